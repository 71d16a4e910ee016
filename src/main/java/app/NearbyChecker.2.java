/*
 * Background thread that walks Places.pins once and sends each pin's id through Messages when the
 * pin is within 150 units of the player and shares the player's status. It pauses 100 ms after
 * each entry, and any exception ends the walk quietly. spawnChecker starts a new one on every
 * twentieth counter value while the ready flag set by cinitclone holds; clears turns it off.
 */
package app;

import app.main3.Settings;

public final class NearbyChecker
extends Thread {

	private static boolean ready;

	static {
		Static.regClass(69);
		cinitclone();
	}

	@Override
	final public void run(){
		try {
			for (int i = 0; i < Places.pins.size(); ++i) {
				Pin pin = (Pin)Places.pins.elementAt(i);
				if (pin != null){
					int u1 = Game.getPlayer().x;
					int u2 = Game.getPlayer().y;
					int t1 = pin.x;
					int t2 = pin.y;
					// For example, a player at (0,0) and a pin at (90,120) are 150 apart, so that
					// pin passes.
					double a = Math.sqrt((u1 - t1) * (u1 - t1) + (u2 - t2) * (u2 - t2));
					if (a <= 150){
						if (pin.status == Game.getPlayer().status){
							Messages.getInstance().send(pin.id);
						}
					}
				}
				Thread.sleep(100);
			}
		}
		catch (Exception ex){

		}
		return;
	}
	
	public static void spawnChecker(){
		if (ready && Settings.counter % 20 == 0)
			new Thread(new NearbyChecker()).start();
	}
	
	public static void cinitclone(){
		ready = true;
	}
	
	public static void clears(){
		ready = false;
	}
}
