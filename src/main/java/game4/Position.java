/*
 * Both constructors set only x and y; W, H, id stay zero.
 */
package game4;

public final class Position {
	public int x;
	public int y;
	public int W;
	public int H;
	public int id;
	public Position(){
		x=0;
		y=0;
	}
	public Position(int xp, int yp){
		x=xp;
		y=yp;
	}
}
