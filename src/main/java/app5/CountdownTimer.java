package app5;

import javax.microedition.lcdui.Graphics;

import app.TextFont;

public final class CountdownTimer {

	public int minutes;
	public int seconds = 0;

	private long lastTickTime;
	private long currentTime;
	private boolean indefinite;

	public short id;
	private boolean running;
	private String label;

	public CountdownTimer() {

	}

	// check if we already have a timer with this uid
	public static boolean containsInFirst(int id) {
		for (int i = 0; i < FirstTimers.items.size(); i++) {
			if (((CountdownTimer) FirstTimers.items.elementAt(i)).id == id)
				return true;
		}

		return false;
	}

	// check if we already have a timer with this uid
	public static boolean containsInSecond(int id) {
		for (int i = 0; i < SecondTimers.items.size(); i++) {
			if (((CountdownTimer) SecondTimers.items.elementAt(i)).id == id)
				return true;
		}

		return false;
	}

	// find the timer with this uid, or null
	public static CountdownTimer findInFirst(int id) {
		for (int i = 0; i < FirstTimers.items.size(); i++) {
			CountdownTimer c = (CountdownTimer) FirstTimers.items.elementAt(i);
			if (c.id == id)
				return c;
		}
		return null;
	}

	// find the timer with this uid, or null
	public static CountdownTimer findInSecond(int id) {
		for (int i = 0; i < SecondTimers.items.size(); i++) {
			CountdownTimer c = (CountdownTimer) SecondTimers.items.elementAt(i);
			if (c.id == id)
				return c;
		}
		return null;
	}

	public CountdownTimer(short id, int totalSeconds) {
		this.id = id;
		// For example, 125 gives 2 minutes and 5 seconds.
		this.minutes = totalSeconds / 60;
		this.seconds = totalSeconds % 60;
		this.currentTime = this.lastTickTime = System.currentTimeMillis();
	}

	// a duration of -1 means the timer never shows or expires by time
	public final void start(byte id, String label, int totalSeconds) {
		// With -1, minutes becomes 0 and seconds -1, so the first counted second drops minutes to
		// -1.
		if (totalSeconds == -1)
			this.indefinite = true;
		else
			this.indefinite = false;
		this.running = true;
		this.minutes = totalSeconds / 60;
		this.seconds = totalSeconds % 60;
		this.id = id;
		this.currentTime = this.lastTickTime = System.currentTimeMillis();
		this.label = label;
	}
	
	public final void setTime(int seconds) {
		this.minutes = seconds / 60;
		this.seconds = seconds % 60;
		this.currentTime = this.lastTickTime = System.currentTimeMillis();
		this.running = false;
	}

	public final void draw(Graphics g, int x, int y) {
		String text = minutes + "'";
		// Under a minute, seconds are shown; negative minutes show no time.
		if (minutes <= 0)
			text = seconds + "s";
		if (minutes < 0)
			text = "";
		if(indefinite)
			text = "";
		TextFont.standard.drawString(g, label + " " + text, x, y, 0);
	}

	public final void tick() {

		this.currentTime = System.currentTimeMillis();
		// At most one second is counted per call, and lastTickTime restarts at the call time, so a
		// call after a long gap still counts only one second.
		if (this.currentTime - this.lastTickTime >= 1000) {
			this.lastTickTime = System.currentTimeMillis();
			this.seconds -= 1;
			// When seconds reaches 0 it becomes 60 and a minute is taken off; for example 1 minute
			// 1 second becomes 0 minutes 60 seconds.
			if (this.seconds <= 0) {
				this.seconds = 60;
				this.minutes -= 1;
			}
		}

		// expired timers remove themselves from the list they belong to
		if (this.minutes < 0 && this.running == false)
			FirstTimers.items.removeElement(this);
		if (this.minutes < 0 && this.running == true) {
			// Indefinite timers are never removed here.
			if(!indefinite)
				SecondTimers.items.removeElement(this);
		}
	}
}
