/*
 * Contract for objects reporting three dimensions and a count, with reset and a readiness check.
 */
package app5;

public interface Measurable {
    int width();
    int height();
    int depth();
    int count();
    void reset();
    boolean isReady();
}
