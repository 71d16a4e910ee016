/*
 * Declares dimension and count queries, a reset, and a readiness check.
 */
package game6;

public interface Inventory {
    int getWidth();
    int getHeight();
    int getDepth();
    int getCount();
    void reset();
    boolean isReady();
}
