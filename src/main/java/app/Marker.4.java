/*
 * Declares an empty final class Marker in package app, without fields or methods.
 */
package app;

public final class Marker {
}
