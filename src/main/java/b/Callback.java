/*
 * Receives sub-action events, draws itself, and toggles enabled, visible and active flags.
 */
package b;

public interface Callback {

    void handle(int subAction, Object actionObj);

    void draw(Graphics g);

    void setEnabled(boolean flag);

    void setVisible(boolean flag);

    void setActive(boolean flag);

}
