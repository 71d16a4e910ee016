/*
 * Advances one object per tick while it is active. First a probe at the drawn x column is dropped
 * in 24 px steps onto supported ground. Then the state value picks the motion: easing toward the
 * target, resetting the level, clearing the timer, or falling to floorY.
 */
package game6;

import app.main8.Settings;

public final class GameLoop extends AbstractLoop {

    public final void update() {
        if (!isActive()) {
            return;
        }
        // Tile size divides pixel coordinates into tile indices for tileAt.
        byte step = TileMap.TILE_SIZE;
        probeX = drawX;
        fallSteps = 0;
        // Drop the probe until it finds support, at most 10 steps of 24 px
        probe: {
            // Probing only happens while probeY is positive and the probe is unsupported.
            if (probeY > 0 && !TileMap.hasSupport(probeX, probeY, 2)) {
                if (TileMap.tileAt(probeX / step, probeY / step) == 0) {
                    falling = true;
                } else if (TileMap.tileAt(probeX / step, probeY / step) != 0
                        && !TileMap.hasSupport(probeX, probeY, 2)) {
                    // An unsupported non-empty tile sends the probe back to the drawn position
                    // with falling off, so the loop below exits at once.
                    probeX = drawX;
                    probeY = drawY;
                    falling = false;
                }
                do {
                    // Breaking the labeled block also skips the grid snap.
                    if (!falling || fallSteps >= 10) {
                        break probe;
                    }
                    fallSteps++;
                    probeY += 24;
                } while (!TileMap.hasSupport(probeX, probeY, 2));
                // Snap the probe to the 24 px grid
                if (probeY % 24 != 0) {
                    // For example, probeY 50 leaves remainder 2 and becomes 48.
                    probeY -= probeY % 24;
                }
            }
        }
        switch (state) {
            case 0:
            case 1:
                {
                    advance(moveSpeed);
                    // Every fifth tick one particle spawns within 25 px of drawX and 10 to 30 px
                    // above drawY.
                    if (Settings.tick % 5 == 0) {
                        Particles.emit(167,
                                Rng.range(drawX - 25, drawX + 25),
                                Rng.range(drawY - 50 + 20, drawY - 50 + 40), 1);
                    }
                    if (drawX == targetX && drawY == targetY) {
                        break;
                    }
                    // Ease a quarter of the remaining distance toward the target
                    drawX += (targetX - drawX) / 4;
                    drawY += (targetY - drawY) / 4;
                    break;
                }
            case 2:
                {
                    advance(moveSpeed);
                    // Same easing as states 0 and 1, but without particles.
                    if (drawX != targetX || drawY != targetY) {
                        drawX += (targetX - drawX) / 4;
                        drawY += (targetY - drawY) / 4;
                    }
                    return;
                }
            case 3:
                resetLevel();
                return;
            case 4:
                timer = 0;
                return;
            case 5:
                timer = 0;
                return;
            case 6:
                timer = 0;
                // Accelerating fall until the floor is reached
                fallSpeed++;
                // Speeds 1, 2, 3 move 1, 3, 6 px in total.
                drawY += fallSpeed;
                if (drawY >= floorY) {
                    // Clamp to the floor and switch to state 5.
                    drawY = floorY;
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
