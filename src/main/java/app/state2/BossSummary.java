/*
 * Mutable holder of a boss's name, title and level, plus alive and visible flags that start false.
 */
package app.state2;

public final class BossSummary {
    public String name;
    public String title;
    public int level;
    public boolean alive;
    public boolean visible;
}
