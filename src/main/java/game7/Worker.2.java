/*
 * Waits, polling every Game.speed milliseconds, until Flags.running and Screen.done are both
 * false, then updates and renders the game. It walks the screen's tiles, drawing eligible ones and
 * counting those it skips. When the screen has more rows than the configured row count and some
 * tiles were skipped, it sends a signal, waits again and then draws the skipped tiles. Game.busy
 * is cleared on every exit path.
 */
package game7;

import game7.main.GameConfig;

public final class Worker implements Runnable
{
    public final void run()
    {
        try
        {
            // wait until both flags are clear, or stop once the state is final
            do
            {
                if (!Flags.running && !Screen.done)
                {
                    break;
                }
                // Either state match ends the run early, so update, render and the tile passes
                // never happen and Game.finished is left unchanged.
                if (GameConfig.currentState
                        == GameConfig.nextState
                        || GameConfig.currentState
                        == GameConfig.stateB)
                {
                    Game.busy = false;
                    return;
                }
                try
                {
                    Thread.sleep(Game.speed);
                } catch (InterruptedException ignored)
                {
                }
            } while (true);

            Game.update();

            Game.render();

            try
            {
                Thread.sleep(2000);
            } catch (InterruptedException ignored)
            {
            }

            int index, term;
            Tile tt;
            // index starts at zero and counts skipped tiles, while term counts down from length
            // minus one to zero, so tiles are visited last to first and null slots are ignored.
            for (index = 0, term = Screen.get().tiles.length; --term >= 0; )
            {
                if (((tt = Screen.get().tiles[term]) != null)
                        && (tt.data.kind <= 4))
                {
                    // For example, a tile with y of 200, or with a three-entry label, is counted
                    // and not drawn, while one with y of 187 and a two-entry label is drawn twice,
                    // with a one-second pause after.
                    if ((tt.data.y > 187) || (tt.label.length > 2))
                    {
                        index++;
                    } else
                    {
                        Canvas.get().draw((byte) 0, (byte) 1, (short) tt.id);
                        Canvas.get().draw((byte) 1, (byte) 1, (short) tt.id);
                        try
                        {
                            Thread.sleep(1000);
                        } catch (InterruptedException ignored)
                        {
                        }
                    }
                }
            }

            // For example, 8 rows with a rowCount of 6 gives 2, which passes, but the second pass
            // still needs at least one skipped tile.
            if ((Screen.get().rows.length - GameConfig.settings.rowCount > 0) && (index > 0))
            {
                Flags.signal(Screen.get().code + 21);

                try
                {
                    Thread.sleep(500);
                } catch (InterruptedException ignored)
                {
                }

                // same wait as above before handling the skipped tiles
                while (Flags.running || Screen.done)
                {
                    if (GameConfig.currentState
                            == GameConfig.nextState || GameConfig.currentState
                            == GameConfig.stateB)
                    {
                        Game.busy = false;
                        return;
                    }
                    try
                    {
                        Thread.sleep(Game.speed);
                    } catch (InterruptedException ignored)
                    {
                    }
                }

                try
                {
                    Thread.sleep(5000);
                } catch (InterruptedException ignored)
                {
                }

                // The row test is checked again on every step, so the pass stops early if the row
                // count drops.
                for (term = Screen.get().tiles.length; Screen.get().rows.length - GameConfig.settings.rowCount > 0 && --term >= 0; )
                {
                    if (((tt = Screen.get().tiles[term]) != null)
                            && ((tt.data.kind <= 4) && (!(tt.label.length <= 2) || !(tt.data.y <= 187))))
                    {
                        Canvas.get().draw((byte) 1, (byte) tt.id);
                        try
                        {
                            Thread.sleep(1000);
                        } catch (InterruptedException ignored)
                        {
                        }
                    }
                }
            }

            // This is reached only when the run completes without an early return or exception.
            Game.finished = true;
            Game.busy = false;
        } catch (Exception e)
        {
            Game.busy = false;
        }
    }
}
