/*
 * Builds the label array published to Store.labels from Config flags, and keeps a lazily created
 * singleton that clears resets to null.
 */
package game5;

import game.main2.Config;

public final class Labels {

	private static Labels instance;
	
	static {
		Static.regClass(65);
		initStatics();
	}

	public static Labels getInstance() {
		if (instance == null) {
			instance = new Labels();
			return instance;
		}
		return instance;
	}
	
	public static void buildLabels() {
		// With Config.enabled false, all four fixed texts fill the array; otherwise two slots come
		// from Config.alt and Options.mode.
		String[] labels = new String[Config.enabled ? 2 : 4];
		if (!Config.enabled) {
			labels[0] = Texts.text01;
			labels[1] = Texts.text02;
			labels[2] = Texts.text03;
			labels[3] = Texts.text04;
		} else {
			labels[0] = Config.alt ? Texts.text01 : Texts.text02;
			labels[1] = Options.mode == 0 ? Texts.text07 : Texts.text08;
		}
		Store.labels = labels;
	}

	public static void loadAll() {
		Registry.getInstance().init();
		Config.view.show();
		Config.panel.render();
		Config.panel.start();
	}

	public static void initStatics() {}
	
	public static void clears() {
		instance = null;
	}

}
