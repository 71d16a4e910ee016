/*
 * Plain holder of three public integers, each starting at zero.
 */
package app;

public final class Stats {
  
  public int first;
  
  public int second;
  
  public int third;

  public Stats() {
  }
}
