/*
 * Holds six integer settings and an int array as shared static state, filled when the class
 * initializes and reset by clears(); cinitclone() can fill them again.
 */
package app.state3;

public final class Config {
  public static int slotA;
  
  public static int slotB;
  
  public static int slotC;
  
  public static int slotD;
  
  public static int slotE;
  
  public static int slotF;
  
  public static int[] colors;
  
  static {
    Static.regClass(6);
    cinitclone();
  }
  
  public static void cinitclone() {
    slotA = 17;
    slotB = 24;
    slotC = 33;
    slotD = 36;
    slotE = 40;
    slotF = 3;
    colors = new int[] { 1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979,  
        6999725, 14594155, 8562616, 16026508, 1052688, 13952747, 
        15268088, 1628316, 2631752, 4079166 };
  }
  
  /**
   * After this, colors is null and every slot is zero until cinitclone() runs again.
   */
  public static void clears() {
    slotA = 0;
    slotB = 0;
    slotC = 0;
    slotD = 0;
    slotE = 0;
    slotF = 0;
    colors = null;
  }
}
