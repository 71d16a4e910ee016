package app;

import app.main10.Settings;

public final class Texts {
	private static Texts instance;

	static {
		Static.regClass(65);
		cinitclone();
	}

	/**
	 * Obtém a instância única da classe.
	 *
	 * @return instância única da classe
	 */
	public static Texts getInstance() {
		// Lazily created and not synchronized, so concurrent first calls can each build an
		// instance; clears() resets it so the next call builds a new one.
		if (instance == null)
			instance = new Texts();
		return instance;
	}

	// Fills the menu entries: four in the full menu, two in the compact one
	public static void initStrings(){
		String[] ss;
		if (!Settings.compactMenu) {
			ss = new String[4];
			ss[0] = Labels.first;
			ss[1] = Labels.second;
			ss[2] = Labels.third;
			ss[3] = Labels.fourth;
		}
		else {
			ss = new String[2];
			// Compact menu keeps one of the first two labels and shows the mode state, modeOff
			// only when mode is 0.
			ss[0] = Settings.useFirstLabel ? Labels.first : Labels.second;
			ss[1] = Options.mode == 0 ? Labels.modeOff : Labels.modeOn;
		}

		Menu.items = ss;
	}
	public static void run(){
		Others.getInstance().reset();
		Settings.Store.load();
		Settings.Session.reset();
		Settings.Session.update();
	}
	public static void cinitclone() {
	}
	public static void clears() {
		instance = null;
	}

}
