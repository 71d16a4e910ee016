/*
 * Plain mutable holder of size, text and score settings; title and subtitle start empty, and limit
 * starts at 50.
 */
package game3;

public final class Config {

    public int width;

    public int height;

    public String title   = "";

    public String subtitle   = "";

    public int level;

    public String name;

    public int count = 0;

    public int limit = 50;

    public String label;

    public int score;

    public int offset = 0;

}
