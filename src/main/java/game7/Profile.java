/*
 * Mutable record holding an int id, two shorts, three strings and two int counters.
 */
package game7;

public final class
    Profile
{
    public int     id;
    public short   level;
    public short   rank;
    public String  name;
    public String  title;
    public int     score;
    public int     coins;
    public String  tag;
}
