/*
 * Advances one worker per call while it is active: it first probes downward from posX for blocked
 * ground, then acts on its numeric state. States 0 to 2 ease toward the target, 3 calls startWork,
 * and 6 falls until groundY and then sets state 5. probeY is never reset here, so the probe
 * carries over between calls.
 */
package app3;

import app3.main.BackgroundTask;

public final class Worker extends Actor {

    public final void update() {
        if (!isActive()) {
            return;
        }
        Worker self = this;
        byte size = World.tileSize;
        self.probeX = self.posX;
        self.probeSteps = 0;
        // Probe downwards from the current column until solid ground is found.
        probe: {
            if (self.probeY > 0
                    && !World.isBlocked(self.probeX, self.probeY, 2)) {
                // A tile value of 0 at the probe cell starts stepping down; a non-zero tile puts
                // the probe back at the worker's position and stops probing.
                if (World.getTile(self.probeX / size, self.probeY / size) == 0) {
                    self.probing = true;
                } else if (World.getTile(self.probeX / size, self.probeY / size) != 0
                        && !World.isBlocked(self.probeX, self.probeY, 2)) {
                    self.probeX = self.posX;
                    self.probeY = self.posY;
                    self.probing = false;
                }
                // Each pass moves 24 px, at most 10 steps, until a blocked position; breaking out
                // skips the snap below.
                do {
                    if (!self.probing || self.probeSteps >= 10) {
                        break probe;
                    }
                    self.probeSteps++;
                    self.probeY += 24;
                } while (!World.isBlocked(self.probeX, self.probeY, 2));
                // Snap the probe back onto the 24-pixel grid.
                if (self.probeY % 24 != 0) {
                    // For example probeY 50 gives 50 % 24 = 2, so it becomes 48.
                    self.probeY -= self.probeY % 24;
                }
            }
        }
        switch (state) {
            case 0:
            case 1:
                {
                    Worker worker = this;
                    setSprite(moveSprite);
                    // One particle every fifth tick, within 25 px either side and 10 to 30 px
                    // above posY.
                    if (BackgroundTask.ticks % 5 == 0) {
                        Particles.spawn(167,
                                Rng.range(worker.posX - 25, worker.posX + 25),
                                Rng.range(worker.posY - 50 + 20, worker.posY - 50 + 40), 1);
                    }
                    // Steps use truncating integer division, so a 40 px gap moves 10, then 7.
                    if (worker.posX == worker.targetX && worker.posY == worker.targetY) {
                        break;
                    }
                    // Ease a quarter of the remaining distance towards the target.
                    worker.posX += (worker.targetX - worker.posX) / 4;
                    worker.posY += (worker.targetY - worker.posY) / 4;
                    break;
                }
            case 2:
                {
                    Worker worker = this;
                    setSprite(moveSprite);
                    // Same easing as states 0 and 1, without particles.
                    if (worker.posX != worker.targetX || worker.posY != worker.targetY) {
                        worker.posX += (worker.targetX - worker.posX) / 4;
                        worker.posY += (worker.targetY - worker.posY) / 4;
                    }
                    return;
                }
            case 3:
                startWork();
                return;
            case 4:
                timer = 0;
                return;
            case 5:
                timer = 0;
                return;
            case 6:
                // Falling: accelerate until the ground is reached.
                timer = 0;
                // Speed grows before it is added, so falls total 1, 3, then 6 px.
                fallSpeed++;
                posY += fallSpeed;
                if (posY >= groundY) {
                    // Overshoot is clamped to groundY.
                    posY = groundY;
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
