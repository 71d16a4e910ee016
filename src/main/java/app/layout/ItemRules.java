/*
 * Contract for level bounds, slot count and weight, plus reset and readiness checks.
 */
package app.layout;

public interface ItemRules {
    int getMinLevel();
    int getMaxLevel();
    int getSlotCount();
    int getWeight();
    void reset();
    boolean isReady();
}
