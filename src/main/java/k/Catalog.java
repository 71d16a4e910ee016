/*
 * Mutable holder for an array of entries; the array starts null.
 */
package k;

public final class Catalog {
  public CatalogEntry[] entries;
}
