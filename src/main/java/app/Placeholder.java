/*
 * Empty final class whose only member is a no-argument constructor.
 */
package app;

public final class Placeholder
{
    public Placeholder() {}
}
