/*
 * Plain data holder for a record's id, name, a two-dimensional grid of strings and three size
 * values.
 */
package app4;

public final class Record {
	public String[][] cells;
	public int depth;
	public int height;
	public int id;
	public String name;
	public int width;

}
