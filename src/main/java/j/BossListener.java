/*
 * Declares item, drawing and visible, enabled, selected toggle callbacks.
 */
package j;

public interface BossListener {
    void setItem(int itemId, Object imageHandle);
    void draw(DrawTarget target);
    void setVisible(boolean b);
    void setEnabled(boolean b);
    void setSelected(boolean b);
}
