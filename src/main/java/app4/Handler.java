/*
 * Declares four integer getters plus reset and readiness checks.
 */
package app4;

public interface Handler {

    int getPrimary();

    int getSecondary();

    int getTertiary();

    int getQuaternary();

    void reset();

    boolean isReady();

}
