/*
 * Draws one avatar each frame, picking by avatar.state among a three-part posed figure, a single
 * sprite, a score readout, or an animated sprite with a name label. Nothing is drawn while
 * suspended, hidden, off screen, with status 15 or a null avatar, and a nonzero renderMode hands
 * the whole job to the superclass. The selection arrow appears only when this object is the
 * current task's selection and no popup is open. An overlay animation is then drawn above the
 * figure at overlayHeight, which some branches set and others leave at its earlier value.
 */
package q;

import game.main3.Engine;

public class GameLayout extends BackgroundTask {

	public void paint(Painter g) {
		if (BackgroundTask.suspended) {
			return;
		}
		if (hidden) {
			return;
		}
		if (!isOnScreen()) {
			return;
		}
		if (status == 15) {
			return;
		}
		// The early return also skips the overlay, so that animation never advances in this mode.
		if (renderMode != 0) {
			super.paint(g);
			return;
		}
		if (avatar == null) {
			return;
		}
		// base image, left out for states 4, 50 and 51
		if (avatar.state != 4 && avatar.state != 51 && avatar.state != 50) {
			g.drawImage(World.shadowImage, x, y, 3);
		}
		if (avatar.state == 3) {
			SpriteBank.drawSprite(g, 265, x, y, 0, 33);
			if (BackgroundTask.current().selected != null
					&& BackgroundTask.current().selected.equals(this)
					&& Popup.active == null) {
				g.drawRegion(Hud.arrow, 0, 0, 9, 6, 0, x, y - height + 4, 33);
			}
			overlayHeight = 60;
		} else if (avatar.state != 4) {
			if (avatar.state != 50 && avatar.state != 51) {
				if (avatar.state == 6) {
					SpriteBank.drawSprite(g, 545, x, y + 5, 0, 33);
					if (BackgroundTask.current().selected != null
							&& BackgroundTask.current().selected.equals(this)
							&& Popup.active == null) {
						g.drawRegion(Hud.arrow, 0, 0, 9, 6, 0, x, y - height - 9, 33);
					}
					// The score's height is worked out from this object's height and the small
					// font's height, even though the large font draws it.
					TextFont.large.drawString(g,
							new StringBuffer(String.valueOf(World.score)).toString(),
							x,
							y - height + 19 - TextFont.small.height,
							2);
				} else {
					// Each index picks a PartSet. poseTable[poseIndex][part] holds a piece index,
					// an x offset and a y offset, with part 0 for the head, 1 for the body and 2
					// for the legs. The y offset is subtracted, so a positive value lifts the
					// piece.
					int headIdx = avatar.headIndex;
					int bodyIdx = avatar.bodyIndex;
					int legsIdx = avatar.legsIndex;
					PartSet headSet = Assets.partSets[headIdx];
					PartSet bodySet = Assets.partSets[bodyIdx];
					PartSet legsSet = Assets.partSets[legsIdx];
					// the three parts are drawn as laid out by the current pose, mirrored unless facing is 1
					if (facing == 1) {
						SpriteBank.drawSprite(g,
								headSet.pieces[BackgroundTask.poseTable[poseIndex][0][0]].image,
								x + BackgroundTask.poseTable[poseIndex][0][1]
										+ headSet.pieces[BackgroundTask.poseTable[poseIndex][0][0]].offsetX,
								y - BackgroundTask.poseTable[poseIndex][0][2]
										+ headSet.pieces[BackgroundTask.poseTable[poseIndex][0][0]].offsetY,
								0, 0);
						SpriteBank.drawSprite(g,
								bodySet.pieces[BackgroundTask.poseTable[poseIndex][1][0]].image,
								x + BackgroundTask.poseTable[poseIndex][1][1]
										+ bodySet.pieces[BackgroundTask.poseTable[poseIndex][1][0]].offsetX,
								y - BackgroundTask.poseTable[poseIndex][1][2]
										+ bodySet.pieces[BackgroundTask.poseTable[poseIndex][1][0]].offsetY,
								0, 0);
						SpriteBank.drawSprite(g,
								legsSet.pieces[BackgroundTask.poseTable[poseIndex][2][0]].image,
								x + BackgroundTask.poseTable[poseIndex][2][1]
										+ legsSet.pieces[BackgroundTask.poseTable[poseIndex][2][0]].offsetX,
								y - BackgroundTask.poseTable[poseIndex][2][2]
										+ legsSet.pieces[BackgroundTask.poseTable[poseIndex][2][0]].offsetY,
								0, 0);
					} else {
						// Mirroring negates both x terms and passes different draw flags. With x =
						// 100, a pose x offset of 3 and a piece offsetX of 2, the piece lands at
						// 105 when facing is 1 and at 95 here.
						SpriteBank.drawSprite(g,
								headSet.pieces[BackgroundTask.poseTable[poseIndex][0][0]].image,
								x - BackgroundTask.poseTable[poseIndex][0][1]
										- headSet.pieces[BackgroundTask.poseTable[poseIndex][0][0]].offsetX,
								y - BackgroundTask.poseTable[poseIndex][0][2]
										+ headSet.pieces[BackgroundTask.poseTable[poseIndex][0][0]].offsetY,
								2, 24);
						SpriteBank.drawSprite(g,
								bodySet.pieces[BackgroundTask.poseTable[poseIndex][1][0]].image,
								x - BackgroundTask.poseTable[poseIndex][1][1]
										- bodySet.pieces[BackgroundTask.poseTable[poseIndex][1][0]].offsetX,
								y - BackgroundTask.poseTable[poseIndex][1][2]
										+ bodySet.pieces[BackgroundTask.poseTable[poseIndex][1][0]].offsetY,
								2, 24);
						SpriteBank.drawSprite(g,
								legsSet.pieces[BackgroundTask.poseTable[poseIndex][2][0]].image,
								x - BackgroundTask.poseTable[poseIndex][2][1]
										- legsSet.pieces[BackgroundTask.poseTable[poseIndex][2][0]].offsetX,
								y - BackgroundTask.poseTable[poseIndex][2][2]
										+ legsSet.pieces[BackgroundTask.poseTable[poseIndex][2][0]].offsetY,
								2, 24);
					}
					if (World.mode != 51) {
						// The arrow sits at y - height - (markerLift - 8), which is height + 7
						// above y normally and height + 39 for state 47.
						int markerLift = 15;
						if (avatar.state == 47) {
							markerLift = 47;
						}
						if (BackgroundTask.current().selected != null
								&& BackgroundTask.current().selected.equals(this)
								&& Popup.active == null) {
							g.drawRegion(Hud.arrow, 0, 0, 9, 6, 0, x, y - height - (markerLift - 8), 33);
						}
					}
					overlayHeight = 65;
				}
			} else if (spriteIds != null) {
				// effectTimer counts paint calls while the effect runs. Particles spawn on every
				// third and every fifteenth engine tick. At 100 the effects are spawned once, and
				// at 110 the state becomes 4, so later frames draw only the overlay.
				if (avatar.state == 50 && effectActive) {
					effectTimer++;
					if (Engine.tick % 3 == 0) {
						Effects.add(new Particle(19, x + RandomUtil.range(-50, 50), y, 2, 1, -1));
					}
					if (Engine.tick % 15 == 0) {
						Effects.add(new Particle(18, x + RandomUtil.range(-5, 5), y + RandomUtil.range(-90, 0), 2, 1, -1));
					}
					if (effectTimer == 100) {
						Assets.getEffects().spawnAt(x, y);
					}
					if (effectTimer == 110) {
						effectActive = false;
						avatar.state = 4;
					}
				}
				// Stays 0 when the sprite entry or its image is missing. Otherwise it raises the
				// arrow and the label by the image's height.
				int imageHeight = 0;
				if (SpriteBank.entries[spriteIds[spriteFrame]] != null
						&& SpriteBank.entries[spriteIds[spriteFrame]].image != null) {
					imageHeight = Painter.heightOf(SpriteBank.entries[spriteIds[spriteFrame]].image);
				}
				// The random x offset makes the sprite jitter sideways on each paint.
				SpriteBank.drawSprite(g, spriteIds[spriteFrame], x + RandomUtil.range(-1, 1), y, 0, 33);
				if (BackgroundTask.current().selected != null
						&& BackgroundTask.current().selected.equals(this)) {
					if (Popup.active == null) {
						g.drawRegion(Hud.arrow, 0, 0, 9, 6, 0, x, y - height - 9 + 16 - imageHeight, 33);
					}
					// When selected, the label is drawn 8 pixels higher than in the unselected
					// case below, which makes room for the arrow.
					TextFont.large.drawStringColored(g, Texts.get(nameId), x,
							y - height - 16 - TextFont.small.height - 20 - imageHeight + 16, 2,
							TextFont.labelColor);
				} else {
					TextFont.large.drawStringColored(g, Texts.get(nameId), x,
							y - height - 8 - TextFont.small.height - 20 - imageHeight + 16, 2,
							TextFont.labelColor);
				}
			}
		}
		// A negative overlayFrame turns the overlay off.
		if (overlayFrame >= 0 && overlay != null && renderMode == 0) {
			SpriteBank.drawSprite(g, overlay.frames[overlayFrame].spriteId,
					x + overlay.frames[overlayFrame].dx,
					y + overlay.frames[overlayFrame].dy - overlayHeight,
					0, 3);
			// the overlay animation advances every second tick and loops
			if (Engine.tick % 2 == 0) {
				overlayFrame++;
				if (overlayFrame >= overlay.frames.length) {
					overlayFrame = 0;
				}
			}
		}
	}

};
