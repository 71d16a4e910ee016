/*
 * Contract for item rules exposing level cap, base value, weight, slot count and activity, plus a
 * state reset.
 */
package app.state;

public interface ItemRules {
    void resetState();
    int getLevelCap();
    int getBaseValue();
    int getWeight();
    int getSlotCount();
    boolean isActive();
}
