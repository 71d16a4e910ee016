/*
 * Holds a three-by-three int matrix, an Offsets object and plain position, motion, mode and pivot
 * fields, with the constructor allocating the matrix rows.
 */
package p;

public final class Transform {
	/**
	 * Only the outer array is created here; each row stays null until the constructor fills it.
	 */
	public int[][] matrix = new int[3][];
	public Offsets offsets = new Offsets();

	private int offsetX;
	private int offsetY;
	private int offsetZ;
	private int baseX;
	public int angle;
	private int baseY;
	private int baseZ;
	private int lastX;
	public int speed;
	private int lastY;
	private int lastZ;

	public boolean enabled;
	public boolean visible = true;
	public int mode;
	public int phase;
	public Pivot pivot;

	public Transform() {
		for (int x = 0; x < matrix.length; x++)
			matrix[x] = new int[3];
	}

}
