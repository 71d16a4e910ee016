/*
 * Runs one frame of a worker entity's behaviour, and only once isDone() reports true. It first
 * moves a downward probe from the worker's column to find the next solid row, keeping probeX,
 * probeY and probeSteps in fields. It then acts on state: states 0 to 2 ease toward the target, 3
 * calls finish(), and 6 falls with growing speed until it lands on floorY and switches to state 5.
 */
package game;

import app.main5.GameConfig;

public final class StateWorker extends StateBase {

    public final void update() {
        if (!isDone()) {
            return;
        }
        StateWorker sw = this;
        byte b = TileMap.tileSize;
        sw.probeX = sw.x;
        // The step count restarts every frame, but probeY carries over from the previous frame.
        sw.probeSteps = 0;
        // Walk the probe down one 24-pixel row at a time until it reaches a solid tile
        probe: {
            if (sw.probeY > 0 && !TileMap.isSolid(sw.probeX, sw.probeY, 2)) {
                // An empty tile starts a search. A non-empty, non-solid tile puts the probe back
                // on the worker and stops searching.
                if (TileMap.tileAt(sw.probeX / b, sw.probeY / b) == 0) {
                    sw.searching = true;
                } else if (TileMap.tileAt(sw.probeX / b, sw.probeY / b) != 0
                        && !TileMap.isSolid(sw.probeX, sw.probeY, 2)) {
                    sw.probeX = sw.x;
                    sw.probeY = sw.y;
                    sw.searching = false;
                }
                do {
                    // Caps the descent at 10 rows per frame. Leaving here also skips the snap
                    // below.
                    if (!sw.searching || sw.probeSteps >= 10) {
                        break probe;
                    }
                    sw.probeSteps++;
                    sw.probeY += 24;
                } while (!TileMap.isSolid(sw.probeX, sw.probeY, 2));
                // Snap the probe onto the row grid
                if (sw.probeY % 24 != 0) {
                    // For example, a probeY of 250 has 250 % 24 = 10, so it becomes 240.
                    sw.probeY -= sw.probeY % 24;
                }
            }
        }
        switch (state) {
            case 0:
            case 1: {
                StateWorker sw1 = this;
                setSprite(sprite);
                if (GameConfig.frameCount % 5 == 0) {
                    // Every fifth frame, writes at a point within 25 pixels of x horizontally,
                    // between y − 30 and y − 10.
                    Pen.write(167, Util.pick(sw1.x - 25, sw1.x + 25), Util.pick(sw1.y - 50 + 20, sw1.y - 50 + 40), 1);
                }
                if (sw1.x == sw1.targetX && sw1.y == sw1.targetY) {
                    break;
                }
                // Ease a quarter of the remaining distance toward the target
                sw1.x += (sw1.targetX - sw1.x) / 4;
                sw1.y += (sw1.targetY - sw1.y) / 4;
                break;
            }
            case 2: {
                StateWorker sw1 = this;
                setSprite(sprite);
                if (sw1.x != sw1.targetX || sw1.y != sw1.targetY) {
                    sw1.x += (sw1.targetX - sw1.x) / 4;
                    sw1.y += (sw1.targetY - sw1.y) / 4;
                }
                return;
            }
            case 3:
                finish();
                return;
            case 4:
                timer = 0;
                return;
            case 5:
                timer = 0;
                return;
            case 6:
                timer = 0;
                // The speed grows by one each frame, so y moves 1, then 2, then 3, which is 6
                // pixels after three frames.
                fallSpeed++;
                y += fallSpeed;
                // Clamps y to the floor, stops the fall, and hands over to state 5.
                if (y >= floorY) {
                    y = floorY;
                    fallSpeed = 0;
                    state = 5;
                    return;
                }
                break;
            case 7:
                return;
            default:
                break;
        }
    }
}
