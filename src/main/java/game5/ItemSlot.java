/*
 * Declares queries for slot, stack limit, weight and price, plus methods for resetting and
 * checking active state.
 */
package game5;

public interface ItemSlot
{
    int getSlot();
    int getMaxStack();
    int getWeight();
    int getPrice();
    void reset();
    boolean isActive();
}
