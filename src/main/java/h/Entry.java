/*
 * Mutable record of an entry's text and settings, all public and set directly by callers.
 */
package h;

public final class Entry {

    public String text;
    public int kind;
    public Options options;
    public boolean enabled;
    public boolean visible;
    public int size;
    public long timeout;
    public long delay;

    public Entry(String text) {
        kind = 70;
        this.text = text;
        // This overwrites the 70 assigned above, so text-built entries end with kind 20.
        kind = 20;
    }

    public Entry() {
    }

}
