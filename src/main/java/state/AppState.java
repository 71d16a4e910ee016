package state;

/** State holder with public fields and no getters/setters. */
public final class AppState {
    /**
     * Every field is read and written directly by other classes, so its value carries no
     * validation and can change at any time.
     */
    public int mode;
    public int selected;
    public String message = "";
    public String detail = "";
    public int index;
    public String content;
    public int selectedBar = 0;
    public int limit = 50;
    public String label;
    public int position;
    public int selectedLine = 0;
}
