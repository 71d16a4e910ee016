package game3;

import java.util.Vector;

import app.Button;
import app.SourceViewer;
import app.main12.Config;

import game.Sound;

public final class Simulation
{
    /**
     * One step: eases the scroll position, raises or lowers the level buffer
     * and counts down until the selected entry is ready.
     */
    public final void update()
    {
     if (this.energy != 0)
     {
      if (!this.paused)
      {
       // Integer division ignores energy below 100 in size. The accumulator is clamped to [0,
       // limitHigh], and mirror jumps only when the value is within range.
       if ((this.accumulator += (this.energy) / 100) < 0)
        this.accumulator = 0;
       else
        if (this.accumulator > this.limitHigh)
         this.accumulator = this.limitHigh;
        else
         this.mirror = this.accumulator;

       // decay the energy and stop once it is small
       this.energy = this.energy * 9 / 10;
       // Below 100 in size, energy/100 is already 0, so this just stops the decay.
       if ((this.energy < 100) &&
           (this.energy > -100))
        this.energy = 0;
      }
     }
     if ((this.mirror != this.accumulator) && !this.paused)
     {
      // fixed-point step: whole units go to mirror, the low 4 bits stay in offset
      this.shift = (this.accumulator
          - this.mirror) << 2;
      // shift is four times the gap in 1/16 units, so mirror closes about a quarter of the gap per
      // step. For a gap of 10: shift 40, mirror +2, offset keeps 8.
      this.offset += this.shift;
      this.mirror += (this.offset >> 4);
      // Arithmetic >> floors negative sums, and &15 keeps the remainder in 0..15.
      this.offset &= 15;
     }

     if (this.pendingFlag)
     {
      this.count++;
      for (int i = 0; i < this.buffer.length; i++)
      {
       if (this.buffer[i] < Config.screenWidth)
       {
        int lift;
        // Half the gap plus 2, at least 1, so each element reaches floorValue.
        if ((lift = (((Config.screenWidth - this.buffer[i]) >> 1) + 2)) <= 0)
         lift = 1;
        // Element i starts moving only after step i, which staggers the rise along the buffer.
        if (this.count > i)
         this.buffer[i] += lift;
       }
      }
      int[] items = this.buffer;
      // The last element starts last, so its arrival means the whole buffer is raised.
      if (items[items.length - 1] >= Config.screenWidth)
      {
       this.count = 0;
       this.pending = false;
       this.pendingFlag = false;
       Sound.stop();
       if (this.fullReset)
       {
        Config.viewer.focus = null;
        SourceViewer.menu = null;
        if ((Config.viewer != null) && (Config.viewer.focus != null))
         Config.viewer.focus = null;
       }
       else if (this.hasCorrectResponse)
       {
        Config.viewer.focus = null;
        if ((Config.viewer != null) && (Config.viewer.focus != null))
         Config.viewer.focus = null;
        Button handler;
        if ((this.selectedIndex >= 0) &&
            ((handler = (Button) this.entries.elementAt(this.selectedIndex)) != null))
        {
         Sound.play();
         handler.perform();
        }
       }
      }
     }
     else
     {
      this.count++;
      for (int i = 0; i < this.buffer.length; i++)
      {
       if (this.buffer[i] > this.threshold)
       {
        int drop;
        // At least 1 so the drop never stalls above threshold.
        if ((drop = ((this.buffer[i] - this.threshold) >> 1)) <= 0)
         drop = 1;
        if (this.count > i)
         this.buffer[i] -= drop;
       }
      }
      int[] items = this.buffer;
      if (items[items.length - 1] <= this.threshold)
       this.count = 0;
     }

     if (this.memo != 0)
     {
      if ((this.memo >>= 1) < 0)
       this.memo = 0;
     }

     if (this.isLocked())
      return;
     if (this.ready > 0)
     {
      if (--this.ready == 0)
      {
       // An unblocked entry commits through the raise path once the buffer is full.
       if ((this.selectedIndex >= 0) && !this.sourceBlocked[this.selectedIndex])
       {
        this.pendingFlag = true;
        this.hasCorrectResponse = true;
        Config.viewer.focus = null;
        return;
       }
       Sound.stop();
       Button entry;
       if ((this.selectedIndex >= 0) &&
           ((entry = (Button) this.entries.elementAt(this.selectedIndex)) != null))
        entry.perform();
      }
     }
    }

    /** The scroll's speed (1/100 px a frame), its target and limit, the scroll shown and its fraction. */
    public int energy;
    public int accumulator;
    public int limitHigh;
    public int mirror;
    public int shift;
    public int offset;
    /** Set while the pointer drags the list: the scroll follows the pointer, not the easing. */
    public boolean paused;
    /** The bars: their places, the frames since they started, and where they rest while shown. */
    public int[] buffer;
    public int count;
    public int threshold;
    /** Set while the bars slide out (cleared, with pending, once they are out). */
    public boolean pendingFlag;
    public boolean pending;
    /** Whether the bars slide out to close the menu, or to commit the selected entry. */
    public boolean fullReset;
    public boolean hasCorrectResponse;
    public int memo;
    /** Frames left before the selected entry is picked; 0 while none is. */
    public int ready;
    public int selectedIndex;
    /** The entries (app.Button, performed when picked), and those picked without sliding out. */
    public Vector entries;
    public boolean[] sourceBlocked;

    /** No pick counts down while the bars move. */
    public final boolean isLocked() {
        return this.count != 0;
    }
}
