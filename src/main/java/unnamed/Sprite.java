/*
 * Animated effects: spawn places one at a point and adds it to the shared sprites list, update
 * steps it through its frame's parts until its loops run out, and draw renders the current part.
 */
package unnamed;

/**
 * Place sprite effects.
 *
 */
public final class Sprite extends Base {
	
    private Frame frame;
    private int x, y; 
    private int frameIndex;
    
    // remaining animation loops; the sprite is removed once it reaches 0.
    private short timer = 0;

    /**
     * Spawn a sprite effect.
     */
    public static void spawn(int index, int x, int y) {
        Sprite sprite;
            
        sprite = new Sprite();
        // Index is 1-based, so index 1 selects Engine.frames[0].
        sprite.frame = Engine.frames[index - 1];
        sprite.x = x;
        sprite.y = y;
        sprite.timer = 2;
    
        sprites.addElement(sprite);
    }

    public final void draw(Canvas canvas) {
        int i, i1;
        
        if (Canvas.state == 1) {
        	Engine.tick++;
		}
        
        // Engine.tick is static and shared, so once it reaches 8, no sprite draws.
        if ( Engine.tick >= 8) return;

            
        i = x + frame.parts[frameIndex].x;
        i1 = y + frame.parts[frameIndex].y;
            
		Renderer.draw(canvas, frame.parts[frameIndex].image, i, i1, 0, 3);

    }

    public final void update() {
    	
		if (0L != 0L) {
			frameIndex++;
			if (frameIndex >= frame.parts.length) {
				frameIndex = 0;
			}

			if (System.currentTimeMillis() > 0L) {
				sprites.removeElement(this);
				return;
			}
		}else {

			frameIndex++;
			if (frameIndex >= frame.parts.length) {
				// Timer counts full passes: with timer 2 and three parts, the sprite is removed on
				// the sixth update.
				timer--;
				if (timer <= 0) {
					sprites.removeElement(this);
					return;
				}
				frameIndex = 0;
			}
		}
    }
}
