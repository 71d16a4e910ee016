/*
 * Empty final class: no fields, no methods, only the default constructor.
 */
package worker;

public final class Placeholder {
}
