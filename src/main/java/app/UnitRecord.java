/*
 * Holds one unit's ids, levels and requirement list, builds a scrollable text panel that lists its
 * requirements by level, and animates short sparkle bursts while its level equals maxLevel.
 * setCurrentLevel and setUnlocked rebuild the panel. refreshInfo reads name, requirements,
 * currentLevel and unlocked, so those should be set before it runs. updateSparkles keeps the
 * sparkles list between calls and takes frames from the global tick count, so it is called
 * repeatedly. findById is a linear lookup over a list of these records.
 */
package app;

import app.main2.Config;

public final class UnitRecord {
     
    public byte category = 0; 
    
    public byte maxLevel = 0; 

    public byte level = 0; 
    
    public byte status = 0; 
    
    public int id = 0; 
    public int sortOrder = 0; 
    public int amount = 0; 
    
    public String description = null; 
    
    public String name = null; 
    
    public byte currentLevel = 0; 
    
    public byte unlocked = 0; 
    
    public LinkedEntry linkedEntry = null; 

    public AttachedData attachedData = null; 

    public Requirement[] requirements = null; 
    
    int[] slotFlags = null; 
    
    int counter = 0; 
    
    long time = 0; 
    
    public InfoPanel infoPanel = null; 
    
    private ItemList sparkles = null; 

    public UnitRecord() {
        // Ten slot flags: the first five start at 0 and the last five at 1.
        int[] flags = new int[10];
        flags[5] = 1;
        flags[6] = 1;
        flags[7] = 1;
        flags[8] = 1;
        flags[9] = 1;
        slotFlags = flags;
        counter = 0;
        // Created here so updateSparkles can call size() without a null check.
        sparkles = new ItemList("");
    }

    /**
     * Unlike the other setters, this does not rebuild the panel. The sparkle burst in
     * updateSparkles compares these two values.
     */
    public final void setLevels(byte objectLevel,
            byte chipAmount) {
        this.level = objectLevel;
        this.maxLevel = chipAmount;
    }

    /**
     * The panel is rebuilt because its met or unmet marks depend on this value.
     */
    public final void setCurrentLevel(byte lockStatus) {
        this.currentLevel = lockStatus;
        this.refreshInfo();
    }

    public final void setUnlocked(byte won_fail_cnt) {
        this.unlocked = won_fail_cnt;
        this.refreshInfo();
    }

    /**
     * Returns the first non-null element whose id equals the argument, or null when the list is
     * null or nothing matches.
     */
    public static UnitRecord findById(ItemList obj_list,
            int level) {
        UnitRecord obj = null;
        if (obj_list != null) {
            for (int i = 0; i < obj_list.size(); i++) {
                obj = (UnitRecord) obj_list.elementAt(i);
                if (obj != null) {
                    if (obj.id == level) {
                        return obj;
                    }
                }
            }
        }
        return null;
    }

    public final void refreshInfo() {
        infoPanel = new InfoPanel();
        String text = new StringBuffer(String.valueOf("")).append("\n|6|")
                .append(name)
                .toString();
        text = new StringBuffer(String.valueOf(text)).append("\n--").toString();
        if (requirements != null) {
            // one section per requirement level, until a level has no named requirement
            int obj_idx = 0;
            // Level indexes start at 0 and stop at the first index with no named requirement. With
            // levels 0, 1 and 3, output ends after level 1.
            for (;;) {
                int obj_valid_cnt = 0;
                for (int i = 0; i<requirements.length; i++) {
                    if (!requirements[i].getName().equals("")
                            && obj_idx == requirements[i].level) {
                        obj_valid_cnt++;
                        // The inner loop only tests whether such a requirement exists, so the
                        // count is never more than 1.
                        break;
                    }
                }
                if (obj_valid_cnt == 0) {
                    break;
                }
                if (obj_idx == 0) {
                    text = new StringBuffer(String.valueOf(text)).append("\n|6|2|--")
                            .append(GameText.baseHeading)
                            .append("--").toString();
                } else {
                    text = new StringBuffer(String.valueOf(text)).append("\n|6|2|--")
                            .append(GameText.levelHeading)
                            .append(" Lv.").append(obj_idx).append("--").toString();
                }
                for (int i = 0; i<requirements.length; i++) {
                    String obj_name;
                    obj_name = requirements[i].getName();
                    if (obj_name.equals("") || obj_idx != (requirements[i]).level) {
                        continue;
                    }

                    // "2" marks a requirement that is not met yet
                    String strLocal = "1";
                    // Marks for a requirement: if currentLevel is 0, it is 2. Otherwise a level-0
                    // requirement is 1, and a higher one is 2 when unlocked is 0 or currentLevel
                    // is below its level. With currentLevel 2 and unlocked 1, a Lv.3 requirement
                    // gets 2 and a Lv.2 requirement gets 1.
                    if (currentLevel == 0) {
                        strLocal = "2";
                    } else if (requirements[i].level != 0) {
                        if (unlocked == 0) {
                            strLocal = "2";
                        } else if (currentLevel < requirements[i].level)
                            strLocal = "2";
                    }

                    text = new StringBuffer(String.valueOf(text)).append("\n|").append(strLocal).append("|1|").append(obj_name)
                            .toString();
                }

                // Always true here, because a zero count already left the loop.
                if (obj_valid_cnt != 0) {
                    obj_idx++;
                }
            }

        }
        InfoPanel list = null;

        list = infoPanel;
        list.width = GameScreen.panelWidth;
        list.x = GameScreen.panelX;

        // Text wraps to the panel width minus 8, and each wrapped line counts as 12 pixels of
        // height.
        list.lines = Fonts.regular.wrapLines(text, list.width - 8);
        list.duration = 10000000;
        list.options = null;
        list.contentHeight = list.lines.length
                * 12;
        list.y = GameScreen.panelY;
        list.scrollStep = 10;
        // Scroll range is content height minus panel height, clamped at 0. For example, 20 lines
        // give 240, and a 200-high panel allows scrolling by 40.
        list.maxScroll = list.contentHeight
                - GameScreen.panelHeight;

        if (list.maxScroll < 0) {
            list.maxScroll = 0;
        }

        return;
    }

    public final void updateSparkles(RenderContext context,
            int offsetX, int offsetY) {
        UnitRecord item = this;
        // spawn a new burst when level equals maxLevel and no sparkles are left
        if (level == item.maxLevel
                && item.sparkles.size() == 0) {

            // A new burst has a count taken from RandomUtil.range(1, 5). Each sparkle's delay
            // scales with its index, so later sparkles start later.
            int tmp_obj_count = RandomUtil.range(1, 5);
            for (int i = 0; i < tmp_obj_count; i++) {
                Sparkle tmp_item = new Sparkle();
                tmp_item.x = RandomUtil.range(5, 25);
                tmp_item.y = RandomUtil.range(5, 25);
                tmp_item.delay = i * RandomUtil.range(0, 8);
                tmp_item.timer = 0;
                // The frame stays -1 until the delay has counted down.
                tmp_item.frame =
                        -1;
                item.sparkles.addElement(tmp_item);
            }
        }

        for (int i = 0; i < sparkles.size(); i++) {
            Sparkle obj_item = null;
            obj_item = (Sparkle) sparkles.elementAt(i);
            if (obj_item != null) {
                if (obj_item.timer < obj_item.delay) {
                    obj_item.timer++;
                }
                if (obj_item.timer >= obj_item.delay) {
                    // The frame comes from the shared tick count, not from this sparkle's own
                    // timer, and can reach frameCount itself. With frameCount 4, ticks 12 to 14
                    // give 4, which removes the sparkle.
                    obj_item.frame = Config.tickCount / 3 % (GameScreen.sparkleSprite.frameCount + 1);
                    // the sparkle is gone once its animation has passed the last frame
                    if (obj_item.frame >= GameScreen.sparkleSprite.frameCount) {
                        this.sparkles.removeElementAt(i);
                        // Steps back so the element that shifted into slot i is not skipped.
                        i--;
                        continue;
                    }
                    
                    GameScreen.sparkleSprite.draw(obj_item.frame, offsetX
                                + obj_item.x, offsetY
                                + obj_item.y, 0, 3, context);
                }
            }
        }
        return;
    }
}
