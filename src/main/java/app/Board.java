/*
 * Holds static scroll state for showing one text key inside an area of a given size. Each advance
 * call places the tiles, draws the key at the scroll offset (or centred when it fits), and then
 * steps the scroll. If the key or its measured length changes, the state restarts. reset rewinds
 * the position, and clears wipes everything.
 */
package app;

import app.main5.GameConfig;

public final class Board
{
	private static int rowIndex;
	private static int colIndex;
	private static int cellCount;
	private static boolean done;
	private static String current;

	static
	{
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone()
	{
		current = "";
	}

	public static void reset()
	{
		rowIndex = 0;

		colIndex = 0;
		done = false;
	}

	public static void advance(Surface tiles, String key, int x, int y, int size, int numKey, TextRenderer owner)
	{
		// Checking the length as well as the text restarts scrolling when the same key measures
		// differently.
		if ((cellCount != owner.lengthOf(key)) || (current == null) || (!current.equals(key)))
		{
			current = key;
			rowIndex = 0;
			cellCount = owner.lengthOf(key);
			done = false;
			colIndex = 0;
		}

		tiles.place(x, y, size, numKey);
		if (cellCount > size)
			owner.advance(tiles, key, x - rowIndex, y, 0);
		else
		{
			owner.advance(tiles, key, x + size / 2, y, 2);
		}

		GameConfig.apply(tiles);
		// Text wider than the area scrolls after a pause, then slides back in and pauses again
		if (cellCount > size)
		{
			if (!done)
			{
				if (++colIndex > 50)
				{
					rowIndex += 1;
					if (rowIndex >= cellCount)
					{
						colIndex = 0;
						// Once the text has scrolled fully out, it re-enters from 30 minus size;
						// size 100 gives -70.
						rowIndex = -size + 30;
						done = true;
					}
				}
			}
			else
			{
				if (rowIndex < 0)
				{
					int k = size + rowIndex >> 1;
					rowIndex += (k);
				}
				if (rowIndex > 0)
				{
					rowIndex = 0;
				}
				if ((rowIndex == 0) && (++colIndex == 50))
				{
					colIndex = 0;
					done = false;
				}
			}
		}
	}

	public static void clears()
	{
		rowIndex = 0;
		colIndex = 0;
		cellCount = 0;
		done = false;
		// The null current makes the next advance restart from scratch.
		current = null;
	}
}
