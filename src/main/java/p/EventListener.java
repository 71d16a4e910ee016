/*
 * Callbacks for events and commands, and setters for active, enabled and visible state.
 */
package p;

public interface EventListener {
    void handleEvent(int i, Object obj);

    void handleCommand(Command command);

    void setActive(boolean z);

    void setEnabled(boolean z);

    void setVisible(boolean z);
}
