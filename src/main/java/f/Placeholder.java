/*
 * Empty final class with no fields or methods of its own.
 */
package f;

public final class Placeholder {}
