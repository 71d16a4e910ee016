/*
 * Holds a countdown message for one boss type, kept in the BossTimers.active or BossNotices.recent
 * lists, which the static lookups scan by bossType. setTimer and setTimeLeft load a time given in
 * seconds, split into minutes and seconds. tick, called repeatedly, counts the time down and
 * removes the message from one list once minutes goes negative. The pending flag chooses that
 * list: setTimer sets it and setTimeLeft clears it.
 */
package app.state2;

public final class BossMessage
{
	public int			seconds			= 0;
	public int			minutes;
	public short		bossType;
	private long			timestamp;
	private long			lastTick;
	private boolean			infinite;
	private boolean			pending;
	private String			text;

	public BossMessage(short type, int time)
	{
		this.bossType = type;
		// For example, 125 seconds becomes 2 minutes and 5 seconds.
		this.minutes = time / 60;
		this.seconds = time % 60;

		this.timestamp = System.currentTimeMillis();
		this.lastTick = this.timestamp;
	}

	public BossMessage()
	{
	}

	public static boolean isActive(int type)
	{
		// A linear scan where the first message with a matching type wins.
		for (int i = 0; i < BossTimers.active.size(); i++) {
			BossMessage msg = (BossMessage)BossTimers.active.elementAt(i);
			if (msg.bossType == type) {
				return true;
			}
		}
		return false;
	}

	public static boolean isRecent(int type) {
		for (int i = 0; i < BossNotices.recent.size(); i++) {
			BossMessage msg = (BossMessage)BossNotices.recent.elementAt(i);
			if (msg.bossType == type) {
				return true;
			}
		}
		return false;
	}

	public static BossMessage findActive(int type) {
		for (int i = 0; i < BossTimers.active.size(); i++) {
			BossMessage msg = (BossMessage)BossTimers.active.elementAt(i);
			if (msg.bossType == type) {
				return msg;
			}
		}
		return null;
	}

	public static BossMessage findRecent(int type) {
		for (int i = 0; i < BossNotices.recent.size(); i++) {
			BossMessage msg = (BossMessage)BossNotices.recent.elementAt(i);
			if (msg.bossType == type) {
				return msg;
			}
		}
		return null;
	}

	// A time of -1 hides the countdown from the displayed text.
	public final void setTimer(byte type, String str, int t) {
		if (t == -1) {
			this.infinite = true;
		}
		else {
			this.infinite = false;
		}
		// While pending, tick removes this message from BossNotices.recent instead of
		// BossTimers.active.
		this.pending = true;

		this.minutes = (t / 60);
		this.seconds = (t % 60);
		this.bossType = type;
		this.lastTick = System.currentTimeMillis();
		this.timestamp = this.lastTick;

		this.text = str;
	}

	public final void setTimeLeft(int t) {
		this.minutes = (t / 60);
		this.seconds = (t % 60);

		this.lastTick = System.currentTimeMillis();
		this.timestamp = this.lastTick;

		this.pending = false;
	}

	public final void display(Surface msg, int x, int y) {
		// Shows whole minutes with an apostrophe, or seconds with "s" under a minute, so 0 minutes
		// and 42 seconds gives "42s".
		String time = new StringBuffer().append(this.minutes).append("'").toString();

		if (this.minutes <= 0) {
			time = new StringBuffer().append(this.seconds).append("s").toString();
		}

		if (this.minutes < 0) {
			time = "";
		}

		if (this.infinite) {
			time = "";
		}

		Hud.font.draw(msg, new StringBuffer().append(this.text).append(" ").append(time).toString(), x, y, 0, Hud.color);
	}

	// Counts down once per second and removes the expired message from its list.
	public final void tick()
	{
		this.timestamp = System.currentTimeMillis();
		// At most one second is subtracted per call, however long the gap since the last tick.
		if (this.timestamp - this.lastTick >= 1000L) {
			this.lastTick = System.currentTimeMillis();
			this.seconds -= 1;
			// Reaching zero borrows a minute, so 1 minute 1 second ticks to 0 minutes 60 seconds.
			if (this.seconds <= 0) {
				this.seconds = 60;
				this.minutes -= 1;
			}
		}
		if ((this.minutes < 0) && (!this.pending)) {
			BossTimers.active.removeElement(this);
		}

		// Infinite pending messages are never removed here.
		if ((this.minutes < 0) && (this.pending) && (!this.infinite))
			BossNotices.recent.removeElement(this);
	}
}
