/*
 * Empty final class with no fields or methods, so instances carry no state.
 */
package model;

public final class Marker {}
