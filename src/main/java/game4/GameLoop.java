package game4;

import app.Player;
import app.main12.Config;
import app.main12.Game;

import app5.Item;

public final class GameLoop implements Runnable {
	/**
	 * Waits until the player is free, then processes the items and stops once
	 * the work is done or the application state asks to stop.
	 */
	@Override
	public final void run() {
		try {
			while (true) {
				if (!Controller.busy && !Player.locked) {
					Worker.prepare();
					Worker.refresh();
					try {
						// An interrupt only cuts the pause short, and processing goes on.
						Thread.sleep(2000L);
					} catch (InterruptedException e) {
						// ignore this error
					}
					int skipped = 0;
					for (int itemIndex = Player.getInstance().items.length
							- 1; itemIndex >= 0; itemIndex--) {
						Item item;
						if ((item = Player.getInstance().items[itemIndex]) != null
								&& item.template.kind <= 4) {
							// The template's level stands in its width field, where its copies keep it.
							if (item.template.width <= 187
									&& item.options.length <= 2) {
								Service.getInstance().requestItem((byte) 0,
										(byte) 1,
										(short) item.index);
								Service.getInstance().requestItem((byte) 1,
										(byte) 1,
										(short) item.index);
								try {
									Thread.sleep(1000L);
								} catch (InterruptedException e) {
									// ignore this error
								}
							} else {
								skipped++;
							}
						}
					}
					// items that were not handled above get a second pass while there is room in the bag
					if (Player.getInstance().bag.length - Config.reservedSlots > 0
							&& skipped > 0) {
						Controller.select(Player.getInstance().baseId + 21);
						try {
							Thread.sleep(500L);
						} catch (InterruptedException e) {
							// ignore this error
						}
						while (true) {
							if (!Controller.busy && !Player.locked) {
								try {
									Thread.sleep(5000L);
								} catch (InterruptedException e) {
									// ignore this error
								}
								// Free room is rechecked before every item, so this pass stops
								// once the bag is down to the reserved slots.
								for (int itemIndex = Player.getInstance().items.length
										- 1; Player.getInstance().bag.length
												- Config.reservedSlots > 0
												&& itemIndex >= 0; itemIndex--) {
									Item item;
									// This is the exact opposite of the first-pass filter for type
									// 4 or lower, so each item is handled by exactly one of the
									// two passes.
									if ((item = Player.getInstance().items[itemIndex]) != null
											&& item.template.kind <= 4
											&& (item.options.length > 2
													|| item.template.width > 187)) {
										Service.getInstance().request((byte) 1,
												(byte) item.index);
										try {
											Thread.sleep(1000L);
										} catch (InterruptedException e) {
											// ignore this error
										}
									}
								}
								break;
							}
							// A stop or quit while waiting ends the thread without marking the
							// work completed.
							if (Game.active) {
								try {
									Thread.sleep(Worker.interval);
									continue;
								} catch (InterruptedException e) {
									continue;
								}
							}
							Worker.running = false;
							return;
						}
					}
					// Reached both after the first pass alone and after the second pass breaks
					// out.
					Worker.completed = true;
					Worker.running = false;
					return;
				}
				if (!Game.active) {
					break;
				}
				try {
					Thread.sleep(Worker.interval);
				} catch (InterruptedException e) {
					// ignore this error
				}
			}
			Worker.running = false;
			return;
		} catch (Exception e) {
			// Any failure still clears the running flag and leaves completed unset.
			Worker.running = false;
			return;
		}
	}
}
