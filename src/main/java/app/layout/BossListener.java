/*
 * Contract for components that take indexed items, draw through a Renderer and toggle their flags.
 */
package app.layout;

public interface BossListener {
    public void setItem(int itemId, Object item);

    public void drawWith(Renderer e);

    public void setClickable(boolean isAble);

    public void setVisible(boolean isVisible);

    public void setActive(boolean value);
}
