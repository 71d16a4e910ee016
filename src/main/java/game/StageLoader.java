/*
 * Reads one stage message from the reader's input stream and applies it to the shared Stage
 * instance. A leading type byte picks the path. Type 0 reads item kinds, a variant, a goal and a
 * limit, then builds the ring geometry and the items, moves the player, resets the stage counters
 * and asks for a redraw. Type 1 only stores the kinds as pending and sets the stage state to 3.
 * Read errors are printed and swallowed.
 */
package game;

import java.io.IOException;

import game.main.GameState;

public final class StageLoader {

    private static void handleStageData(PacketReader reader) {
        try {
            // Type values other than 0 and 1 are read and then ignored.
            byte type = reader.in.readByte();
            if (type == 0) {
                // readByte is signed, so a count byte above 127 arrives negative and the message
                // is dropped; usable counts run from 0 to 127.
                byte kindCount = reader.in.readByte();
                if (kindCount < 0) {
                    return;
                }
                short[] kinds = new short[kindCount];
                for (int i = 0; i < kindCount; i++) {
                    kinds[i] = reader.in.readShort();
                }
                // Every field is read before Stage is touched, so a truncated message throws and
                // leaves the stage unchanged.
                byte variant = reader.in.readByte();
                int goalValue = reader.in.readInt();
                short limit = reader.in.readShort();
                Stage stage = Stage.getInstance();
                // With zero kinds the variant, goal and limit are consumed but nothing is applied.
                if (kinds.length > 0) {
                    stage.groundLevel = Actor.getPlayer().posY - 10;
                    // The radius grows with the level and is capped: level 90 gives 40, and level
                    // 150 gives 60, which is clamped to 50.
                    stage.ringRadius = GameState.level / 3 + 10;
                    if (stage.ringRadius > 50) {
                        stage.ringRadius = 50;
                    }
                    stage.ringCenterX = 360;
                    // The global display center is set here as a side effect, while the ring
                    // center X stays fixed at 360.
                    Display.centerX = Display.width / 2;
                    stage.ringCenterY = Display.topY + GameState.level / 3 + 30;
                    stage.ringPointCount = 175;
                    stage.ringAngle = 0;
                    // This is integer division, so 360 / 175 gives 2. The 175 points therefore
                    // cover angles 0 to 348, leaving a small gap before the full circle.
                    stage.ringAngleStep = 360 / stage.ringPointCount;
                    stage.ringDy = new int[stage.ringPointCount];
                    stage.ringDx = new int[stage.ringPointCount];
                    stage.ringXs = new int[stage.ringPointCount];
                    stage.ringYs = new int[stage.ringPointCount];
                    // In simple mode the point arrays keep their default zeros.
                    if (!GameState.simpleMode) {
                        // Place the ring points around the center, quadrant by quadrant.
                        for (int i = 0; i < stage.ringDy.length; i++) {
                            // The product is divided by 1024 and made positive. The quadrant
                            // branches below then choose the sign of each offset from the current
                            // angle.
                            stage.ringDy[i] = MathUtil.abs(stage.ringRadius * MathUtil.sin(stage.ringAngle) / 1024);
                            stage.ringDx[i] = MathUtil.abs(stage.ringRadius * MathUtil.cos(stage.ringAngle) / 1024);
                            if (stage.ringAngle < 90) {
                                stage.ringXs[i] = stage.ringCenterX + stage.ringDx[i];
                                stage.ringYs[i] = stage.ringCenterY - stage.ringDy[i];
                            } else if (stage.ringAngle >= 90 && stage.ringAngle < 180) {
                                stage.ringXs[i] = stage.ringCenterX - stage.ringDx[i];
                                stage.ringYs[i] = stage.ringCenterY - stage.ringDy[i];
                            } else if (stage.ringAngle >= 180 && stage.ringAngle < 270) {
                                stage.ringXs[i] = stage.ringCenterX - stage.ringDx[i];
                                stage.ringYs[i] = stage.ringCenterY + stage.ringDy[i];
                            } else {
                                stage.ringXs[i] = stage.ringCenterX + stage.ringDx[i];
                                stage.ringYs[i] = stage.ringCenterY + stage.ringDy[i];
                            }
                            stage.ringAngle += stage.ringAngleStep;
                        }
                    }
                    // Items are spaced 25 apart in x, so item 3 sits at x 75. Each gets its own 20
                    // by 20 actor with all indices set to -1.
                    stage.items = new Item[kinds.length];
                    for (int i = 0; i < stage.items.length; i++) {
                        stage.items[i] = new Item();
                        stage.items[i].kind = kinds[i];
                        stage.items[i].x = i * 25;
                        stage.items[i].y = -999;
                        stage.items[i].speed = MathUtil.random(2, 5);
                        stage.items[i].drift = MathUtil.random(-1, 2);
                        Item item = stage.items[i];
                        item.actor = new Actor();
                        item.actor.posX = MathUtil.random(-999, -800);
                        item.actor.targetIndex = -1;
                        item.actor.lastIndex = -1;
                        item.actor.linkIndex = -1;
                        item.actor.groupId = -1;
                        item.actor.label = "";
                        Actor actor = item.actor;
                        item.actor.width = 20;
                        actor.height = 20;
                    }
                    stage.completed = false;
                    stage.paused = false;
                    stage.failed = false;
                    // The first spawn is scheduled between 1000 and 2000 clock units from now.
                    stage.nextSpawnTime = GameState.clock + MathUtil.random(1000, 2000);
                    stage.state = 0;
                    stage.selectedIndex = -1;
                    stage.hoverIndex = -1;
                    stage.variant = variant;
                    stage.goalValue = goalValue;
                    stage.score = 0;
                    Actor.getPlayer().moveTo(470, 408, 1);
                    Actor.getPlayer().animation = 2;
                    Actor.getPlayer().frame = 1;
                    stage.combo = 0;
                    stage.misses = 0;
                    stage.ticks = 0;
                    stage.elapsed = 0;
                    stage.scrollX = -stage.scrollWidth;
                    stage.limit = limit;
                    stage.progress = 0;
                    // reset and placeItems run only after every field above has been assigned, so
                    // they see the new stage values.
                    stage.reset();
                    stage.placeItems();
                    Renderer.requestRedraw();
                    return;
                }
                return;
            }
            // The pending kinds replace any earlier array, even when the count is zero.
            if (type == 1) {
                byte kindCount = reader.in.readByte();
                if (kindCount < 0) {
                    return;
                }
                short[] kinds = new short[kindCount];
                for (int i = 0; i < kindCount; i++) {
                    kinds[i] = reader.in.readShort();
                }
                Stage stage = Stage.getInstance();
                stage.state = 3;
                stage.pendingKinds = kinds;
                return;
            }
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
    }
}
