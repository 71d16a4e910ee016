/*
 * Empty final class with no fields, so instances carry no data.
 */
package app.layout;

public final class Spacer {
}
