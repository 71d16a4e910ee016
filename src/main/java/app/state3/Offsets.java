/*
 * Plain mutable holder for a start, a length and two Entry arrays.
 */
package app.state3;

public final class Offsets {
	 public int start;
	 public int length;
	 public Entry[] entriesA;
	 public Entry[] entriesB;
}
