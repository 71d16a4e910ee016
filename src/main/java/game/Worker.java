/*
 * Plays a one-off animation at a fixed position. spawn picks an animation, sets the loop count and
 * adds the object to the shared GameObject.objects list. update steps one frame per call and
 * removes the object after its last loop. draw renders the current frame shifted by that frame's
 * offset, bumps the global GameData.tickCount on mode-1 pages, and draws only while that count is
 * below 8.
 */
package game;

public final class Worker extends GameObject {
    private Animation items;
    private int frameIndex;
    private int x;
    private int y;
    private short loopsLeft = 0;

    public static void spawn(int index,
            int x, int y) {
        Worker w;
        (w = new Worker()).items = GameData.animations[index - 1];
        w.x = x;
        w.y = y;
        // the animation is played twice before the object removes itself
        w.loopsLeft = 2;
        GameObject.objects.addElement(w);
    }

    public final void draw(Page page) {
        if (page.mode
                == 1) {
            GameData.tickCount++;
        }
        // only drawn during the first ticks
        if (GameData.tickCount
                < 8) {
            int drawX = x
                    + items.frames[frameIndex].offsetX;
            int drawY = y
                    + items.frames[frameIndex].offsetY;
            Renderer.drawImage(page,
                    items.frames[frameIndex].image,
                    drawX, drawY, 0, 3);
        }
    }

    public final void update() {
        if (0L != 0L) {
            frameIndex++;
            if (frameIndex
                    >= items.frames.length) {
                frameIndex = 0;
            }
            if (System.currentTimeMillis() > 0L) {
                GameObject.objects.removeElement(this);
                return;
            }
        } else {
            frameIndex++;
            if (frameIndex
                    >= items.frames.length) {
                // With loopsLeft at 2, the first wrap leaves 1 and restarts at frame 0, and the
                // second wrap reaches 0 and removes the object.
                loopsLeft--;
                if (loopsLeft
                        <= 0) {
                    GameObject.objects.removeElement(this);
                    return;
                }
                frameIndex = 0;
            }
        }
    }
}
