/*
 * Plain mutable holder for a code, a name, a minimum-to-maximum range with a step, and string
 * rows.
 */
package app.state3;

public final class Labels {
	 public int code;
	 public String name;
	 public int minimum;
	 public int maximum;
	 public int step;
	 public String[][] rows;
}
