/*
 * Holds nine public ints, three flags and a Scene reference; the constructor sets third and fourth
 * to -999 and only flagA to true.
 */
package app.text;

public final class Config
{

	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public int sixth;
	public int seventh;
	public int eighth;
	public int ninth;
	public boolean flagA;
	public boolean flagB;
	public boolean flagC;
	public Scene scene;

	public Config()
	{
		third = -999;
		fourth = -999;
		flagA = true;
		flagB = false;
		flagC = false;
	}
}
