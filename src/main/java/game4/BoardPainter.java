/*
 * Drives a scripted attack frame by frame: each paintBoard call reads mode and step, picks that
 * mode's frame sequence, turns to face the first target, and fires that mode's side effect on one
 * fixed step. Modes 0, 1 and 2 set nextMode to 2 once step reaches the last index of their
 * sequence; mode 7 caps step and spawns an effect every fourth tick. targets and hitValues are
 * read with the same index, so hitValues needs at least as many entries as targets, and targets
 * must be non-empty because targets[0] sets facing.
 */
package game4;

import app.main7.AppConfig;

public final class BoardPainter
        extends GameScreen {

    // Advances the current attack animation according to the active mode.
    public final void paintBoard() {
        // Nothing in this method changes mode, so at most one of the mode blocks runs per call.
        if (mode
                == 7) {
            // Step is held at 8 or below while mode 7 lasts.
            if (step
                    > 8) {
                step = 8;
            }
            setSequence(introFrames);
            if (AppConfig.tick
                    % 4 == 0) {
                // The effect appears 15 units ahead of the facing side and 40 above posY.
                Effects.spawn(70,
                        posX
                        + (facing
                        == 1 ? 15 : -15),
                        posY
                        - 40, 1);
            }
        }
        if (mode
                == 0) {
            if (step
                    == introFrames.length
                    - 1) {
                nextMode = 2;
            }
            // Facing is 1 only when strictly left of the first target, so equal x gives -1.
            facing = posX
                    < targets[0].x
                    ? 1 : -1;
            setSequence(introFrames);
            // At step 8 one popup is shown per target, 45 units ahead on the facing side.
            if (step
                    == 8) {
                for (int i = 0; i
                        < targets.length; i++) {
                    Popups.show(posX
                            + (facing
                            == 1 ? 45 : -45),
                            posY
                            - 30,
                            hitValues[i],
                            0,
                            targets[i],
                            24);
                }
            }
        }
        if (mode
                == 1) {
            if (step
                    == (variantA
                    ? walkFramesA.length
                    - 1
                    : walkFramesB.length
                    - 1)) {
                nextMode = 2;
            }
            facing = posX
                    < targets[0].x
                    ? 1 : -1;
            setSequence(variantA
                    ? walkFramesA
                    : walkFramesB);
            // Move a quarter of the remaining distance towards the first target.
            posX += (targets[0].x
                    - posX)
                    / 4;
            // Integer division truncates towards zero: from x 100 to a target at 140, posX becomes
            // 110, but a gap of 3 or less moves nothing.
            posY += (targets[0].y
                    - posY)
                    / 4;
            // Step 18 applies each hit and spawns an effect on every target.
            if (step
                    == 18) {
                for (int i = 0; i
                        < targets.length; i++) {
                    targets[i]
                            .takeHit(hitValues[i],
                            0, false, false);
                    Effects.spawn(102,
                            targets[i].x,
                            targets[i].y,
                            1);
                }
            }
        }
        if (mode
                == 2) {
            if (step
                    == (variantA
                    ? attackFramesA.length
                    - 1
                    : attackFramesB.length
                    - 1)) {
                nextMode = 2;
            }
            facing = posX
                    < targets[0].x
                    ? 1 : -1;
            setSequence(variantA
                    ? attackFramesA
                    : attackFramesB);
            // At step 13 the delay and attackDone are set before each target takes its hit.
            if (step
                    == 13) {
                GameState.delay = 10;
                attackDone = true;
                for (int i = 0; i
                        < targets.length; i++) {
                    targets[i]
                            .takeHit(hitValues[i],
                            0, false, false);
                }
                return;
            }
        }
    }
}
