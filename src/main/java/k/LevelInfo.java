/*
 * Mutable data holder for a level's id, title, grid dimensions, count and labels.
 */
package k;

public final class LevelInfo {
   public int id;
   public String title;
   public int rows;
   public int cols;
   public int count;
   public String[][] labels;
}
