/*
 * Contract for a display element that takes keyed values, attaches to a sink and toggles enabled,
 * visible and active flags.
 */
package app.text;

public interface Board {
    void set(int key, Object value);

    void attach(Sink sink);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setActive(boolean active);
}
