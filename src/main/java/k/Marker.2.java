/*
 * Declares an empty final class in package k with no members.
 */
package k;

public final class Marker {
}
