/*
 * Holds one tree's position, growth stages, level and item list, and builds a scrollable info
 * popup that lists those items grouped by the level they need. setLevel and setUpgrade rebuild the
 * popup on every call, so title and items should be set first for them to show. update spawns a
 * random batch of leaf particles once stage equals maxStage and no particles remain, then advances
 * and draws them each call until their animation ends.
 */
package game6;

import app.main8.Settings;

public final class Tree {

	public byte type;
	public byte stage;
	public byte maxStage;
	public byte kind;
	public int id;
	public int x;
	public int y;
	public String name;
	public String title;
	public byte level;
	public byte upgrade;
	public TreeData data;
	public TreeState state;
	public TreeItem[] items;
	int[] flags;
	int counter;
	long time;
	public Popup popup;
	private NamedList particles;

	public Tree() {
		// Indices 0 to 4 start at 0 and indices 5 to 9 start at 1.
		int[] defaults = new int[10];
		defaults[5] = 1;
		defaults[6] = 1;
		defaults[7] = 1;
		defaults[8] = 1;
		defaults[9] = 1;
		flags = defaults;
		counter = 0;
		particles = new NamedList("");
	}

	public final void setStages(byte stageValue, byte maxStageValue) {
		stage = stageValue;
		maxStage = maxStageValue;
	}

	public final void setLevel(byte value) {
		level = value;
		buildPopup();
	}

	public final void setUpgrade(byte value) {
		upgrade = value;
		buildPopup();
	}

    /**
     * Linear scan that skips null entries and returns the first tree with a matching id; returns
     * null for a null list or when nothing matches.
     */
    public static Tree find(NamedList list, int treeId) {
        int index;
        Tree tree;
        if(list != null) {
            for(index = 0; index < list.size(); index++) {
                if((tree = (Tree)list.elementAt(index)) != null) {
                    if(tree.id == treeId) return tree;
                }
            }
        }
        return null;
    }

	// Builds the info popup: a title line followed by the items grouped by their required level
	public final void buildPopup() {
		popup = new Popup();
		String header = new StringBuffer(String.valueOf("")).append("\n|6|").append(title).toString();
		
		String text = new StringBuffer(String.valueOf(header)).append("\n--").toString();
		if(items != null) {

			// Levels are scanned upward from 0 and stop at the first level with no named item, so
			// with items at levels 0 and 2 only, level 2 is never listed. Each item and its
			// getName result must be non-null.
			int itemLevel = 0;

			do {
				int found = 0;
				
				// check whether any named item exists for the current level
				for(int j = 0; j < items.length; j++) {

					if(!items[j].getName().equals("") && itemLevel == items[j].level) {
						found++;
						break;
					}
				}

				if(found == 0) break;
				
				if (itemLevel == 0)
				{
					text = new StringBuffer(String.valueOf(text)).append("\n|6|2|--")
					.append(Strings.baseTitle)
					.append("--").toString();
				}
				else
				{
					text = new StringBuffer(String.valueOf(text)).append("\n|6|2|--").append(Strings.levelTitle).append(" Lv.").append(itemLevel)
							.append("--").toString();
				}
				
				for(int j = 0; j < items.length; j++) {
					String itemName;
					if(!(itemName = items[j].getName()).equals("") && itemLevel == items[j].level) {
						// "1" marks an available item, "2" an unavailable one
						String color = "1"; 
						// With level 0, every item is "2". Otherwise level-0 items are "1", and
						// higher items also need a nonzero upgrade and level at least the item's
						// level: at level 3 with upgrade 1, a level-2 item is "1" and a level-4
						// item is "2".
						if (level == 0) color = "2";
						else
							if (items[j].level != 0)
								if (upgrade == 0)
									color = "2";
								else
									if (level < items[j].level)
										color = "2";
						text = new StringBuffer(String.valueOf(text)).append("\n|").append(color).append("|1|").append(itemName).toString();
					}
				}

				if (found != 0) itemLevel += 1;
			} while(true);
		}
		
		Popup box;
		(box = popup).width = GameScreen.screenWidth;
		box.height = GameScreen.screenHeight;
		box.lines = FontManager.font.wrapText(text, box.width - 8);
		box.timeout = 10000000;

		box.image = null;

		// Each wrapped line counts as 12 pixels, so 30 lines give 360, and with a popupHeight of
		// 300 the popup can scroll 60.
		box.contentHeight = box.lines.length * 12;
		box.top = GameScreen.popupTop;
		box.padding = 10;
		box.maxScroll = box.contentHeight - GameScreen.popupHeight;
		
		if(box.maxScroll < 0) { 
			box.maxScroll = 0; }
	}

	// Spawns falling particles once the tree is fully grown and animates/draws them
	public final void update(DrawContext g, int drawX, int drawY) {
		Tree self = this;

		// A new batch appears only after every leaf of the previous batch has been removed.
		if(stage == self.maxStage
				&& self.particles.size() == 0) {

			int count = Rand.range(1, 5);
			for(int k = 0; k < count; k++) {
				Particle particle;
				(particle = new Particle()).offsetX = Rand.range(5, 25);
				particle.offsetY = Rand.range(5, 25);
				// Particle 0 always has delay 0, and later particles wait a staggered number of
				// calls.
				particle.delay = k * Rand.range(0, 8);
				particle.timer = 0;
				particle.frame = -1;
				self.particles.addElement(particle);
			}
		}
		
        for(int j = 0; j < particles.size(); j++) {
            Particle particle;
            if((particle = (Particle)particles.elementAt(j)) != null) {
                if(particle.timer < particle.delay) {
                    particle.timer++;
                }
                if(particle.timer >= particle.delay) {
                    // The frame follows the shared game tick rather than the particle's own start.
                    // The modulus is frameCount + 1, so the extra value equal to frameCount ends
                    // the particle: with 4 frames, ticks 12 to 14 give 4 and remove it.
                    particle.frame = Settings.gameTick / 3
                            % (GameScreen.leafSprite.frameCount
                            + 1);
                    if(particle.frame >= GameScreen.leafSprite.frameCount) {
                        particles.removeElementAt(j);
                        // Stepping back keeps the element that shifted into slot j from being
                        // skipped.
                        j--;
                    } else {
                        GameScreen.leafSprite.drawFrame(particle.frame, drawX + particle.offsetX,
                                drawY + particle.offsetY, 0, 3, g);
                    }
                }
            }
        }
	}

}
