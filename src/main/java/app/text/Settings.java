/*
 * Mutable bag of public fields with no methods, read and written directly by callers.
 */
package app.text;

public final class Settings {

    public long deadline;
    public int level;
    public Rule rule;
    public int weight;
    public short mode;
    public short flags;
    public int priority;
    public String label;
    public long timeout;
    public int retries;
    public int limit;
    /**
     * Explicit false matches the Java default, so new instances start disabled.
     */
    public boolean enabled = false;
}
