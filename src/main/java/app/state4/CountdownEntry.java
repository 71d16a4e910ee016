package app.state4;

/*
	Description:		Entry class for digital countdowns
*/

public final class CountdownEntry {
	public int minutes = 0;
	public int hours;
	public short code;

	private long startTime;
	private long lastTime;

	private boolean expired;

	private String label;
	private boolean running;

	// ========================================================================

	/**
	 * Creates a new countdown.
	 *
	 * @param _code the code of the countdown
	 * @param _duration the duration of the countdown
	 */
	public CountdownEntry(short _code, int _duration) {
		code = _code;
		// Duration is split into hours and minutes; for example 125 gives hours 2 and minutes 5. A
		// negative duration gives negative parts in Java, so -1 yields hours 0 and minutes -1.
		hours = _duration / 60;
		minutes = _duration % 60;

		lastTime = startTime = System.currentTimeMillis();
	}

	/**
	 * Creates a new empty instance of countdown.
	 */
	public CountdownEntry() {
	}

	/**
	 * Checks if the given countdown code is currently active.
	 *
	 * @param _code the countdown to check
	 * @return <code>true</code> if the code is active, <code>false</code> otherwise
	 */
	public static boolean hasCode(int _code) {
		// Matches only the first entry with the given code, so duplicate codes in the list are not
		// told apart.
		for (int i = 0; i < CountdownList.entries.size(); i++)
			if (((CountdownEntry)CountdownList.entries.elementAt(i)).code == _code)
				return true;

		return false;
	}

	/**
	 * Checks if the given expired countdown code is currently active.
	 *
	 * @param _code the countdown to check
	 * @return <code>true</code> if the code is active, <code>false</code> otherwise
	 */
	public static boolean hasExpiredCode(int _code) {
		for (int i = 0; i < ExpiredCountdownList.expiredEntries.size(); i++)
			if (((CountdownEntry)ExpiredCountdownList.expiredEntries.elementAt(i)).code == _code)
				return true;

		return false;
	}

	/**
	 * Finds the given countdown code instance.
	 *
	 * @param _code the countdown to find
	 * @return the found countdown or <code>null</code> if not found
	 */
	public static CountdownEntry findCode(int _code) {
		for (int i = 0; i < CountdownList.entries.size(); i++) {
			CountdownEntry t = (CountdownEntry)CountdownList.entries.elementAt(i);

			if (t.code == _code)
				return t;
		}

		return null;
	}

	/**
	 * Finds the given expired countdown code instance.
	 *
	 * @param _code the countdown to find
	 * @return the found expired countdown or <code>null</code> if not found
	 */
	public static CountdownEntry findExpiredCode(int _code) {
		for (int i = 0; i < ExpiredCountdownList.expiredEntries.size(); i++) {
			CountdownEntry t = (CountdownEntry)ExpiredCountdownList.expiredEntries.elementAt(i);

			if (t.code == _code)
				return t;
		}

		return null;
	}

	/**
	 * Set this countdown into action.
	 *
	 * @param _code the code of this countdown
	 * @param _text the text to display
	 * @param _duration the duration of this countdown (set to -1 to show the countdown as expired)
	 */
	public final void set(byte _code, String _text, int _duration) {
		// A duration of -1 marks the entry expired, and draw() then shows only the label.
		if (_duration == -1)
			expired = true;
		else
			expired = false;

		running = true;
		hours = _duration / 60;
		minutes = _duration % 60;

		code = _code;
		startTime = lastTime = System.currentTimeMillis();

		label = _text;
	}

	/**
	 * Sets the duration of this countdown.
	 *
	 * @param _duration the duration to set
	 */
	public final void setDuration(int _duration) {
		hours = _duration / 60;
		minutes = _duration % 60;

		startTime = lastTime = System.currentTimeMillis();
		// setDuration leaves the countdown not running, so tick() takes it out of CountdownList
		// once hours drops below 0.
		running = false;
	}

	/**
	 * Draws this countdown.
	 *
	 * @param surface the surface to draw on
	 * @param x the x-position to draw at
	 * @param y the y-position to draw at
	 */
	public final void draw(Surface surface, int x, int y) {
		// With hours above 0 only the hour count is drawn; at hours 0 the minutes value is drawn
		// with an "s" suffix.
		String duration = hours + "'";

		if (hours <= 0)
			duration = minutes + "s";

		if (hours < 0)
			duration = "";

		if (expired)
			duration = "";

		Fonts.defaultFont.drawString(surface, label + " " + duration, x, y, 0, Fonts.defaultColor);
	}

	/**
	 * Executes this countdown.
	 */
	public final void tick() {
		startTime = System.currentTimeMillis();

		// a second has elapsed
		if (startTime - lastTime >= 1000) {
			lastTime = System.currentTimeMillis();
			minutes--;

			// decrement hour when minute is out
			if (minutes <= 0) {
				// When minutes reaches 0 it wraps to 60 and hours drops; once hours goes below 0
				// the entry qualifies for removal below.
				minutes = 60;
				hours--;
			}
		}

		// remove countdowns that have run out and are not running
		if (hours < 0 && !running)
			CountdownList.entries.removeElement(this);

		// remove running countdowns that have run out and are not marked expired
		if (hours < 0 && running && !expired)
			ExpiredCountdownList.expiredEntries.removeElement(this);
	}
}
