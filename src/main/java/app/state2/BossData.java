/*
 * Mutable record of one boss's fields, all public for direct reads and writes.
 */
package app.state2;

public final class BossData {
    public int bossIndex;
    public int bossScore;
    public String bossName;
    public String bossTitle;
    public int bossRank;
    public String bossDescription;
    public int bossCount;
    public int healthLimit;
    public String bossTag;
    public int bossLevel;
    public int bossFlags;

    /**
     * Name and title start as empty strings while description and tag stay null, and the health
     * limit starts at 50.
     */
    public BossData() {
        this.bossName = "";
        this.bossTitle = "";
        this.bossCount = 0;
        this.healthLimit = 50;
        this.bossFlags = 0;
    }
}
