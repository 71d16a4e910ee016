/*
 * Plain holder of public mutable fields: two shorts, four short arrays, two short grids and one
 * int.
 */
package e;

final public class Shorts {

	public short INTEL_shortValueA;

	public short INTEL_shortValueB;

	public short[] INTEL_shortRowA;

	public short[] INTEL_shortRowB;

	public short[] INTEL_shortRowC;

	public short[] INTEL_shortRowD;

	public short[][] INTEL_shortGridA;

	public short[][] INTEL_shortGridB;

	public int INTEL_intValue;
}
