/*
 * Wraps a single array of BossMessage entries, which stays null until assigned.
 */
package app.state2;

public final class BossRoster {
    public BossMessage[] entries;
}
