/*
 * Holds three public mutable integers, mode, level and count, with no checks.
 */
package app.state;

public final class AppState {

    public int mode;
    public int level;
    public int count;
}
