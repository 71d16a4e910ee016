/*
 * Reads one message from a connection's input stream and applies it to the shared Minigame
 * singleton. A leading type byte picks the branch. Type 0 reads a list of short ids plus a kind,
 * amount and goal, and when the list is non-empty it resets every round field, builds a ring of
 * screen points and one Runner per id, places the shared Player and requests a repaint. Type 1
 * reads only an id list and switches the game to phase 3. Any other type byte is ignored, and an
 * IOException is printed and swallowed, so the caller sees no failure.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;

import app.main12.Config;

public final class SettingsLoader {

    // Type 0 sets up a new round from the stream; type 1 only replaces the ids.
    public static void readData(Message connection) {
        try {
            byte type;
            if ((type = connection.getIn().readByte()) == 0) {
                byte count;
                // The count is a signed byte, so at most 127 ids are read; a negative count makes
                // the allocation throw NegativeArraySizeException, which the IOException handler
                // below does not catch.
                short[] ids = new short[count = connection.getIn().readByte()];
                for (int i = 0; i < count; i++) {
                    ids[i] = connection.getIn().readShort();
                }
                byte kind = connection.getIn().readByte();
                int amount = connection.getIn().readInt();
                short goal = connection.getIn().readShort();
                Minigame game = Minigame.getInstance();
                short s = goal;
                int i = amount;
                byte b = kind;
                short[] values1 = ids;
                Minigame target = game;
                // With an empty id list, the kind, amount and goal are still consumed from the
                // stream but discarded, and the game is left as it was.
                if (values1.length > 0) {
                    // The base level follows the current Player level, so for example level 25
                    // gives 15.
                    target.baseLevel = Player.getInstance().level
                            - 10;
                    Minigame target2 = target;
                    // For example, height 90 gives a radius of 40, while height 150 gives 60, which
                    // is then capped to 50.
                    target.radius = Config.screenHeight
                            / 3 + 10;
                    if (target2.radius
                            > 50) {
                        target2.radius = 50;
                    }
                    target2.centerX = 360;
                    Config.textX = Config.screenWidth
                            / 2;
                    target2.centerY = SourceViewer.cameraY
                            + Config.screenHeight
                            / 3 + 30;
                    target2.count = 175;
                    target2.angle = 0;
                    // Integer division makes the step 2 degrees, so the 175 points cover angles 0
                    // up to 348.
                    target2.step = 360
                            / target2.count;
                    target2.offsetX = new int[target2.count];
                    target2.offsetY = new int[target2.count];
                    target2.pointX = new int[target2.count];
                    target2.pointY = new int[target2.count];
                    Minigame target3 = target2;
                    // When reduced effects are on, the point arrays are still allocated but keep
                    // their zero values.
                    if (!Config.reducedEffects) {
                        // one point per step on a circle around the centre
                        for (int i1 = 0; i1 < target3.offsetY.length; i1++) {
                            // abs keeps only magnitudes; the quadrant branches below restore the
                            // signs, subtracting from centerY for angles under 180 so those points
                            // sit above the centre, since canvas y grows downward.
                            target3.offsetY[i1] = MathUtil.abs(target3.radius
                                    * MathUtil.sin(target3.angle)
                                    / 1024);
                            target3.offsetX[i1] = MathUtil.abs(target3.radius
                                    * MathUtil.cos(target3.angle)
                                    / 1024);
                            if (target3.angle
                                    < 90) {
                                target3.pointX[i1] = target3.centerX
                                        + target3.offsetX[i1];
                                target3.pointY[i1] = target3.centerY
                                        - target3.offsetY[i1];
                            } else if (target3.angle >= 90
                                    && target3.angle < 180) {
                                target3.pointX[i1] = target3.centerX
                                        - target3.offsetX[i1];
                                target3.pointY[i1] = target3.centerY
                                        - target3.offsetY[i1];
                            } else if (target3.angle >= 180
                                    && target3.angle < 270) {
                                target3.pointX[i1] = target3.centerX
                                        - target3.offsetX[i1];
                                target3.pointY[i1] = target3.centerY
                                        + target3.offsetY[i1];
                            } else {
                                target3.pointX[i1] = target3.centerX
                                        + target3.offsetX[i1];
                                target3.pointY[i1] = target3.centerY
                                        + target3.offsetY[i1];
                            }
                            // The angle is not reset after the loop, so it ends at 350 (175 steps
                            // of 2) when the ring is built.
                            target3.angle += target3.step;
                        }
                    }
                    target2.runners = new Runner[values1.length];
                    for (int i1 = 0; i1 < target2.runners.length; i1++) {
                        target2.runners[i1] = new Runner();
                        target2.runners[i1].id = values1[i1];
                        // Runners are created in stream order, and each index shifts the offset by
                        // 25, so the third runner gets 50.
                        target2.runners[i1].offset = i1 * 25;
                        target2.runners[i1].position = -999;
                        target2.runners[i1].speed = MathUtil.random(2, 5);
                        target2.runners[i1].drift = MathUtil.random(-1, 2);
                        Runner runner;
                        (runner = target2.runners[i1]).avatar = new Player();
                        runner.avatar.x = MathUtil.random(-999, -800);
                        runner.avatar.targetX = -1;
                        runner.avatar.targetY = -1;
                        runner.avatar.targetId = -1;
                        runner.avatar.actionId = -1;
                        runner.avatar.label = "";
                        Player ii = runner.avatar;
                        runner.avatar.width = 20;
                        ii.height = 20;
                    }
                    // These flags are cleared together with the counters below so nothing from a
                    // previous round carries into the new one.
                    target2.started = false;
                    target2.finished = false;
                    target2.cancelled = false;
                    // The round ends 1 to 2 seconds from now.
                    target2.endTime = System.currentTimeMillis()
                            + MathUtil.random(1000, 2000);
                    target2.phase = 0;
                    target2.selectedIndex = -1;
                    target2.hoverIndex = -1;
                    target2.kind = b;
                    target2.amount = i;
                    target2.counter = 0;
                    Player.getInstance().setPosition(470, 408, 1);
                    Player.getInstance().facing = 2;
                    Player.getInstance().mode = 1;
                    target2.elapsed = 0;
                    target2.hits = 0;
                    target2.misses = 0;
                    target2.combo = 0;
                    // trackLength is not assigned here, so the starting trackPosition depends on
                    // whatever value it already holds.
                    target2.trackPosition = -target2.trackLength;
                    target2.goal = s;
                    target2.progress = 0;
                    // prepare and arrange are called only after all fields above are set, so any
                    // state they read reflects the new round.
                    target2.prepare();
                    target2.arrange();
                    ((Canvas) Config.canvas).repaint();
                    return;
                }
                return;
            }
            if (type == 1) {
                byte count;
                short[] ids = new short[count = connection.getIn().readByte()];
                for (int j = 0; j < count; j++) {
                    ids[j] = connection.getIn().readShort();
                }
                Minigame loaded = Minigame.getInstance();
                short[] values1 = ids;
                Minigame target4 = loaded;
                // The new array replaces the reference outright, and runners built by an earlier
                // type 0 message keep their old ids; phase 3 is set whether or not a round was
                // ever started.
                loaded.phase = 3;
                target4.ids = values1;
                return;
            }
            return;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
