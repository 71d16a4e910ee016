/*
 * An empty final class with no fields, methods or constructors.
 */
package game7;

public final class Empty {

}
