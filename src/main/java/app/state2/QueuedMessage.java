/*
 * Plays a short effect animation at a fixed point and removes it when done. create picks an
 * animation from Effects.animations, stores the position, sets two loops and adds the entry to the
 * shared Entity.entities list. update steps the frames and takes the entry off that list once the
 * loops are used up. draw renders the current frame shifted by that frame's own offsets, within a
 * cap on Effects.drawCount.
 */
package app.state2;

public final class QueuedMessage
        extends Entity {
    private Animation animation;
    private int frameIndex;
    private int x;
    private int y;
    private short loopsLeft = 0;

    // Spawns an animation at the given position and registers it with the active entities.
    public static void create(int index,
            int x, int y) {
        QueuedMessage entry;
        (entry = new QueuedMessage()).animation = Effects.animations[index
                - 1];
        entry.x = x;
        entry.y = y;
        entry.loopsLeft = 2;
        Entity.entities.addElement(entry);
    }

    public final void draw(RenderContext context) {
        if (context.mode
                == 1) {
            // Only mode 1 raises the shared counter, and it is raised before the test, so the draw
            // that brings it to 8 is already skipped.
            Effects.drawCount++;
        }
        // Only a limited number of these animations are drawn.
        if (Effects.drawCount
                < 8) {
            int drawX = x
                    + animation.frames[frameIndex].offsetX;
            int drawY = y
                    + animation.frames[frameIndex].offsetY;
            Renderer.drawImage(context,
                    animation.frames[frameIndex].image,
                    drawX, drawY, 0, 3);
        }
    }

    // Advances the frame; after the last loop the entry removes itself.
    public final void update() {
        if (0L != 0L) {
            frameIndex++;
            if (frameIndex
                    >= animation.frames.length) {
                frameIndex = 0;
            }
            if (System.currentTimeMillis() > 0L) {
                Entity.entities.removeElement(this);
                return;
            }
        } else {
            frameIndex++;
            if (frameIndex
                    >= animation.frames.length) {
                // With 4 frames, reaching index 4 takes loopsLeft from 2 to 1 and restarts at 0;
                // the next pass takes it to 0 and removes the entry, so an out-of-range frame is
                // never drawn.
                loopsLeft--;
                if (loopsLeft
                        <= 0) {
                    Entity.entities.removeElement(this);
                    return;
                }
                frameIndex = 0;
            }
        }
    }
}
