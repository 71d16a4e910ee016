/*
 * Callback contract: an event with code and payload, drawing, and three toggles.
 */
package game7;

public interface Notifier {
    void onEvent(int p0, Object p1);
    
    void drawBossList(Message p0);
    
    void setEnabled(boolean p0);
    
    void setVisible(boolean p0);
    
    void setRunning(boolean p0);
}
