/*
 * Contract for a container that reports capacity, count, slot and limit and can be cleared.
 */
package game3;

public interface Storage {

    public int getCapacity();

    public int getCount();

    public int getSlot();

    public int getLimit();

    public void clearAll();

    public boolean isEmpty();

}
