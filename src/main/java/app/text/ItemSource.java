/*
 * Contract for sources exposing level bounds, slot and price, plus reset and activity check.
 */
package app.text;

public interface ItemSource {

    int getMinLevel();

    int getMaxLevel();

    int getSlot();

    int getPrice();

    void reset();

    boolean isActive();
}
