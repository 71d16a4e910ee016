package app;

import app.main3.Settings;

/*
 * Holds a private check that reports whether the last value of the loaded int array lies outside
 * the allowed range.
 *
 * Members used here and declared elsewhere in this class:
 *   private boolean enabled;
 *   private int upperLimit;
 *   private int[] values;
 *   Settings.lowerLimit
 */
public final class Validator {

    /**
     * Checks only one bound, chosen by enabled: upperLimit when false, Settings.lowerLimit when
     * true. Reads the last element, so an empty values array throws
     * ArrayIndexOutOfBoundsException.
     */
    private boolean isValueOutOfRange() {
        if (!enabled) {
            int loadedValue = values[values.length - 1];
            if (loadedValue > upperLimit) {
                return true;
            }
        }
        if (enabled) {
            int loadedValue = values[values.length - 1];
            if (loadedValue < Settings.lowerLimit) {
                return true;
            }
        }
        return false;
    }
}
