/*
 * Plain mutable holder for five int values with no behaviour.
 */
package i;

public final class IntQuintet
{
  public int first;
  public int second;
  public int third;
  public int fourth;
  public int fifth;
}
