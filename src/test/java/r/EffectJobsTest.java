package r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.Message;
import app.Player;
import app.SourceViewer;
import app.Sparks;
import app.main12.Config;
import app.text2.Aura;

import app5.Effects;

/**
 * The effect jobs as r.Task starts them and the game screen steps and draws them: an effect played
 * by id, a dropped item flying to the player who picks it up, a firework, the focus pointer, a
 * bobbing object and the pulses; with the rules they rest on.
 */
public class EffectJobsTest {
    /**
     * The fields written here form the next message body; process hands them to r.Task and empties
     * the buffer, so each message starts clean.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(body);
    private final Vector drawn = new Vector();
    /** Records each image drawn (where) and each rectangle filled (colour and where). */
    private final Graphics g = new app.Recorder() {
        // Holds the last colour set, so each fill is recorded with the colour it was drawn in.
        private int color;

        public void setColor(int rgb) {
            color = rgb;
        }

        public void drawRegion(Image image, int sx, int sy, int w, int h, int t, int x, int y, int a) {
            drawn.addElement(x + "," + y);
        }

        public void fillRect(int x, int y, int w, int h) {
            drawn.addElement(Integer.toHexString(color) + " " + x + "," + y);
        }

        // Clipping is ignored here, so every draw reaches the record.
        public void setClip(int x, int y, int w, int h) {
        }
    };

    @BeforeClass
    public static void startEmulator() throws Exception {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        while (Config.screen == null) {
            Thread.sleep(20);
        }
        // With no screen the canvas steps nothing, so only frames() moves the effects and the
        // counts below stay exact.
        Config.screen = null;
    }

    @Before
    public void clear() {
        // These lists are static and outlive each test; they are cleared so every count starts at
        // zero.
        Effects.entities.removeAllElements();
        Effects.items.removeAllElements();
        Effects.sparks.removeAllElements();
        Effects.pulses.removeAllElements();
        Effects.objects.removeAllElements();
        // A test switches this static flag on, so it is switched off again before each test.
        Config.reducedEffects = false;
    }

    private void process(int id) {
        Task.process(null, new Message((byte) id, body.toByteArray()));
        body.reset();
    }

    private void shorts(int... values) throws Exception {
        for (int i = 0; i < values.length; i++) {
            out.writeShort(values[i]);
        }
    }

    private void ints(int... values) throws Exception {
        for (int i = 0; i < values.length; i++) {
            out.writeInt(values[i]);
        }
    }

    /** An item template (message -97) of the code and kind given. */
    private void template(int code, int kind) throws Exception {
        // Layout: code byte, name, four ints with the kind third, a byte and a text, as message
        // -97 reads them.
        out.writeByte(code);
        out.writeUTF("item");
        ints(0, 0, kind, 0);
        out.writeByte(0);
        out.writeUTF("");
        process(-97);
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            Effects.update();
        }
    }

    @Test(timeout = 30000)
    public void anEffectPlayedByIdIsDrawnByTheGameScreenForItsTwoLoops() throws Exception {
        shorts(18, 100, 120);
        out.writeByte(1);
        process(50);
        new SourceViewer().draw(g);
        assertTrue(drawn.contains("100,120"));
        frames(1);
        assertEquals(1, Effects.entities.size()); // one frame played: the second loop is left
        frames(1);
        assertEquals(0, Effects.entities.size());
        // A missing file is tried once and plays nothing.
        shorts(200, 0, 0);
        out.writeByte(1);
        process(50);
        assertNull(Effects.load(200));
        assertEquals(0, Effects.entities.size());
    }

    @Test
    public void aDroppedItemBouncesRestsAndFliesToThePlayerWhoPicksItUp() throws Exception {
        template(5, 0);
        shorts(7, 5);
        // From 40,100 towards a rest at 60,100, as the checks below bear out.
        ints(40, 100, 60, 100);
        process(57);
        Aura item = (Aura) Effects.items.elementAt(0);
        frames(4); // the bounce ends 12 higher
        assertEquals(88, item.posY);
        frames(3); // from 40 to 60 a quarter a frame, as it drops 5 a frame
        assertEquals(55 + "," + 100, item.posX + "," + item.posY);
        frames(1);
        assertEquals(60 + "," + 100, item.posX + "," + item.posY);
        out.writeShort(7);
        // Message 59 selects item 7 for the player; message 60 then makes it fly to the player,
        // now at 20,40.
        process(59);
        assertSame(item, Player.getInstance().selectedAura);
        Player.getInstance().setPosition(20, 40, 0);
        out.writeShort(7);
        process(60);
        frames(4);
        assertEquals(20 + "," + 40, item.posX + "," + item.posY);
        // One frame after it arrives the item is removed and the player's selection is cleared.
        frames(1);
        assertEquals(0, Effects.items.size());
        assertNull(Player.getInstance().selectedAura);
        // An item of a template not known is not taken.
        shorts(8, 99);
        ints(0, 0, 0, 0);
        process(57);
        assertEquals(0, Effects.items.size());
    }

    @Test
    public void anOrbitItemPlaysEffect114EveryTenthFrameUnlessEffectsAreReducedAndOneDroppedDraws() throws Exception {
        // Kind 22 makes the orbit item.
        template(6, 22);
        out.writeInt(0);
        shorts(1, 6);
        ints(50, 50);
        out.writeShort(30);
        process(58);
        // Nine quiet frames, then effect 114 on the tenth; with reduced effects ten frames add
        // none.
        frames(9);
        assertEquals(0, Effects.entities.size());
        frames(1);
        assertEquals(1, Effects.entities.size());
        Config.reducedEffects = true;
        frames(10);
        assertEquals(0, Effects.entities.size());
        // One dropped has no orbit of its own, and draws all the same without throwing.
        Config.reducedEffects = false;
        shorts(2, 6);
        ints(10, 10, 20, 10);
        process(57);
        Effects.draw(g);
        assertEquals(2, Effects.items.size());
    }

    @Test
    public void aFireworkOf72SparksFromItsMessageLasts20Frames() throws Exception {
        shorts(50, 60);
        process(51);
        Effects.draw(g);
        assertEquals(72, drawn.size());
        // The list keeps one entry for 19 frames and drops it on the 20th.
        frames(19);
        assertEquals(1, Effects.sparks.size());
        frames(1);
        assertEquals(0, Effects.sparks.size());
    }

    @Test
    public void theFocusPointerGoesOntoARegionTheMarkersAndThePlayer() throws Exception {
        shorts(100, 50, 40);
        out.writeBoolean(false);
        out.writeBoolean(true);
        process(55);
        out.writeByte(0);
        process(52);
        assertEquals(120 + "," + 80 + " " + true, Sparks.spawnX + "," + Sparks.spawnY + " " + Sparks.active);
        out.writeByte(1); // past the last region: nothing changes
        process(52);
        assertEquals(120, Sparks.spawnX);
        shorts(10, 20, 0);
        out.writeBoolean(false);
        process(56);
        shorts(30, 40, 2);
        out.writeBoolean(false);
        process(56);
        process(53); // none active: the first with a count left is switched on
        assertTrue(((app.Marker) app.Marker.markers.elementAt(1)).active);
        process(53);
        // The pointer sits 5 below the active marker: y 40 gives 45.
        assertEquals(30 + "," + 45, Sparks.spawnX + "," + Sparks.spawnY);
        Player.getInstance().setPosition(5, 6, 0);
        process(54);
        assertEquals(5 + "," + 6, Sparks.spawnX + "," + Sparks.spawnY);
        Config.reducedEffects = true; // reduced effects hide the pointer on a region
        out.writeByte(0);
        process(52);
        assertFalse(Sparks.active);
    }

    @Test
    public void aBobbingObjectPlaysEffect60OneLowerInHalfOfEveryTenTicks() throws Exception {
        shorts(70, 90);
        out.writeInt(0); // no flag: the frame table stays {0, 1, 2, 1}
        out.writeByte(1);
        ints(9, 0, 0);
        process(61);
        Table object = (Table) Effects.objects.elementAt(0);
        assertEquals("[0, 1, 2, 1] -1", java.util.Arrays.toString(object.table) + " " + object.phase);
        // setParams replaces both the frame table and the phase.
        object.setParams(3, new int[] { 4 }, 1, 2);
        assertEquals("[4] 3", java.util.Arrays.toString(object.table) + " " + object.phase);
        // The object is taken off the list, so only the two draw calls below add to what Effects
        // draws.
        Effects.objects.removeAllElements();
        // Tick 16 falls in the half of its ten that draws one lower, tick 10 does not: hence 94
        // then 93.
        Config.tick = 16;
        object.draw();
        Config.tick = 10;
        object.draw();
        Effects.draw(g);
        assertEquals("[70,94, 70,93]", drawn.toString());
    }

    @Test
    public void eachKindOfPulseDrawsItsTwoPointsFor150Milliseconds() throws Exception {
        for (int kind = 0; kind < 3; kind++) {
            out.writeByte(kind);
            // Kind k sits at x 10 × k with colour 0xff00 + k, so each fill shows which pulse it
            // came from.
            ints(10 * kind, 20, 0, 0, 0xff00 + kind);
            process(62);
        }
        Effects.draw(g);
        // Sorted, so the check does not depend on the order in which the kinds draw.
        assertEquals("[ff00 0,20, ff00 0,20, ff01 10,20, ff01 10,20, ff02 20,20, ff02 20,20]",
                sorted(drawn));
        // 160 ms is just past a pulse's 150 ms life; the next draw shows none and empties the
        // list.
        Thread.sleep(160);
        drawn.removeAllElements();
        Effects.draw(g);
        assertEquals(0, drawn.size() + Effects.pulses.size());
    }

    private static String sorted(Vector items) {
        String[] texts = new String[items.size()];
        items.copyInto(texts);
        java.util.Arrays.sort(texts);
        return java.util.Arrays.asList(texts).toString();
    }
}
