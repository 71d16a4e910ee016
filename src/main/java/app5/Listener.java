/*
 * Callbacks for messages and events, plus visibility, enabled and focus toggles.
 */
package app5;

public interface Listener {
	void onMessage(int type, Object data);
	void onEvent(Event event);
	void setVisible(boolean visible);
	void setEnabled(boolean enabled);
	void setFocused(boolean focused);
}
