/*
 * Mutable record of public fields; strings start null and numbers zero.
 */
package worker;

public final class Settings {

    public int count;
    public short width;
    public short height;
    public String title;
    public String label;
    public int offset;
    public int total;
    public String note;

}
