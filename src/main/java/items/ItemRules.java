/*
 * Contract for objects that report level, slot count, weight and value, and that can be reset and
 * asked whether they are ready.
 */
package items;

public interface ItemRules {
    int getLevel();

    int getSlots();

    int getWeight();

    int getValue();

    void reset();

    boolean isReady();
}
