/*
 * Empty final class with no fields or methods, carrying no data.
 */
package m;

public final class Marker {}
