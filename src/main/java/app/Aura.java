/*
 * Models an item entity on the scene that moves toward a target and paints either its item image
 * or, for orbit items, aura sprites and a point circling a center. One constructor starts a fall
 * animation toward a landing point. The other places a resting item in state 1 and, for orbit
 * items with full effects, precomputes 120 orbit points. setTarget switches to state 2, and update
 * then removes the entity once it arrives. Images are static: cinitclone loads them and clears
 * nulls them.
 */
package app;

import app.main3.Settings;

import javax.microedition.lcdui.Image;

public final class Aura implements AuraBase{
	public int x;
	public int y;
	private int targetX;
	private int targetY;
	private int stepX;
	private int stepY;
	public int ownerId;
	public int id;
	public ItemInfo item;
	private byte state;
	private int radius;
	private int centerX;
	private int centerY;
	private int angle;
	private int angleStep;
	private int pointCount;
	private int[] dx;
	private int[] dy;
	private int[] pointX;
	private int[] pointY;
	private int current;
	private int timer;
	public static Image imageFlare;
	private static Image imageAura1;
	private static Image imageAura2;
	private static Image imageAura3;
	static { Static.regClass(47); cinitclone(); }
	public static void cinitclone(){
		imageFlare = ImageLoader.load("/mainImage/myTexture2dflare.png");
		imageAura1 = ImageLoader.load("/mainImage/myTexture2ditemaura1.png");
		imageAura2 = ImageLoader.load("/mainImage/myTexture2ditemaura2.png");
		imageAura3 = ImageLoader.load("/mainImage/myTexture2ditemaura3.png");
	}
	/**
	 * State stays 0, so update first runs the drop branch. Only after that does it move toward
	 * (startX, endY).
	 */
	public Aura(short id, short itemId, int originX, int startY, int startX, int endY){
		this.id = id;
		item = ItemCatalog.get(itemId);
		x = originX;
		y = startY;
		targetX = startX;
		targetY = endY;
		// The shift applies after the subtraction, so the step is a quarter of the distance. For
		// example, originX 100 and startX 140 give 10.
		stepX = startX - originX >> 2;
		stepY = 5;
	}
	public Aura(int ownerId, short id, short itemId, int startX, int startY, short radius){
		this.id = id;
		item = ItemCatalog.get(itemId);
		targetX = startX;
		x = startX;
		targetY = startY;
		y = startY;
		state = 1;
		this.ownerId = ownerId;
		if (isOrbit()) {
			this.radius = radius;
			centerX = x;
			centerY = y;
			pointCount = 120;
			angle = 0;
			if (!Settings.reducedEffects) {
				// 360 / 120 gives 3 degrees per point, so the 120 points cover one full circle.
				angleStep = 360 / pointCount;
				dx = new int[pointCount];
				dy = new int[pointCount];
				pointX = new int[pointCount];
				pointY = new int[pointCount];
				computePoints();
			}
		}
	}
	public final void setTarget(int toX, int toY){
		targetX = toX;
		targetY = toY;
		// A positive distance under 4 gives step 0, which update snaps straight to the target. A
		// negative distance never gives 0, because the shift rounds down (-3 >> 2 is -1).
		stepX = toX - x >> 2;
		stepY = toY - y >> 2;
		state = 2;
	}
	public final void update(){
		// Removal happens only in state 2 after arrival. A game target pointing here is cleared as
		// well.
		if (state == 2 && x == targetX && y == targetY) {
			Scene.entities.removeElement(this);
			if (Game.getInstance().target != null && Game.getInstance().target.equals(this)) {
				Game.getInstance().target = null;
			}
			return;
		}
		if (state > 0) {
			if (stepX == 0) {
				x = targetX;
			}
			if (stepY == 0) {
				y = targetY;
			}
			if (x != targetX) {
				x += stepX;
				// Clamps overshoot from rounded steps. A distance of -10 gives step -3: the moves
				// reach -3, -6, -9, -12, and the last is clamped to -10.
				if (stepX > 0 && x > targetX || stepX < 0 && x < targetX) {
					x = targetX;
				}
			}
			if (y != targetY) {
				y += stepY;
				if (stepY > 0 && y > targetY || stepY < 0 && y < targetY) {
					y = targetY;
				}
			}
		} else {
			// drop animation: the state doubles as a vertical offset until it passes -12
			state -= 4;
			// The offsets run 0, -4, -8, -12, then -16 triggers the reset. This lifts y by 12 and
			// resumes normal movement in state 1.
			if (state < -12) {
				y -= 12;
				state = 1;
			}
		}
		// current walks the 120 orbit indices. timer cycles 0–39 and selects the sprite frames. An
		// effect spawns every tenth index.
		if (isOrbit()) {
			current++;
			timer++;
			if (timer >= 40) {
				timer = 0;
			}
			if (current >= pointCount) {
				current = 0;
			}
			if (current % 10 == 0 && !Settings.reducedEffects) {
				Effects.spawn(114, x - 5, y - 30, 1);
			}
		}
	}
	public final void paint(Painter g){
		if (isOrbit()) {
			g.drawImage(CommonImages.shadow, x + 3, y, 3);
			if (state <= 0) {
				if (timer < 10) {
					g.drawImage(imageAura1, x, y + state + 3, 33);
				} else {
					g.drawImage(imageAura2, x, y + state + 3, 33);
				}
			} else if (timer < 10) {
				g.drawImage(imageAura1, x, y + 3, 33);
			} else {
				g.drawImage(imageAura2, x, y + 3, 33);
			}
			// dy is null when reduced effects was on at construction, so orbit points are skipped.
			// Only the point at index current is drawn.
			if (!Settings.reducedEffects && dy != null) {
				for (int i = 0; i < dy.length; i++) {
					if (current == i) {
						if (timer <= 20) {
							g.drawImage(imageAura3, pointX[i], pointY[i] + 3, 33);
						} else {
							DrawUtil.drawTransformed(g, item.image, pointX[i], pointY[i] + 3, 0, 33);
						}
					}
				}
				return;
			}
			return;
		}
		if (!isOrbit()) {
			if (Settings.frameCount % 4 == 0) {
				g.drawImage(imageFlare, x, y + state + 13, 33);
			}
			if (state <= 0) {
				DrawUtil.drawTransformed(g, item.image, x, y + state + 3, 0, 33);
			} else {
				DrawUtil.drawTransformed(g, item.image, x, y + 3, 0, 33);
			}
			// The marker is shown only while this is the game's target and the entity is not in
			// state 2.
			if (Game.getInstance().target != null && Game.getInstance().target.equals(this) && state != 2) {
				g.drawRegion(Hud.marker, 0, 24, 9, 6, 0, x, y - 17, 3);
			}
		}
	}
	// items of type 22 circle around their center instead of lying still
	private boolean isOrbit(){
		return item.type == 22;
	}
	// precomputes the orbit positions, one per angle step, quadrant by quadrant
	private void computePoints(){
		if (!Settings.reducedEffects) {
			for (int i = 0; i < dy.length; i++) {
				// Uses absolute components, with the branches choosing the signs. Angles below 180
				// subtract dy, placing the first half circle above the center.
				dy[i] = FixedMath.abs(radius * FixedMath.sin(angle) / 1024);
				dx[i] = FixedMath.abs(radius * FixedMath.cos(angle) / 1024);
				if (angle < 90) {
					pointX[i] = centerX + dx[i];
					pointY[i] = centerY - dy[i];
				} else if (angle >= 90 && angle < 180) {
					pointX[i] = centerX - dx[i];
					pointY[i] = centerY - dy[i];
				} else if (angle >= 180 && angle < 270) {
					pointX[i] = centerX - dx[i];
					pointY[i] = centerY + dy[i];
				} else {
					pointX[i] = centerX + dx[i];
					pointY[i] = centerY + dy[i];
				}
				angle += angleStep;
			}
			return;
		}
	}
	public final int getX(){
		return x;
	}
	public final int getY(){
		return y;
	}
	/**
	 * Bounds are a fixed 20 by 20 regardless of the item.
	 */
	public final int getWidth(){
		return 20;
	}
	public final int getHeight(){
		return 20;
	}
	public final void release(){
	}
	public final boolean isExpired(){
		return false;
	}
	/**
	 * After this call, cinitclone must run again before painting.
	 */
	public static void clears(){
		imageFlare = null;
		imageAura1 = null;
		imageAura2 = null;
		imageAura3 = null;
	}
}
