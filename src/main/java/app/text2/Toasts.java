package app.text2;

import app.main12.Config;

/** Short notices over the screen. */
public final class Toasts {
    public static final Toasts instance = new Toasts();

    public final void show(String text, int flags) {
        // flags is not read, so every notice goes to Config.showAlert the same way.
        Config.showAlert(text);
    }
}
