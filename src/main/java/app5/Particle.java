package app5;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

public final class Particle
{
  ParticleKind particleKind;
  private int age;
  private int x;
  private int y;
  // animation loops left before the particle is removed
  private short frame = 0;

  /**
   * Effect id (its kind loaded on first use) at x, y, played loops times. The layer and owner are
   * taken as the callers give them; the game screen draws every effect on one layer.
   */
  public Particle ( int id, int x, int y, int loops, int layer, int owner )
  {
    particleKind = Effects.load( id );
    this.x = x;
    this.y = y;
    frame = (short) loops;
  }

  private Particle (  )
  {
  }
  
  // kind numbers start at 1
  public static void spawn ( int i, int x, int y ){
    Particle p = new Particle();

    // An index of 0 gives -1 and throws ArrayIndexOutOfBoundsException.
    p.particleKind = Effects.particleKinds[i - 1];
    p.x = x;
    p.y = y;

    // Plays the frame sequence twice before removal.
    p.frame = 2;

    Effects.entities.addElement( p );
  }
  
  public final void update( Graphics screen )
  {
    if ( Config.reducedEffects )
      Effects.counter++;
    // With reduced effects the shared counter rises before this check, so drawing stops once it
    // reaches 8.
    if ( Effects.counter < 8 )
    {
      int drawX = x +
           particleKind.frames[age].x;
      int drawY = y +
        particleKind.frames[age].y;
      Renderer.drawImage( screen,
      particleKind.frames[age].image,
      drawX, drawY, 0, 3 );
    }
  }

  public final void reset (  )
  {
    if ( 0L != 0L )
    {
      age++;
      if ( age >= particleKind.frames.length )
        age = 0;
      if ( System.currentTimeMillis (  ) > 0L )
      {
        Effects.entities.removeElement ( this );
        return;
      }
    }
    else
    {
      // Each pass past the last frame uses up one loop, and the particle is removed after the last
      // loop without resetting age.
      age++;
      if ( age >= particleKind.frames.length )
      {
        frame--;
        if ( frame <= 0 )
        {
          Effects.entities.removeElement ( this );
          return;
        }
        age = 0;
      }
    }
  }
}
