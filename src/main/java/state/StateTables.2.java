/*
 * Keeps shared static int tables and StateHolder slots, allocated when the class loads; clears
 * drops them until cinitclone allocates fresh zeroed tables.
 */
package state;

public final class StateTables {

   public static int[] intsA;
   public static int[] intsB;
   public static int[] intsC;
   public static int[] intsD;
   public static int[][] intsE;
   public static int[][] intsF;
   public static StateHolder[] stateHolders;

   // Allocates every table with three slots.
   public static void cinitclone() {
      intsA = new int[3];
      intsB = new int[3];
      intsC = new int[3];
      intsD = new int[3];
      // Only the outer arrays are created here, so each inner row stays null until it is assigned.
      intsE = new int[3][];
      intsF = new int[3][];
      stateHolders = new StateHolder[3];
   }

   // Releases every table.
   public static void clears() {
      intsA = null;
      intsB = null;
      intsC = null;
      intsD = null;
      intsE = null;
      intsF = null;
      stateHolders = null;
   }

    static{
       // Registration runs before the tables are allocated.
       Static.regClass(41);
       cinitclone();
    }
}
