/*
 * Mutable data holder for grid size and two item arrays, without behavior.
 */
package k;

public final class GridSpec {
   public int width;
   public int height;
   public GridItem[] primaryItems;
   public GridItem[] secondaryItems;
}
