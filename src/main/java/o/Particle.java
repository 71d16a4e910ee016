package o;

/**
 * Animation played at a fixed position; it is removed once its frames have looped
 * as many times as {@code state} allows.
 */
public final class Particle extends Base {
    private Animation animation;
    private int frame;
    private int x;
    private int y;
    private short state = 0;
    
    public static void spawn(int my_frame, int my_x, int my_y) { 
        final Particle s = new Particle();
        // Throws ArrayIndexOutOfBoundsException when my_frame is 0 or past the table, since ids
        // are shifted down by one.
        s.animation = Assets.animations[my_frame - 1]; // animation ids start at 1
        s.x = my_x;
        s.y = my_y;
        // Two loops: the particle is removed at the end of its second full pass through the
        // frames.
        s.state = 2; // loops left to play

        list.addElement(s);
    }
    
    public final void step(final Screen g) {
        if (Screen.ARROW_MUL == 1) {
            Assets.drawCount++;
        }

        // nothing is drawn once the shared counter has reached 8
        if (Assets.drawCount < 8) {
            // Frame width and height are added to the position as offsets, not used as size.
            Renderer.draw(g,
                      animation.frames[frame].image,
                      x + animation.frames[frame].width, 
                      y + animation.frames[frame].height,
                      0, 3);
        }
    }
    
    public final void cleanup() {
        // This condition is always false, so only the else branch ever runs.
        if (0L != 0L) {
          frame++;
          if (frame >= animation.frames.length) {
            frame = 0;
          }
          if (System.currentTimeMillis() > 0L) {
            list.removeElement(this);
            return;
          }
        } else {
          // advance one frame; after the last frame one loop is used up
          frame++;
          if (frame >= animation.frames.length) {
            state--;
            if (state <= 0) {
              list.removeElement(this);
              return;
            }
            frame = 0;
          }
        }
    }
}
