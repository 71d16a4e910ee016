/*
 * Interface for views that report four integer counters, can be refreshed and say whether they are
 * active.
 */
package app3;

public interface ItemView {
    int count();

    int index();

    int limit();

    int total();

    void refresh();

    boolean isActive();
}
