/*
 * Mutable holder for three integer coordinates, all zero after the empty constructor.
 */
package app;

public final class Coords {
	
	public int x;
	public int y;
	public int z;
	
	public Coords(){
		
	}
}
