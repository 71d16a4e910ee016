/*
 * Declares getters for tier, rank, level and count, plus reset and isActive.
 */
package app.state3;

public interface Stateful {

	int getTier();

	int getRank();

	int getLevel();

	int getCount();

	void reset();

	boolean isActive();
}
