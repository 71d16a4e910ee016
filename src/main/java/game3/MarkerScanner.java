package game3;

public final class MarkerScanner extends ScanState {

	public final void update() {}

	public final void advance(ScanPoint other) {
		this.target = other;
		this.timer = 0;
		this.frame = 0;
		this.remainingSteps = 3;
		this.counter = 0;
		// Facing is taken from x only; a point directly above or below (equal x) gives -1.
		this.direction = other.x > this.posX ? 1 : -1;
		int x = other.x;
		int y = other.y;
		// Close on both axes (within twice the half extent): move to the side of the point
		if (MathUtil.abs(x - this.posX) < this.halfWidth << 1
				&& MathUtil.abs(y - this.posY) < this.halfHeight << 1) {
			if (this.posX < x) {
				this.posX = x - this.halfWidth;
			} else {
				this.posX = x + this.halfWidth;
			}
			// State 0 means already placed beside the point; otherwise state 1 is set and position
			// is left unchanged.
			this.state = 0;
			return;
		}
		this.state = 1;
	}

	final boolean isMarker() {
		// Kinds 58 to 65, 67 and 68 count as markers; 66 does not.
		if (this.kind >= 58 && this.kind <= 65 || this.kind == 67 || this.kind == 68) {
			return true;
		}
		return false;
	}
}
