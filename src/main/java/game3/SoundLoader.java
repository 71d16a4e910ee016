/*
 * Reads one sound record from a DataStream and builds a Sound from it, with a leading format byte
 * choosing the layout. Format 0 reads a count-prefixed list of shorts, then a flags byte, an int
 * length and a short count; with a non-empty list it lays out a ring of points, makes one Item per
 * value, sets the Sound's playback fields, reconfigures the current View and starts the game.
 * Format 1 reads only the list and keeps it as the Sound's data. Any other format byte returns at
 * once, and an IOException is printed and swallowed.
 */
package game3;

import app.main6.Settings;

import java.io.IOException;

public final class SoundLoader {

    private static void loadSound(DataStream in) {
        try {
            byte format = in.input.readByte();
            if (format == 0) {
                // The count is a signed byte, so a list holds at most 127 values.
                byte valueCount = in.input.readByte();
                short[] values = new short[valueCount];
                for (int index = 0; index < valueCount; index++) {
                    values[index] = in.input.readShort();
                }
                // These three fields follow the list in the stream, so they are read even when the
                // list turns out to be empty.
                byte flags = in.input.readByte();
                int length = in.input.readInt();
                short count = in.input.readShort();
                Sound sound = Sound.create();
                // With an empty list the header is consumed but the Sound returned by create()
                // gets none of the fields below.
                if (values.length > 0) {
                    sound.width = View.current().displayWidth - 10;
                    // The radius grows with the scale and is capped: scale 90 gives 30 + 10 = 40,
                    // while scale 150 gives 60, which is clamped to 50.
                    sound.radius = Settings.scale / 3 + 10;
                    if (sound.radius > 50) {
                        sound.radius = 50;
                    }
                    sound.centerX = 360;
                    Screen.halfWidth = Screen.width / 2;
                    sound.centerY = Screen.top + Settings.scale / 3 + 30;
                    sound.slices = 175;
                    sound.angle = 0;
                    // Integer division gives 360 / 175 = 2, so the 175 slices step 0, 2, …, 348
                    // and cover 350 degrees rather than a full circle.
                    sound.angleStep = 360 / sound.slices;
                    sound.offsetX = new int[sound.slices];
                    sound.offsetY = new int[sound.slices];
                    sound.pointX = new int[sound.slices];
                    sound.pointY = new int[sound.slices];
                    // Place the points around the center, one angle step apart
                    if (!Settings.ready) {
                        for (int slice = 0; slice < sound.offsetY.length; slice++) {
                            sound.offsetY[slice] = MathUtil.abs(
                                    sound.radius * MathUtil.sin(sound.angle) / 1024
                            );
                            sound.offsetX[slice] = MathUtil.abs(
                                    sound.radius * MathUtil.cos(sound.angle) / 1024
                            );
                            // The offsets are magnitudes, so the quadrant picks the signs
                            if (sound.angle < 90) {
                                sound.pointX[slice] = sound.centerX
                                        + sound.offsetX[slice];
                                sound.pointY[slice] = sound.centerY
                                        - sound.offsetY[slice];
                            } else if (sound.angle >= 90 && sound.angle < 180) {
                                sound.pointX[slice] = sound.centerX
                                        - sound.offsetX[slice];
                                sound.pointY[slice] = sound.centerY
                                        - sound.offsetY[slice];
                            } else if (sound.angle >= 180 && sound.angle < 270) {
                                sound.pointX[slice] = sound.centerX
                                        - sound.offsetX[slice];
                                sound.pointY[slice] = sound.centerY
                                        + sound.offsetY[slice];
                            } else {
                                sound.pointX[slice] = sound.centerX
                                        + sound.offsetX[slice];
                                sound.pointY[slice] = sound.centerY
                                        + sound.offsetY[slice];
                            }
                            // The angle is never wrapped; with a step of 2 it reaches 350 after
                            // the last slice, so every slice is placed while it is still below
                            // 360.
                            sound.angle += sound.angleStep;
                        }
                    }
                    // One item per value read from the stream
                    sound.items = new Item[values.length];
                    for (int index = 0; index < sound.items.length; index++) {
                        sound.items[index] = new Item();
                        sound.items[index].value = values[index];
                        // Items are spaced 25 apart along x, so the item at index 3 starts at x
                        // 75, and all items start at y -999.
                        sound.items[index].x = index * 25;
                        sound.items[index].y = -999;
                        sound.items[index].speed = MathUtil.random(2, 5);
                        sound.items[index].drift = MathUtil.random(-1, 2);
                        Item item = sound.items[index];
                        item.view = new View();
                        item.view.offset = MathUtil.random(-999, -800);
                        item.view.targetX = -1;
                        item.view.targetY = -1;
                        item.view.lastX = -1;
                        item.view.lastY = -1;
                        item.view.text = "";
                        View view = item.view;
                        item.view.width = 20;
                        view.height = 20;
                    }
                    sound.loop = false;
                    sound.mute = false;
                    sound.paused = false;
                    // The next event is scheduled relative to the current Settings.ticks, by a
                    // random delay drawn from MathUtil.random(1000, 2000).
                    sound.nextTick = Settings.ticks + MathUtil.random(1000, 2000);
                    sound.mode = 0;
                    sound.index = -1;
                    sound.cursor = -1;
                    sound.flags = flags;
                    sound.length = length;
                    sound.rate = 0;
                    View.current().configure(470, 408, 1);
                    View.current().mode = 2;
                    View.current().state = 1;
                    sound.repeat = 0;
                    sound.frame = 0;
                    sound.offset = 0;
                    sound.step = 0;
                    // The delta is the negation of whatever volume the Sound already holds from
                    // create().
                    sound.delta = -sound.volume;
                    sound.source = count;
                    sound.target = 0;
                    // prepare, reset and Game.begin run only after every field above is set, and
                    // in this order.
                    sound.prepare();
                    sound.reset();
                    Game.begin();
                    return;
                }
                return;
            }
            if (format == 1) {
                byte valueCount = in.input.readByte();
                short[] values = new short[valueCount];
                for (int index = 0; index < valueCount; index++) {
                    values[index] = in.input.readShort();
                }
                Sound sound = Sound.create();
                sound.mode = 3;
                // The array read from the stream is stored itself, and mode 3 marks a Sound that
                // holds only this data.
                sound.data = values;
                return;
            }
            return;
        } catch (IOException e) {
            // A failed read can happen after Sound.create() has already run, leaving that Sound
            // partly set.
            e.printStackTrace();
            return;
        }
    }

}
