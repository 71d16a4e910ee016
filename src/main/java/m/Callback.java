/*
 * Sends messages and sets enabled, paused and active states.
 */
package m;

public interface Callback {
	void send(int method, Object data);
	void send(Message msg);
	
	void setEnabled(boolean s);
	void setPaused(boolean s);
	void setActive(boolean s);
}
