/*
 * Spawns a one-off animated effect at a fixed point, keeps it in the shared spritePool, draws its
 * current frame and removes itself after playing the animation twice.
 */
package app.text;

public final class Sprite extends Entity {
    private Animation animation;
    private int frameIndex;
    private int x;
    private int y;
    private short loopsLeft = 0;

    public static void spawn(int index, int x, int y) {
        Sprite inst = new Sprite();
        // The index is one-based, so index 1 selects effectAnimations[0].
        inst.animation = Resources.effectAnimations[index - 1];
        inst.x = x;
        inst.y = y;
        inst.loopsLeft = 2;
        spritePool.addElement(inst);
    }

    @Override
    public final void update(Surface g) {
        // in mode 1 every drawn effect is counted; only the first 8 get drawn
        if (Surface.mode == 1) {
            Resources.effectDrawCount++;
        }
        // effectDrawCount is shared by all effects, and nothing is drawn once it reaches 8.
        if (Resources.effectDrawCount < 8) {
            int drawX = x + animation.frames[frameIndex].offsetX;
            int drawY = y + animation.frames[frameIndex].offsetY;
            Renderer.drawImage(g, animation.frames[frameIndex].image, drawX, drawY, 0, 3);
        }
    }

    public final void tick() {
        if (0L != 0L) {
            frameIndex++;
            if (frameIndex >= animation.frames.length) {
                frameIndex = 0;
            }

            if (System.currentTimeMillis() > 0L) {
                spritePool.removeElement(this);
            }
            return;
        }

        frameIndex++;
        if (frameIndex >= animation.frames.length) {
            // loopsLeft starts at 2, so a 3-frame animation wraps once on the third tick and is
            // removed on the sixth.
            loopsLeft--;
            if (loopsLeft <= 0) {
                spritePool.removeElement(this);
                return;
            }
            frameIndex = 0;
        }
    }
}
