package app.text2;

/** A popup of a layout, for a context, with the id and data it answers with. */
public final class Popup {
    public final int layout;
    public final Object context;
    public final int id;
    public final Object data;

    /**
     * Every field is final, so a popup keeps the layout, context, id and data it was built with.
     */
    public Popup(int layout, Object context, int id, Object data) {
        this.layout = layout;
        this.context = context;
        this.id = id;
        this.data = data;
    }
}
