/*
 * Keeps one item's level data and part list, builds a scrollable info window listing its parts by
 * level, and animates bursts of up arrows while its level equals its cap. Setting the unlock level
 * or the upgrade flag rebuilds the window, so name and partList must already be set before those
 * calls. drawArrows is meant to run every frame, and its arrows stay in the instance list between
 * calls.
 */
package game;

import game.main.Main;

public final class TextBlock {

	private ElementList arrows;
	public byte mode;
	public byte level;
	public byte levelCap;
	public byte state;
	public byte unlockLevel;
	public byte upgradesEnabled;
	public Section section;
	public Part[] partList;
	public Text text;
	public int id;
	public int amount;
	public int count;

	public String description;
	public String name;

	int[] counts;
	int counter;
	long stamp;
	public InfoWindow infoWindow;

	public TextBlock() {
		counts = new int[10];
		counts[5] = 1;
		counts[6] = 1;
		counts[7] = 1;
		counts[8] = 1;
		counts[9] = 1;
		counter = 0;
		arrows = new ElementList("");
	}

	public final void setLevels(byte levelValue, byte capValue) {
		level = levelValue;
		levelCap = capValue;
	}

	public final void setUnlockLevel(byte value) {
		unlockLevel = value;
		buildInfo();
	}

	public final void setUpgradesEnabled(byte value) {
		upgradesEnabled = value;
		buildInfo();
	}

	public static TextBlock findById(ElementList list, int blockId) {
		TextBlock block;
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				block = (TextBlock) list.elementAt(i);
				if ((block != null) && (block.id == blockId)) {
					return block;
				}
			}
		} else {
			return null;
		}
		return null;
	}

	public final void buildInfo() {
		infoWindow = new InfoWindow();
		String str2 = new StringBuffer(String.valueOf("")).append("\n|6|").append(name).toString();
		String str1 = new StringBuffer(String.valueOf(str2)).append("\n--").toString();
		if (partList != null) {
			// List the parts level by level until a level has no named part
			int i = 0;
			// Levels are scanned from 0 upward and stop at the first level with no named part, so
			// parts at levels 0 and 2 with none at 1 would hide the level 2 parts.
			while (true) {
				int j = 0;
				for (int k = 0; k < partList.length; k++)
					if ((!partList[k].getName().equals("")) && (i == partList[k].level)) {
						j++;
						break;
					}
				if (j == 0)
					break;
				if (i == 0)
					str1 = new StringBuffer(String.valueOf(str1)).append("\n|6|2|--").append(Messages.baseHeader).append("--").toString();
				else
					str1 = new StringBuffer(String.valueOf(str1)).append("\n|6|2|--").append(Messages.levelHeader).append(" Lv.").append(i).append("--").toString();
				for (int k = 0; k < partList.length; k++) {
					String str3 = partList[k].getName();
					if ((!str3.equals("")) && (i == partList[k].level)) {
						// A part gets "1" or "2": "2" when unlockLevel is 0, or for a non-base
						// part when upgrades are off or its level is above unlockLevel. With
						// unlockLevel 2 and upgrades on, parts at levels 0 to 2 get "1" and level
						// 3 gets "2".
						String str4 = "1";
						if (unlockLevel == 0)
							str4 = "2";
						else if (partList[k].level != 0) {
							if (upgradesEnabled == 0)
								str4 = "2";
							else if (unlockLevel < partList[k].level) {
								str4 = "2";
							}
						}
						str1 = new StringBuffer(String.valueOf(str1)).append("\n|").append(str4).append("|1|").append(str3).toString();
					}
				}
				if (j != 0)
					i++;
			}
		}
		InfoWindow window = infoWindow;
		window.width = Screen.width;
		window.x = Screen.originX;
		window.lines = Resources.font.wrap(str1, window.width - 8);
		window.duration = 10000000;
		window.icon = null;
		// Each wrapped line takes 12 pixels, so 50 lines give 600, and a 320-high screen gives
		// maxScroll 280; content that fits the screen is clamped to 0.
		window.contentHeight = (window.lines.length * 12);
		window.y = Screen.originY;
		window.lineGap = 10;
		window.maxScroll = (window.contentHeight - Screen.height);
		if (window.maxScroll < 0)
			window.maxScroll = 0;
	}

 public final void drawArrows(Painter painter, int x, int y) {
  TextBlock tb = this;

  // Start a new burst of up arrows once the previous ones are gone
  if (tb.level == tb.levelCap && tb.arrows.size() == 0) {

   int uparrowCount = RandomUtil.between(1, 5);

   for (int u = 0; u < uparrowCount; u++) {
    UpArrow up = new UpArrow();
    up.offsetX = RandomUtil.between(5, 25);
    up.offsetY = RandomUtil.between(5, 25);
    // The first arrow has delay 0, and later arrows get multiples of a random step, so they tend
    // to start later.
    up.delay = u * RandomUtil.between(0, 8);
    up.timer = 0;
    up.frame = -1;
    tb.arrows.addElement(up);
   }
  }

  for (int e = 0; e < tb.arrows.size(); e++) {
   UpArrow up = (UpArrow)tb.arrows.elementAt(e);
   if (up != null) {

    if (up.timer < up.delay) {
     up.timer++;
    }

    if (up.timer >= up.delay) {
     // Arrows take their frame from the global counter, stepping every 3 ticks through frameCount
     // + 1 values. With frameCount 4, tick 27 gives 9 % 5 = 4, and that extra value removes the
     // arrow.
     up.frame = Main.frameCount / 3 % (Screen.effect.frameCount + 1);
     if (up.frame >= Screen.effect.frameCount) {
      tb.arrows.removeElementAt(e);
      // Steps back so the element that shifted into this slot is not skipped.
      e--;
     } else {
      Screen.effect.drawFrame(up.frame, x + up.offsetX, y + up.offsetY, 0, 3, painter);
     }
    }
   }
  }
 }

}
