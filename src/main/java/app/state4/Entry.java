/*
 * Plain mutable record for one entry; the text constructor stores the text and leaves kind at 20.
 */
package app.state4;

final public class Entry {
    public int entryCount;

    public long startTime;
    public long endTime;

    public int kind;
    public String text;
    public boolean visible;

    public EntryData data;

    public boolean active;

    public Entry(String text) {
        this.kind = 70;
        this.text = text;
        this.kind = 20;
    }

    public Entry() {
    }

}
