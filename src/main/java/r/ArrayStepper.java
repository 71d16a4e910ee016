/*
 * Steps a mode-driven sequence: each call plays frames through advance and, at a fixed limit per
 * mode, acts on every entry of values, paired by index with data. Modes 0, 1 and 2 face values[0]
 * and set index to 2 once limit reaches their array's last frame.
 */
package r;

import app.SourceViewer;
import app.main12.Config;

import app5.ChunkFeeder;
import app5.Effects;

public class ArrayStepper
extends ChunkFeeder
{
  public void step()
  {
    if (mode == 7)
    {
      if (limit > 8)
        limit = 8;
      advance(frames);
      if (Config.tick % 4 == 0)
      	Effects.play(70, posX + (facing == 1 ? 15 : -15), posY - 40, 1);
    }
    if (mode == 0)
    {
      if (limit == frames.length - 1)
        index = 2;
      facing = (posX < values[0].posX ? 1 : -1);
      advance(frames);
      if (limit == 8)
        for (int i = 0; i < values.length; i++)
        {
          // data is indexed by the same i, so it needs at least values.length entries.
          Spawner.spawn(posX + (facing == 1 ? 45 : -45), posY - 30, data[i], 0, values[i], 24);
        }
    }
    if (mode == 1)
    {
      if (limit == (alternate ? alternateFrames1.length - 1 : frames1.length - 1))
        index = 2;
      facing = (posX < values[0].posX ? 1 : -1);
      advance(alternate ? alternateFrames1 : frames1);
      // ease towards the first value's position
      posX += (values[0].posX - posX) / 4;
      posY += (values[0].posY - posY) / 4;
      if (limit == 18)
        for (int i = 0; i < values.length; i++)
        {
          values[i].update(data[i], 0, false, false);
          Effects.play(102, values[i].posX, values[i].posY, 1);
        }
    }
    if (mode == 2)
    {
      if (limit == (alternate ? alternateFrames2.length - 1 : frames2.length - 1))
        index = 2;
      facing = (posX < values[0].posX ? 1 : -1);
      advance(alternate ? alternateFrames2 : frames2);
      if (limit == 13)
      {
        SourceViewer.shake = 10;
        active = true;
        for (int i = 0; i < values.length; i++)
          values[i].update(data[i], 0, false, false);
        return;
      }
    }
  }
}
