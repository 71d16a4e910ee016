/*
 * Empty final class with no fields or methods, so its instances carry no data.
 */
package app.state2;

public final class BossMarker {
}
