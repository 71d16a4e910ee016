/*
 * Advances one animation tick: a decaying velocity moves a clamped scroll target, the shown
 * position eases toward it, and buffer entries slide in or out in a staggered wave, and a finished
 * close resets state and flushes the selected item unless cancelled.
 */
package app;

import app.main3.Settings;

public final class Compressor {

  public final void process() {
    // velocity-driven scroll target, clamped to [0, threshold]
    if (budget != 0 && !finished) {
      if ((accumulator += budget / 100) < 0)
        accumulator = 0;
      else if (accumulator > threshold)
        accumulator = threshold;
      else
        pending = accumulator;

      // Velocity loses a tenth per tick and is zeroed below 100 in magnitude, so integer decay
      // cannot linger.
      budget = budget * 9 / 10;

      if (budget < 100 && budget > -100)
        budget = 0;
    }

    // ease toward the target, keeping the sub-step remainder in 4-bit fixed point
    if (pending != accumulator && !finished) {
      // The shift binds after the subtraction, giving a quarter of the gap in sixteenths: a gap of
      // 10 gives 40, so pending moves 2 and 8 stays in scrollFraction.
      scrollStep = accumulator - pending << 2;
      scrollFraction += scrollStep;
      pending += scrollFraction >> 4;
      scrollFraction &= 15;
    }

    if (!closing) {
      count++;
      for (int i = 0; i < buffer.length; i++) {
        if (buffer[i] <= limit) continue;

        int fairShare = buffer[i] - limit >> 1;
        if (fairShare <= 0) fairShare = 1;

        // Only entries below count move, so each one starts a tick after the previous.
        if (count > i)
          buffer[i] -= fairShare;
      }
      if (buffer[buffer.length - 1] <= limit)
        count = 0;

    } else {
      count++;
      for (int i = 0; i < buffer.length; i++) {
        if (buffer[i] >= Settings.width) continue;

        int fairShare = 2 + (Settings.width - buffer[i] >> 1);
        if (fairShare <= 0) fairShare = 1;

        if (count > i)
          buffer[i] += fairShare;
      }

      if (buffer[buffer.length - 1] >= Settings.width) {
        count   = 0;
        closing = active = false;
        Input.reset();

        if (cancelled) {
          Settings.cache.next = null;
          Scheduler.current = null;
          if (Settings.overlay != null && Settings.overlay.next != null)
            Settings.overlay.next = null;

        } else if (selected) {
          Settings.cache.next = null;
          if (Settings.overlay != null && Settings.overlay.next != null)
            Settings.overlay.next = null;

          Item item;
          if (selectedIndex >= 0 && (item = (Item) items.elementAt(selectedIndex)) != null) {
            Feedback.play();
            item.flush();
          }
        }
      }
    }

    // Halving a negative value settles at -1, so negatives are cleared.
    if (highlight != 0 && (highlight >>= 1) < 0)
      highlight = 0;
    if (isDone())
      return;

    if (delay > 0 && --delay == 0) {
      // Items without stayOpen start the close with selected set, and the close path flushes them
      // later.
      if (selectedIndex >= 0 && !stayOpen[selectedIndex]) {
        closing = true;
        selected = true;
        Settings.cache.next = null;
        return;
      }
      Input.reset();
      Item item;
      if (selectedIndex >= 0 && (item = (Item) items.elementAt(selectedIndex)) != null)
        item.flush();
    }

  }

}
