/*
 * Empty class with no fields or methods of its own.
 */
package game3;

public final class Spacer {}
