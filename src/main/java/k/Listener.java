/*
 * Declares callbacks for drawing, updating, adding objects and toggling visibility or enablement.
 */
package k;

public interface Listener
{
	void drawItem(DrawTarget g);
	
	void update(boolean isClear);
	
	void add(int index, Object obj);
	
	void setVisible(boolean isVisible);
	
	void setEnabled(boolean isEnabled);
}
