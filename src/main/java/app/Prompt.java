/*
 * Mutable record of a prompt's text, state, count, timing and flags.
 */
package app;

public final class Prompt {
    public String text;
    public int state;
    public int count;
    public long startTime;
    public long endTime;
    public boolean visible;
    public boolean enabled;
    public PromptOptions options;

    public Prompt(String label) {
        this.state = 0x46;
        this.text = label;
        // The label constructor leaves state at 0x14.
        this.state = 0x14;
    }

    public Prompt() {
    }
}
