/*
 * Mutable pair of ints; extra is never set here, so starts at zero.
 */
package r;

final public class IntPair {
	public IntPair(int left, int right) {
		this.left = left;
		this.right = right;
	}
	public int left;
	public int right;
	public int extra;
}
