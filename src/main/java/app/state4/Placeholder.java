/*
 * Declares an empty final class with no fields or methods.
 */
package app.state4;

public final class Placeholder {
}
