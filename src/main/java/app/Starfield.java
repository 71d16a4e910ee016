/*
 * Keeps one shared cursor in static fields, which three methods aim at the focused menu element, a
 * wrestler in Wrestler.list or the selected menu item, and which clears() resets. Instances build
 * a field of 72 stars, each with a random value and color.
 */
package app;

import app.main2.Config;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class Starfield {
	public static int cursorX;
	public static int cursorY;
	public static int cursorMode;
	public static int cursorOffset;
	public static boolean cursorMoved;
	public static boolean cursorLocked;
	public static boolean cursorHeld;
	public static boolean cursorVisible;
	public static boolean cursorActive;
	public static int cursorTimer;
	public static boolean cursorDone;
	public static boolean cursorBlink;

	static {
		Static.regClass(46);
		cinitclone();
	}
	
	/**
	 * Looks the name up through the String class, so a name without a leading slash resolves
	 * relative to the java.lang package.
	 */
	public static InputStream openResource(String s) {
		return "".getClass().getResourceAsStream(s);
	}
	
	public static void pointAtFocused() {
		// Unlike pointAt, hideCursor here only hides the cursor; its position is still updated
		// below.
		if (Config.display.hideCursor == true) {
			cursorVisible = false;
		}
		if (Menu.getFocused() != null) {
			cursorX = Menu.getFocused().x;
			cursorY = Menu.getFocused().y;
			cursorTimer = 0;
			cursorActive = true;
			cursorMode = Config.cursorEnabled ? 1 : 0;
		}
	}
	
	public static void pointAt(int index) {
		if (Config.display.hideCursor == true) {
			return;
		}
		// An index past the last wrestler returns quietly, but a negative index reaches elementAt
		// and throws.
		if (Wrestler.list.size() - 1 < index) {
			return;
		}
		Wrestler wrestler = (Wrestler) Wrestler.list.elementAt(index);
		// The point is centred horizontally on the wrestler and sits 30 pixels below its top.
		cursorX = wrestler.x + (wrestler.width / 2);
		cursorY = wrestler.y + 30;
		if (wrestler.removed == false && wrestler.visible) {
			cursorVisible = true;
		} else {
			cursorVisible = false;
		}
		cursorMode = 0;
		cursorActive = true;
		cursorTimer = 0;
		// A disabled cursor stays hidden even over a visible wrestler.
		if (Config.cursorEnabled == false) {
			cursorVisible = false;
		}
	}
	
	public static void pointAtSelectedItem() {
		cursorMode = 1;
		if (Config.display.hideCursor == true) {
			cursorVisible = false;
		}
		boolean found = false;
		// This first pass only records whether any item is already selected.
		for (int i = 0; i < Menu.items.size(); i++) {
			if (((MenuItem) Menu.items.elementAt(i)).selected) {
				found = true;
				break;
			}
		}
		int i = 0;
		// With nothing selected, the first item with non-zero state is selected and the method
		// returns without moving the cursor. Otherwise the cursor moves to the selected item,
		// which is deselected if its state is 0.
		while (i < Menu.items.size()) {
			MenuItem item = (MenuItem) Menu.items.elementAt(i);
			if (item.selected == false) {
				// nothing selected yet: select the first item whose state is non-zero
				if (found == false) {
					if (item.state != 0) {
						item.selected = true;
						return;
					}
					item.selected = false;
				}
				i++;
				continue;
			}
			cursorX = item.x;
			cursorY = item.y + 5;
			cursorActive = true;
			if (item.state == 0) {
				item.selected = false;
				return;
			}
			break;
		}
	}
	
	public static void cinitclone() {}
	
	public static void clears() {
		cursorX = 0;
		cursorY = 0;
		cursorMode = 0;
		cursorOffset = 0;
		cursorMoved = false;
		cursorLocked = false;
		cursorHeld = false;
		cursorVisible = false;
		cursorActive = false;
		cursorTimer = 0;
		cursorDone = false;
		cursorBlink = false;
	}

	Vector stars;
	private Random random;
	private int[] colors;
	
	public Starfield(int width,int height) {
		random = new Random();
		stars = new Vector();
		colors = new int[] {0xff0000, 0xffff00, 0x00ff00, 0xffffff, 0x0000ff, 0x00ffff, 0xf0f0f0, 0xc0c0c0};
		
		for (int i = 0; i < 72; i++) {
			// Math.abs(nextInt() % 8) + 3 gives 3 to 10, and i * 5 runs 0, 5, … 355.
			stars.addElement(new Star(width, height, Math.abs(random.nextInt() % 8) + 3, i * 5, colors[Math.abs(random.nextInt() % colors.length)]));
		}
		
	}
	
	public Starfield() {}
	
}
