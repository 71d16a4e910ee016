/*
 * Short-lived animated effects: spawn adds a particle to the shared ParticleList.particles list,
 * update steps its frames and removes it once its loops run out, and paint draws the current frame
 * shifted by that frame's dx and dy.
 */
package game6;

public final class Particle extends ParticleList
{
  private Animation image;

  public static void spawn(int index, int x, int y)
  {
	Particle p = new Particle();
    // index is one-based, so index 1 picks Stage.frames[0].
    Animation image = Stage.frames[index - 1];
	p.image = image;
    p.x = x;
    p.y = y;
	// With timer 2, a 4-frame animation shows frames 0 to 3 twice before removal.
	p.timer = 2;
	ParticleList.particles.addElement(p);
  }

  private int frame;
  private int x;
  private int y;
  private short timer = 0;

  public final void paint(Screen g)
  {
	if (Screen.mode == 1)
	{
	  // In mode 1 each paint call counts toward the shared Stage.drawCount limit.
	  Stage.drawCount ++;
	}

    // only the first few particles of a pass are drawn
    if (Stage.drawCount < 8)
    {
      int offsetX = x + image.frames[frame].dx;
      int offsetY = y + image.frames[frame].dy;
      Engine.draw(g, image.frames[frame].image, offsetX, offsetY, 0, 3);
    }
  }

  public final void update()
  {
    if (0L != 0L)
    {
      this.frame ++;
      if (this.frame >= this.image.frames.length) this.frame = 0;
      if (System.currentTimeMillis() > 0L)
      {
        ParticleList.particles.removeElement(this);
        return;
      }
    }
    else
    {
      this.frame ++;
      if (this.frame >= this.image.frames.length)
      {
        // the animation runs through a set number of loops before the particle is removed
        this.timer --;
        if (this.timer <= 0)
        {
          ParticleList.particles.removeElement(this);
          return;
        }
        this.frame = 0;
      }
    }
  }
}
