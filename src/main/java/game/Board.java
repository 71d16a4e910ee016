/*
 * Board builds 72 cells with random sizes and colors, and holds public static fields for a target
 * position (state, action) and several flags. load, moveCell and updateSelection each copy a
 * position from the current screen, a marker or a selected entry into state and action, and set
 * bCheckBoard. clears zeroes every field. Settings.busy and Settings.attached decide how bPause
 * ends up.
 */
package game;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import app.main8.Settings;

public final class Board
{
	private Random random;
	Vector cells;
	private int[] colors;
	public static int state;
	public static int action;
	public static int actionCount;
	public static int dist;
	public static int isAttached;
	public static boolean bCheckBoard;
	public static boolean bLanded;
	public static boolean bPaling;
	public static boolean bFlash;
	public static boolean bWaitFor;
	public static boolean bGameOver;
	public static boolean bPause;
	static {
		Static.regClass(46);
		cinitclone();
	}
	/**
	* Constructs a new Board instance
	*/
	public Board(int width, int height)
	{
		this.random = new Random();
		this.cells = new Vector();
		this.colors = new int[] {0xff0000, 0xffff00, 0x00ff00, 0xffffff, 0x0000ff, 0x00ffff, 0xf0f0f0, 0xc0c0c0};

		for (int i=0; i<72; i++)
		{
			// The absolute remainder of modulo 8 is 0 to 7, so count ranges from 3 to 10.
			int count = Math.abs(random.nextInt()%8) + 3;
			// The fourth argument steps by five, so it runs 0, 5, … 355 over the 72 cells.
			cells.addElement(new Cell(width, height, count, i*5, colors[Math.abs(random.nextInt()%colors.length)]));
		}
	}

	public Board()
	{
	}

	/**
	* Retrieves a resource as stream
	*/
	public static InputStream resource(String path)
	{
		// The lookup goes through String's Class, so a path without a leading slash resolves
		// relative to the java/lang package.
		return "".getClass().getResourceAsStream(path);
	}

	/**
	* Takes the position from the current screen
	*/
	public static void load()
	{
		if (Settings.busy)
			bPause = false;

		if (Screen.current() != null)
		{
			state = Screen.current().x;
			action = Screen.current().y;
			actionCount = 0;
			bCheckBoard = true;
			isAttached = Settings.attached ? 1 : 0;
		}
	}

	/**
	* Moves onto the marker at the given index
	*/
	public static void moveCell(int index)
	{
		if (Settings.busy)
		{
			return;
		}

		// An index past the last marker returns early and leaves every field unchanged.
		if (Marker.markers.size()-1 < index)
		{
			return;
		}

		Marker marker = (Marker)Marker.markers.elementAt(index);
		// The target is the marker's horizontal center, so x=10 and width=40 give 30.
		state = marker.x + marker.width/2;
		action = marker.y + 30;
		if (!marker.locked && marker.enabled)
		{
			bPause = true;
		}
		else
		{
			bPause = false;
		}

		isAttached = 0;
		bCheckBoard = true;
		actionCount = 0;

		// When not attached, bPause ends false whatever the marker's lock and enabled state.
		if (!Settings.attached)
		{
			bPause = false;
		}
	}

	/**
	* Moves onto the selected screen entry, selecting the first active one if none is selected
	*/
	public static void updateSelection()
	{
		isAttached = 1;
		if (Settings.busy)
		{
			bPause = false;
		}

		// found is 1 if any entry is already selected, which decides below whether to pick a new
		// one.
		int found = 0;
		for (int i=0; i<Screen.entries.size(); i++)
		{
			if (((Entry)Screen.entries.elementAt(i)).selected)
			{
				found = 1;
				break;
			}
		}

		int index = 0;
		while (index < Screen.entries.size())
		{
			Entry entry = (Entry)Screen.entries.elementAt(index);
			if (!entry.selected)
			{
				// With nothing selected, the first entry with a nonzero active flag becomes
				// selected, and the method returns without changing state or action.
				if (found == 0)
				{
					if (entry.active != 0)
					{
						entry.selected = true;
						return;
					}
					entry.selected = false;
				}
				index++;
				continue;
			}
			// The first selected entry supplies the position. If that entry is inactive, it is
			// deselected after its position is copied.
			state = entry.x;
			action = entry.y + 5;
			bCheckBoard = true;
			if (entry.active == 0)
			{
				entry.selected = false;
				return;
			}
			break;
		}
	}

	public static void cinitclone()
	{
	}

	/**
	* Resets the static state
	*/
	public static void clears()
	{
		state = 0;
		action = 0;
		isAttached = 0;
		dist = 0;
		bLanded = false;
		bPaling = false;
		bFlash = false;
		bPause = false;
		bCheckBoard = false;
		actionCount = 0;
		bGameOver = false;
		bWaitFor = false;
	}
}
