package app5;

public final class Options {
    public int maxLength;
    public String name;
    public boolean visible;
    public int columns;
    public Style style;
    public long timeout;
    public long delay;
    public boolean enabled;

    public Options(final String name) {
        this.maxLength = 70;
        this.name = name;
        // the same field is overwritten; columns keeps its default
        this.maxLength = 20;
    }

    /**
     * This form leaves maxLength at 0 and name null.
     */
    public Options() {}
}
