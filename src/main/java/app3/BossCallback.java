/*
 * Declares callbacks for focus, visibility, enabled state, keyed value updates and events.
 */
package app3;

public interface BossCallback {

    void setFocused(boolean focused);

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    void update(int keyCode, Object value);

    void onEvent(EventData e);

}
