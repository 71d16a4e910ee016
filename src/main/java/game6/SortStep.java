/*
 * Advance points this object toward another SortBase. If both lie within twice limit and twice
 * baseLimit, it moves position to exactly one limit beside the other and leaves done at 0;
 * otherwise done becomes 1.
 */
package game6;

public final class SortStep extends SortBase{

	public final void reset() {
		counter = 0;
		counter = 0;
		step = 1;
		state = -3;
		delta = -bound;
		done = 0;
	}
	public final void advance(SortBase other) {
		target = null;
		state = 0;
		delta = 0;
		step = 3;
		timer = 0;
		// For example, other at 10 and this at 4 gives bound 1, so reset later sets delta to -1.
		bound = other.position > position ? 1 : -1;
		int otherPosition = other.position;
		int otherBase = other.base;
		// check if the two are close enough to collide with each other
		if (MathHelper.abs(otherPosition - position) < limit * 2 && MathHelper.abs(otherBase - base) < baseLimit * 2) {
			if (position < otherPosition)
				position = otherPosition - limit;
			else 
				position = otherPosition + limit;
			done = 0;
			return;
		}
		done = 1;
	}
	
	public final int capacity() {
		return 40;
	}
	
	public final int currentPosition() {
		return position;
	}
	public final int offset() {
		return base - 50;
	}
	
}
