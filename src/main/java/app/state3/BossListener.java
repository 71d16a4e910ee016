/*
 * Callback contract for a boss display: store indexed values, draw, and toggle display states.
 */
package app.state3;

public interface BossListener {

    public void put(int i, Object obj);

    public void draw(GameCanvas canvas);

    public void setVisible(boolean bl);

    public void setHighlighted(boolean bl);

    public void setPaused(boolean bl);
}
