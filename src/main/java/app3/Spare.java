/*
 * Declares an empty final class with no members.
 */
package app3;

public final class Spare {
}
