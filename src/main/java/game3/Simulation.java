package game3;

import app.main6.Settings;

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
       if (this.buffer[i] < Settings.floorValue)
       {
        int lift;
        // Half the gap plus 2, at least 1, so each element reaches floorValue.
        if ((lift = (((Settings.floorValue - this.buffer[i]) >> 1) + 2)) <= 0)
         lift = 1;
        // Element i starts moving only after step i, which staggers the rise along the buffer.
        if (this.count > i)
         this.buffer[i] += lift;
       }
      }
      int[] items = this.buffer;
      // The last element starts last, so its arrival means the whole buffer is raised.
      if (items[items.length - 1] >= Settings.floorValue)
      {
       this.count = 0;
       this.pending = false;
       this.pendingFlag = false;
       Notifier.stateChanged();
       if (this.fullReset)
       {
        Settings.screen.focus = null;
        Dispatcher.current = null;
        if ((Settings.overlay != null) && (Settings.overlay.focus != null))
         Settings.overlay.focus = null;
       }
       else if (this.hasCorrectResponse)
       {
        Settings.screen.focus = null;
        if ((Settings.overlay != null) && (Settings.overlay.focus != null))
         Settings.overlay.focus = null;
        LevelEntry handler;
        if ((this.selectedIndex >= 0) &&
            ((handler = (LevelEntry) this.entries.elementAt(this.selectedIndex)) != null))
        {
         Feedback.play();
         handler.commit();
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
        Settings.screen.focus = null;
        return;
       }
       Notifier.stateChanged();
       LevelEntry entry;
       if ((this.selectedIndex >= 0) &&
           ((entry = (LevelEntry) this.entries.elementAt(this.selectedIndex)) != null))
        entry.commit();
      }
     }
    }
}
