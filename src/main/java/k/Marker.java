/*
 * Empty final class with no members, so it carries no state.
 */
package k;

public final class Marker {}
