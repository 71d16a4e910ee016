/*
 * Declares callbacks for boss events and updates, plus enabled, visible and active switches.
 */
package game3;

public interface BossCallback {

	void onBossEvent(int id, Object data);

	void onBossUpdate(Message m);

	void setEnabled(boolean enabled);

	void setVisible(boolean visible);

	void setActive(boolean active);

}
