/*
 * Public-field record of one stage's text, size, score, cells and lines.
 */
package app4;

public final class Stage {
    public String title;
    public String subtitle;
    public int phase;
    public byte tier;
    public int width;
    public int height;
    public int score;
    public Cell cells[];
    public String lines[];

    /**
     * Exact match only, so any other phase makes both checks false.
     */
    public final boolean isPhaseTwo() {
        return phase == 2;
    }

    public final boolean isPhaseThree() {
        return phase == 3;
    }
}
