/*
 * Reads one level record whose leading byte picks the layout; any other leading byte consumes
 * nothing more. Format 0 reads a count-prefixed list of shorts, then a mode byte, an int index and
 * a short score. If that list is non-empty, it fills a new level with ring geometry, segments and
 * reset state, moves the shared actor, and then calls reset, prepare and a screen refresh in that
 * order. Format 1 stores its list as the level payload. Read errors are printed and swallowed.
 */
package game6;

import java.io.IOException;

import app.main8.Settings;

/**
 * Reads level data from a stream and builds a new level from it.
 *
 * <p>The first byte of a record selects how the rest is read. Format 0 lays
 * out a ring of points around a centre and creates one segment per stored
 * value; format 1 only keeps the stored values.</p>
 */
public final class LevelReader {
    /** Reads one level record from the stream and builds the level it describes. */
    private static void readLevel(LevelStream dis) {
        try {
            int version;
            // The version byte is read once and kept, so the format 1 branch can test it without
            // reading again.
            if ((version = dis.data.readByte()) == 0) {
                // The length prefix is a signed byte, so a record holds at most 127 kinds.
                short[] kinds = new short[dis.data.readByte()];

                for (int elementPosition = 0; elementPosition < kinds.length; ++elementPosition) {
                    kinds[elementPosition] = dis.data.readShort();
                }

                // These three reads must follow the kinds list in this order to match the stream
                // layout.
                byte mode = dis.data.readByte();
                int index = dis.data.readInt();
                short score = dis.data.readShort();

                Level level = Level.create();

                // With an empty list, the level is still created but mode, index and score are
                // read and dropped.
                if (kinds.length > 0) {
                    // Read before the actor is repositioned further down.
                    level.baseValue = Actor.getInstance().value - 10;
                    // Example: scale 90 gives 30 + 10 = 40; scale 150 gives 60, capped to 50
                    // below.
                    level.radius = Settings.scale / 3 + 10;
                    if (level.radius > 50) {
                        level.radius = 50;
                    }
                    level.centerX = 360;
                    // Side effect on the viewport, done before centerY is derived from its top.
                    Viewport.halfHeight = Viewport.height / 2;
                    level.centerY = Viewport.top + Settings.scale / 3 + 30;
                    level.pointCount = 175;
                    level.angle = 0;
                    // Integer division gives 2, so the 175 points run from 0 to 348 degrees and
                    // the ring is not quite closed.
                    level.angleStep = 360 / level.pointCount;

                    level.dx = new int[level.pointCount];
                    level.dy = new int[level.pointCount];
                    level.pointX = new int[level.pointCount];
                    level.pointY = new int[level.pointCount];

                    // When the setting is on, the point arrays stay zero-filled.
                    if (!Settings.enabled) {
                        // Points on a circle around the centre; the quadrant decides the signs.
                        for (int j = 0; j < level.dy.length; j++) {
                            // Magnitudes are made non-negative here, so the quadrant branches
                            // below supply the signs.
                            level.dy[j] = FixedMath.abs(level.radius * FixedMath.sin(level.angle) / 1024);
                            level.dx[j] = FixedMath.abs(level.radius * FixedMath.cos(level.angle) / 1024);
                            // Angles below 180 give y values smaller than centerY; 180 and above
                            // give larger ones.
                            if (level.angle < 90) {
                                level.pointX[j] = level.centerX + level.dx[j];
                                level.pointY[j] = level.centerY - level.dy[j];
                            } else if (level.angle >= 90
                                    && level.angle < 180) {
                                level.pointX[j] = level.centerX - level.dx[j];
                                level.pointY[j] = level.centerY - level.dy[j];

                            } else if (level.angle >= 180
                                    && level.angle < 270) {
                                level.pointX[j] = level.centerX - level.dx[j];
                                level.pointY[j] = level.centerY + level.dy[j];

                            } else {
                                level.pointX[j] = level.centerX + level.dx[j];
                                level.pointY[j] = level.centerY + level.dy[j];
                            }

                            level.angle += level.angleStep;
                        }
                    }

                    level.segments = new Segment[kinds.length];
                    for (int k = 0; k < level.segments.length; k++) {
                        level.segments[k] = new Segment();
                        level.segments[k].kind = kinds[k];
                        // Segments are spaced 25 apart: 0, 25, 50 and so on.
                        level.segments[k].offset = k * 25;
                        level.segments[k].startX = -999;
                        level.segments[k].speed = FixedMath.random(2, 5);
                        level.segments[k].drift = FixedMath.random(-1, 2);
                        Segment segment;
                        (segment = level.segments[k]).actor = new Actor();
                        segment.actor.x = FixedMath.random(-999, -800);
                        segment.actor.targetIndex = -1;
                        segment.actor.pathIndex = -1;
                        segment.actor.linkIndex = -1;
                        segment.actor.groupIndex = -1;
                        segment.actor.label = "";
                        Actor actor = segment.actor;
                        segment.actor.width = 20;
                        actor.height = 20;
                    }

                    level.finished = false;
                    level.paused = false;
                    level.failed = false;
                    // The first event is scheduled 1000 to 2000 time units after the current
                    // settings time.
                    level.nextEventTime = Settings.time + FixedMath.random(1000, 2000);
                    level.state = 0;
                    level.selected = -1;
                    level.hovered = -1;
                    level.mode = mode;
                    level.index = index;
                    level.count = 0;
                    // The shared actor is moved only after its value has been used for baseValue.
                    Actor.getInstance().setPosition(470, 408, 1);
                    Actor.getInstance().facing = 2;
                    Actor.getInstance().state = 1;
                    level.cursor = 0;
                    level.mark = 0;
                    level.next = 0;
                    level.prev = 0;
                    // Uses the level's own offset field, which this method does not set.
                    level.edge = -level.offset;
                    level.score = score;
                    level.flags = 0;
                    // Runs after every field is assigned, so reset and prepare see the final
                    // state.
                    level.reset();
                    level.prepare();
                    Screen.refresh();
                }
            } else if (version == 1) {
                // Same signed-byte length prefix as format 0.
                byte length = dis.data.readByte();
                short[] values = new short[length];

                for (int l = 0; l < values.length; l++) {
                    values[l] = dis.data.readShort();
                }

                Level level = Level.create();
                // This level gets only a state and the raw values, with no geometry or segments.
                level.state = 3;
                level.payload = values;
            }

        } catch (IOException ex) {
            // The exception is not rethrown, so a level created before the failure remains partly
            // filled.
            ex.printStackTrace();
        }
    }

}
