/*
 * Contract exposing id, level, cost and rank, plus reset and a readiness check.
 */
package app.text2;

public interface Rule {
    int getId();

    int getLevel();

    int getCost();

    int getRank();

    void reset();

    boolean isReady();
}
