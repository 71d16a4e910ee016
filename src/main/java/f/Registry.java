/*
 * Holds an array of RegistryEntry items; the field stays null until assigned.
 */
package f;

public final class Registry {
    public RegistryEntry[] items;
}
