/*
 * Contract for item containers that report slot count, capacity, index and weight, and can reset.
 */
package game4;

public interface ItemHolder {
    
    public int getSlotCount();   

    public int getCapacity();
    
    public int getIndex();
    
    public int getWeight();
    
    public void reset();
    
    public boolean isFull();

}
