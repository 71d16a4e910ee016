/*
 * Only while isPaused() reports true, updateState first drops a probe point down from the current
 * x onto the next solid tile. It then advances the behaviour picked by state. The states ease
 * toward a target, rise off screen and drop back to the home position, or fall under growing
 * speed. Moves 4 and 6 end by setting state to 2 and 5, which the next call then runs.
 */
package game3;

import app.main6.Settings;

public final class GameStateMachine extends GameStateBase {

    public final void updateState() {
        if (!this.isPaused()) {
            return;
        }
        byte tile = TileMap.tileSize;
        this.probeX = this.x;
        this.searchSteps = 0;
        // Let the probe fall onto the next solid tile below, at most 10 steps of 24.
        probe: {
            // The probe only runs while probeY is positive and not already inside a solid tile. An
            // empty tile starts a fall, and a filled but non-solid tile resets the probe to the
            // current position and stops it.
            if (this.probeY > 0 && !TileMap.isSolid(this.probeX, this.probeY, 2)) {
                if (TileMap.tileAt(this.probeX / tile, this.probeY / tile) == 0) {
                    this.falling = true;
                } else if (TileMap.tileAt(this.probeX / tile, this.probeY / tile) != 0
                        && !TileMap.isSolid(this.probeX, this.probeY, 2)) {
                    this.probeX = this.x;
                    this.probeY = this.y;
                    this.falling = false;
                }
                do {
                    // A break here leaves the whole probe block, so the grid snap below only runs
                    // when the loop ends on a solid tile.
                    if (!this.falling || this.searchSteps >= 10) {
                        break probe;
                    }
                    this.searchSteps++;
                    this.probeY += 24;
                } while (!TileMap.isSolid(this.probeX, this.probeY, 2));
                // Snap down to the tile grid.
                if (this.probeY % 24 != 0) {
                    // For example, probeY 50 becomes 48.
                    this.probeY -= this.probeY % 24;
                }
            }
        }
        switch (this.state) {
            case 0:
            case 1: {
                this.setSprite(facingLeft ? this.leftSprite : this.rightSprite);
                // Dust appears only on every fifth tick, at a random point 60 pixels wide and 20
                // high under the base.
                if (Settings.tick % 5 == 0) {
                    Effects.spawn(167,
                            Rand.between(this.x - 30, this.x + 30),
                            Rand.between(this.getBaseY() + 20, this.getBaseY() + 40), 1);
                }
                if (this.x == this.targetX && this.y == this.targetY) break;
                // Ease towards the target position.
                this.x += (this.targetX - this.x) / 4;
                this.y += (this.targetY - this.y) / 4;
                break;
            }
            case 2: {
                this.setSprite(facingLeft ? this.leftSprite : this.rightSprite);
                if (this.x != this.targetX || this.y != this.targetY) {
                    this.x += (this.targetX - this.x) / 4;
                    this.y += (this.targetY - this.y) / 4;
                }
                return;
            }
            case 3: {
                // Only resets the timer and skips the movement code.
                this.resetTimer();
                return;
            }
            case 4: {
                this.stepCount = 0;
                // Rise off the top of the screen, then drop back in at the home position.
                if (this.done) {
                    ++this.counter;
                    // The counter adds 1 each tick, so the rise speeds up: 1, 2, 3 pixels and so
                    // on.
                    this.y -= this.counter;
                    this.setSprite(this.riseSprite);
                    if (this.y <= -500) {
                        this.done = false;
                        this.ready = true;
                        this.counter = 0;
                    }
                }
                // When the rise ends this tick, the drop starts in the same call, with counter
                // reset to 0 and then stepped by 2.
                if (this.ready) {
                    this.x = this.homeX;
                    this.counter += 2;
                    this.y += this.counter;
                    this.setSprite(this.dropSprite);
                    // Overshooting is clamped back to targetY. Landing then hands over to state 2
                    // and shakes the camera for 10.
                    if (this.y > this.targetY) {
                        this.y = this.targetY;
                        this.ready = false;
                        this.counter = 0;
                        this.state = 2;
                        Camera.shake = 10;
                        this.landed = true;
                    }
                }
                return;
            }
            case 5: {
                this.stepCount = 0;
                return;
            }
            case 6: {
                this.stepCount = 0;
                // Speed grows by 1 each tick, like gravity, until y reaches targetY. The speed is
                // then cleared and state 5 holds the position.
                ++this.fallSpeed;
                this.y += this.fallSpeed;
                if (this.y >= this.targetY) {
                    this.y = this.targetY;
                    this.fallSpeed = 0;
                    this.state = 5;
                    return;
                }
                break;
            }
            case 7: {
                // Leaves the position and sprite untouched.
                return;
            }
            default:
                break;
        }
    }

}
