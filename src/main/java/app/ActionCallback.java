package app;

/** Told of an action: a button's id and data, a step, a popup closed. */
public interface ActionCallback {
    /**
     * id and data are the ones the button was built with, as Button.perform passes them.
     */
    void handleEvent(int id, Object data);
}
