/*
 * Mutable holder of three public integer fields, x, y and z, with no checks.
 */
package app;

public final class Coordinates {
  public int x;
  
  public int y;
  
  public int z;
 }
