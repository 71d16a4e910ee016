/*
 * Plain mutable holder for an integer width and height pair.
 */
package game4;

public final class Size {
	public int width;

	public int height;
}
