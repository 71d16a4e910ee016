/*
 * Receives keyed value changes, events, and visibility, activity and enabled toggles.
 */
package app.worker;

public interface BossCallback {
    void notifyChange(int arg1, Object arg2);

    void handleEvent(BossEvent arg1);

    void setVisible(boolean arg1);

    void setActive(boolean arg1);

    void setEnabled(boolean arg1);
}
