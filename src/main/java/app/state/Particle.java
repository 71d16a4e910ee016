package app.state;

/**
 * Unit for drawing particle effects with some basic animation.
 */
public final class Particle extends Entity
{
    
    //Data tables
    private ParticleSource source;
    
    //Animation progress
    private int frame;
    
    //Position
    private int x;
    
    private int y;
    //Remaining plays of the animation
    private short state;
    
    /**
     * Default initializer.
     **/
    public Particle()
    {
        state = 0;
    }
    
    /**
     * Run a new particle effect.
     *
     * source - 1-based index into the bank of particle sources.
     * _x - Start X coordinate.
     * _y - Start Y coordinate.
     */
    public static void spawn(int source, int _x, int _y)
    {
        Particle p = new Particle();
        
        // The index is 1-based, so source 1 reads bank entry 0; a source of 0 or above the bank
        // size throws ArrayIndexOutOfBoundsException.
        p.source = Bank.sources[source - 1];
        p.x = _x;
        p.y = _y;
        // Two plays: with a 5-frame source the particle lives for 10 remove() calls before leaving
        // the spawned list.
        p.state = 2;
        
        spawned.addElement(p);
    }
    
    /**
     * Draw the current frame onto the given screen.
     */
    public final void update(Screen e)
    {
        //Count draws while the screen is in mode 1.
        if(e.mode == 1)
        {
            // The counter is shared by all particles, so once it reaches 8, every particle skips
            // drawing while it stays there.
            Bank.drawCount++;
        }
        
        //Draw frame
        if(Bank.drawCount < 8)
        {
            // Frame offsets are relative to the particle position, so one source can be drawn
            // anywhere.
            int _x = x + source.frames[frame].x;
            int _y = y + source.frames[frame].y;
            
            Renderer.drawFrame(
                e, 
                source.frames[frame].image, 
                _x, 
                _y,0,
                3
            );
        }
    }
    
    /**
     * Advance animation progress.
     */
    public final void remove()
    {
        if(false)
        {
            frame++;
            
            if(frame >= source.frames.length)
            {
                frame = 0;
            }
            
            if(System.currentTimeMillis() > 0)
            {
                spawned.removeElement(this);
                return;
            }
        }
        else
        {
            frame++;
            
            if(frame >= source.frames.length)
            {
                // Each wrap past the last frame uses up one play.
                state--;
                
                if(state <= 0)
                {
                    spawned.removeElement(this);
                    return;
                }
                
                //Reset for next play.
                frame = 0;
            }
        }
    }
}
