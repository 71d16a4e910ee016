/*
 * A final class with no members, so its instances carry no state.
 */
package game7;

public final class
    Empty
{
}
