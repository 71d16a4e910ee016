package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.Recorder;
import app.main12.Config;

/** Each slot's mode picks its sink (and partner); empty, off-screen and unknown slots are skipped. */
public class BranchDispatcherTest {

    private static String dispatch(int kind, int mode, int x) {
        // Only slot 2 is written, so the expected strings assume the other slots add no arcs.
        Lookup.kinds[2] = (byte) kind;
        Lookup.modes[2] = (byte) mode;
        Lookup.offsets[2] = 20;
        Lookup.lefts[2] = x;
        Lookup.rights[2] = 50;
        Recorder g = new Recorder();
        BranchDispatcher.dispatch(g);
        String rings = "";
        for (int i = 0; i < g.arcs.size(); i++) {
            rings += (i == 0 ? "" : ", ") + g.arcs.elementAt(i);
        }
        return rings;
    }

    @Test
    public void eachModeGoesToItsSink() {
        Config.screenWidth = 240;
        Config.screenHeight = 320;
        // Each entry is an arc's colour in hex and its size. Two-arc modes also draw the partner,
        // and mode 11 is unknown, so it draws nothing.
        String[] expected = { "ff0000 40", "ff00 40", "ff 40", "ff00 40, ff 20", "ffff00 40, ffff 20",
                "ff00ff 40", "ff00 40, ff0000 20", "ff8000 40, ffffff 20", "8000ff 40, ffffff 20",
                "80ff 40, ffffff 20", "80ff00 40, ffffff 20", "" };
        for (int mode = 0; mode < expected.length; mode++) {
            assertEquals("mode " + mode, expected[mode], dispatch(1, mode, 100));
        }
        // Kind -1 is an empty slot, and x -5 lies off-screen to the left.
        assertEquals("", dispatch(-1, 0, 100));
        assertEquals("", dispatch(1, 0, -5));
    }
}
