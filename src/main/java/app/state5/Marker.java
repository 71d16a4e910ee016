/*
 * Empty final class with no fields or methods, so instances carry no state.
 */
package app.state5;

public final class Marker {}
