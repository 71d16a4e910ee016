/*
 * Holds an int key and a Source taken by array index from the shared SourceTable; label() passes
 * the source's name, "#" and the key's decimal text to Strings.replace.
 */
package app.state2;

public final class KeyedRef {

    public int key;

    public byte kind;

    public Source source;

    public KeyedRef() {
    }

    public KeyedRef(int position, int key) {
        this.key = key;
        this.source = SourceTable.getInstance().sources[position];
    }

    public final String label() {
        return Strings.replace(this.source.name, "#", new StringBuffer(String.valueOf(this.key)).toString());
    }
}
