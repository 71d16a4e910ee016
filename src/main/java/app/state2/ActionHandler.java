/*
 * Declares callbacks for running actions or commands and toggling shown, enabled and selected
 * state.
 */
package app.state2;

public interface ActionHandler {
    void perform(int actionId, Object data);

    void run(Command command);

    void setShown(boolean shown);

    void setEnabled(boolean enabled);

    void setSelected(boolean selected);
}
