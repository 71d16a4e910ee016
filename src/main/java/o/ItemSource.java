/*
 * Contract for item providers exposing an active flag, a reset, and numeric attributes.
 */
package o;

public interface ItemSource {
    boolean isActive();
    void reset();
    int getCost();
    int getLevel();
    int getWeight();
    int getCount();
}
