/*
 * Contract for objects with size, weight, an update step and active flag.
 */
package game7;

public interface Updatable {
    public int width();

    public int height();

    public int depth();
    
    public int weight();

    public void update();

    public boolean isActive();
    
}
