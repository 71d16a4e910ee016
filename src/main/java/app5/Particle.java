package app5;

public final class Particle
  extends Entity
{
  private ParticleKind particleKind;
  private int age;
  private int x;
  private int y;
  // animation loops left before the particle is removed
  private short frame = 0;
  
  // kind numbers start at 1
  public static void spawn ( int i, int x, int y ){
    Particle p = new Particle();

    // An index of 0 gives -1 and throws ArrayIndexOutOfBoundsException.
    p.particleKind = Effects.particleKinds[i - 1];
    p.x = x;
    p.y = y;

    // Plays the frame sequence twice before removal.
    p.frame = 2;

    Entity.entities.addElement( p );
  }
  
  public final void update( GameScreen screen )
  {
    if ( GameScreen.mode == 1 )
      Effects.counter++;
    // In mode 1 the shared counter rises before this check, so drawing stops once it reaches 8.
    if ( Effects.counter < 8 )
    {
      int drawX = x +
           particleKind.frames[age].offsetX;
      int drawY = y +
        particleKind.frames[age].offsetY;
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
        Entity.entities.removeElement ( this );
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
          Entity.entities.removeElement ( this );
          return;
        }
        age = 0;
      }
    }
  }
}
