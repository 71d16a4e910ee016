/*
 * Holds one public Item array, which stays null until assigned.
 */
package j;

public final class Container {

  public Item[] items;
}
