/*
 * Holds a menu's settings and builds the scrolling help-style TextPanel that lists its child
 * entries, grouped by level. setState(byte) and setAnchor each store one value and then rebuild
 * the panel through setState(), so the panel in root is only current after one of these calls.
 * setDepth is a per-frame draw call that keeps a small burst of Sparkle objects in the parent list
 * and draws them relative to the given position.
 */
package unnamed;

import main.Engine;

public final class Menu {

    public byte state;
    
    public byte offsetX, offsetY;
    
    public byte anchor;
    
    public int hits;
    public int index;
    public int depth;
    
    public String text;
    public String label;
    
    public byte color;
    
    public byte style;

    public Icon icon;

    public Target target;

    public MenuEntry[] children;

    int[] counts;
    int total;

    long seed;
    
    public TextPanel root;
    /**
     * Holds Sparkle objects, not menus; setDepth relies on it being created in the constructor.
     */
    private ObjectList parent;
    
    public Menu() {
        counts = new int[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
        total = 0;
        parent = new ObjectList("");
    }
    
    public final void setOffset(byte b0, byte b1) {
        offsetX = b0;
        offsetY = b1;
    }

    /**
     * Despite its name this writes color, which the rebuild uses as the highest unlocked level
     * when choosing each entry's marker.
     */
    public final void setState(byte b0) {
        color = b0;
        setState();
    }

    public final void setAnchor(byte b0) {
        style = b0;
        setState();
    }

    /**
     * Linear scan returning the first non-null Menu whose hits equals id, or null when the list is
     * null or nothing matches; null elements are skipped.
     */
    public static Menu findChild(ObjectList list, int id) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Menu menu = (Menu) list.elementAt(i);
                if (menu != null && menu.hits == id) {
                    return menu;
                }
            }

            return null;
        }
        return null;
    }

    /**
     * Rebuilds root from scratch: a heading from label, then one section per level starting at 0,
     * each listing the non-empty entries of that level in array order.
     */
    public final void setState() {
        root = new TextPanel();
        String text2 = "\n|6|" + label;
        String text3 = text2 + "\n--";
        if (children != null) {
            // This local shadows the field total and counts the level being emitted; the loop
            // stops at the first level with no non-empty entry.
            int total = 0;

            // one section per level, until no entry belongs to the next level
            while (true) {
                int n1 = 0;
                for (int i = 0; i < children.length; i++) {
                    // The break means n1 only tells whether this level has any entry, 0 or 1, not
                    // how many.
                    if ((!children[i].getText().equals("")) && total == children[i].level) {
                        n1++;
                        break;
                    }
                }
                if (n1 == 0) {
                    break;
                }

                if (total == 0) {
                    text3 += ("\n|6|2|--" + Texts.baseTitle + "--");
                } else {
                    text3 += ("\n|6|2|--" + Texts.levelTitle + " Lv." + total + "--");
                }
                for (int i = 0; i < children.length; i++) {
                    String text4;

                    if (!((text4 = children[i].getText()).equals(""))
                            && total == children[i].level) {
                        String text5 = "1";

                        // The marker is "1" unless color is 0, or the entry is above level 0 and
                        // either style is 0 or color is below its level; e.g. color 2, style 1
                        // gives "2" for a level-3 entry and "1" for a level-1 entry.
                        if (color == 0) {
                            text5 = "2";
                        } else if (children[i].level != 0) {
                            if (style == 0) {
                                text5 = "2";
                            } else if (color < children[i].level) {
                                text5 = "2";
                            }
                        }

                        text3 = text3
                                + ("\n|" + text5 + "|1|" + text4);
                    }
                }

                if (n1 != 0) {
                    total++;
                }
            }
        }
        TextPanel panel = root;

        panel.width = Resources.panelWidth;
        panel.style = Resources.panelStyle;
        // Wraps 8 pixels narrower than the panel; each wrapped line counts as 12 pixels of height
        // below.
        panel.lines = TextUtil.font.wrapLines(text3, panel.width - 8);
        panel.duration = 10000000;
        panel.data = null;
        panel.contentHeight = panel.lines.length * 12;
        panel.skin = Resources.panelSkin;
        panel.padding = 10;
        // Scroll range is content beyond the visible height, e.g. 30 lines give 360, minus
        // panelHeight, clamped at 0 when it all fits.
        panel.maxScroll = panel.contentHeight - Resources.panelHeight;

        if (panel.maxScroll < 0) {
            panel.maxScroll = 0;
        }
    }

    public final void setDepth(Renderer renderer, int n, int n2) {
        Menu x = this;
        // start a new burst of sparkles once the previous one has finished
        if (x.offsetX == x.offsetY && x.parent.size() == 0) {
            int n3 = RandomUtil.range(1, 5);
            for (int i = 0; i < n3; i++) {
                Sparkle sparkle;
                (sparkle = new Sparkle()).x = RandomUtil.range(5, 25);
                sparkle.y = RandomUtil.range(5, 25);
                // Staggers start times: sparkle i waits i times a random step before drawing.
                sparkle.delay = i * RandomUtil.range(0, 8);
                sparkle.tick = 0;
                sparkle.frame = -1;
                x.parent.addElement(sparkle);
            }
        }
        for (int i = 0; i < x.parent.size(); i++) {
            Sparkle sparkle;
            if ((sparkle = ((Sparkle) x.parent.elementAt(i))) != null) {
                if (sparkle.tick < sparkle.delay) {
                    ++sparkle.tick;
                }
                if (sparkle.tick >= sparkle.delay) {
                    // Frame comes from the shared Engine.seed counter, so all started sparkles
                    // show the same frame; the extra slot equal to frameCount marks the sparkle as
                    // finished.
                    sparkle.frame = Engine.seed / 3 % (Resources.sparkleSprite.frameCount + 1);
                    if (sparkle.frame >= Resources.sparkleSprite.frameCount) {
                        x.parent.removeElementAt(i);
                        // Steps back so the element shifted into slot i is not skipped.
                        i--;
                    } else {
                        Resources.sparkleSprite.draw(sparkle.frame, n + sparkle.x, n2 + sparkle.y, 0, 3, renderer);
                    }
                }
            }
        }
    }
}
