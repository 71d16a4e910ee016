/*
 * Advances one object per tick, but only once finished() is true: a probe first drops down the
 * object's column in rows of 24 to find blocked ground, then the state value picks the movement.
 * States 0 to 2 ease toward the target, state 4 rises and then falls onto the target before
 * switching to 2, and state 6 sinks faster each tick before switching to 5.
 */
package game4;

import app.main7.AppConfig;

public final class GameLoop extends BaseState {

    public final void tick() {
        if (!finished()) {
            return;
        }
        byte tile = TileMap.tileSize;
        probeX = posX;
        probeSteps = 0;
        // Let the probe drop until it hits something, at most 10 steps of 24.
        probe: {
            // The probe only runs from a positive, unblocked row; an empty tile (0) starts a fall,
            // while a filled one resets the probe to the object's position and stops it.
            if (probeY > 0 && !TileMap.isBlocked(probeX, probeY, 2)) {
                if (TileMap.tileAt(probeX / tile, probeY / tile) == 0) {
                    probeFalling = true;
                } else if (TileMap.tileAt(probeX / tile, probeY / tile) != 0
                        && !TileMap.isBlocked(probeX, probeY, 2)) {
                    probeX = posX;
                    probeY = posY;
                    probeFalling = false;
                }
                // Each pass moves one row and counts it; a break after 10 steps or on no fall also
                // skips the snap below.
                do {
                    if (!probeFalling || probeSteps >= 10) {
                        break probe;
                    }
                    probeSteps++;
                    probeY += 24;
                } while (!TileMap.isBlocked(probeX, probeY, 2));
                // Snap to the row grid.
                if (probeY % 24 != 0) {
                    // For example, 130 becomes 120.
                    probeY -= probeY % 24;
                }
            }
        }
        switch (state) {
            case 0:
            case 1:
                setSprite(facingLeft ? leftSprite : rightSprite);
                // One particle every fifth AppConfig.count, up to 30 to either side and 20 to 40
                // below bottom().
                if (AppConfig.count % 5 == 0) {
                    Particles.spawn(167,
                            Rand.between(posX - 30, posX + 30),
                            Rand.between(bottom() + 20, bottom() + 40), 1);
                }
                if (posX == targetX && posY == targetY) {
                    break;
                }
                // Ease a quarter of the way towards the target.
                posX += (targetX - posX) / 4;
                // Division truncates toward zero: a gap of 10 moves 2, but a gap of 3 moves 0.
                posY += (targetY - posY) / 4;
                break;
            case 2:
                setSprite(facingLeft ? leftSprite : rightSprite);
                if (posX != targetX || posY != targetY) {
                    posX += (targetX - posX) / 4;
                    posY += (targetY - posY) / 4;
                }
                return;
            case 3:
                updateIdle();
                return;
            case 4:
                timer = 0;
                if (jumping) {
                    // The rise speeds up by 1 per tick until posY reaches -500.
                    velocity++;
                    posY -= velocity;
                    setSprite(jumpSprite);
                    if (posY <= -500) {
                        jumping = false;
                        falling = true;
                        velocity = 0;
                    }
                }
                if (falling) {
                    posX = landingX;
                    // The fall speeds up by 2 per tick (2, 4, 6), pinned to landingX.
                    velocity += 2;
                    posY += velocity;
                    setSprite(fallSprite);
                    if (posY > targetY) {
                        posY = targetY;
                        falling = false;
                        velocity = 0;
                        state = 2;
                        Screen.flashTime = 10;
                        landed = true;
                    }
                }
                return;
            case 5:
                timer = 0;
                return;
            case 6:
                timer = 0;
                sinkSpeed++;
                posY += sinkSpeed;
                // Sinking speeds up by 1 per tick and clamps at targetY before handing off to
                // state 5.
                if (posY >= targetY) {
                    posY = targetY;
                    sinkSpeed = 0;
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
