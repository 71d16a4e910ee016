package app;

/** Told of the text taken by the input popup (InputDialog), with its caption, or of its close. */
public interface InputListener {
    void onInput(String text, String message);

    void onCancel();
}
