package app4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.Headless;

import app.Button;
import app.Message;
import app.Player;
import app.SourceViewer;
import app.main12.Config;

import r.Task;

/**
 * The hotspot job: a hotspot comes from its message with a label, and a tap on the label walks
 * the player there in the game screen's frame loop; then the rules: which hotspots get a label
 * where, and the two actions, walking (1) and interacting (2) on arrival.
 */
public class SegmentTest {
    private final Player player = Player.getInstance();

    @Before
    public void clear() {
        Config.viewer = new SourceViewer();
        Label.labels.removeAllElements();
        SourceViewer.hotspots.removeAllElements();
        SourceViewer.mapId = 1;
        player.x = player.y = 0;
        player.target = null;
        player.arrivalAction = null;
    }

    private Label last() {
        return (Label) Label.labels.lastElement();
    }

    @Test(timeout = 30000)
    public void aTapOnAHotspotsLabelWalksThePlayerThere() throws Exception {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        Config.viewer.show();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(10);
        out.writeShort(100);
        out.writeShort(50);
        out.writeShort(140);
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeUTF("door");
        new Task().onMessage(new Message((byte) 73, bytes.toByteArray()));
        while (SourceViewer.hotspots.size() == 0) {
            Thread.sleep(50);
        }
        assertEquals(10, last().x);
        assertEquals(76, last().y);
        Thread.sleep(200);
        Config.pointerX = last().x - SourceViewer.cameraX;
        Config.pointerY = last().y - SourceViewer.cameraY + 2;
        // A click lasts one frame, which may end just after it is set: tap until the walk starts.
        while (player.target == null && (player.x != 30 || player.y != 120)) {
            Config.pointerClicked = true;
            Thread.sleep(50);
        }
        // Aimed at the middle of the region across, and of its height, which is over 24.
        while (player.x != 30 || player.y != 120) {
            Thread.sleep(50);
        }
        Config.screen = null;
    }

    @Test
    public void theMapAndTheFlagsDecideTheLabel() {
        SourceViewer.mapId = 22;
        new Segment((short) 10, (short) 100, (short) 50, (short) 140, false, false, "a");
        assertEquals(0, SourceViewer.hotspots.size());
        SourceViewer.mapId = 7;
        player.facing = 0;
        new Segment((short) 10, (short) 100, (short) 50, (short) 140, false, true, "b");
        assertEquals(0, SourceViewer.hotspots.size());
        player.facing = 1;
        new Segment((short) 10, (short) 0, (short) 50, (short) 140, false, true, "c");
        assertEquals(30, last().x);
        assertEquals(32, last().y);
        assertEquals(2, last().action.id);
        SourceViewer.smallScreen = true;
        new Segment((short) 10, (short) 100, (short) 50, (short) 140, true, false, "d");
        assertEquals(92, last().y);
        assertEquals(1, last().action.id);
        new Segment((short) 10, (short) 160, (short) 50, (short) 200, true, false, "e");
        assertEquals(2, SourceViewer.hotspots.size());
        SourceViewer.smallScreen = false;
    }

    @Test
    public void interactingWalksThereAndActsOnArrival() {
        Segment low = new Segment((short) 10, (short) 100, (short) 50, (short) 110, false, false, "f");
        low.handleEvent(1, low);
        assertEquals(30, player.target.left);
        assertEquals(110, player.target.right);
        assertSame(Config.viewer, Config.screen);
        Config.screen = null;
        low.handleEvent(2, low);
        Button arrival = player.arrivalAction;
        assertEquals(2, arrival.id);
        for (int i = 0; i < 30; i++) {
            Config.viewer.update();
        }
        // Arrived, the action ran and walks to the same place again, waiting there.
        assertEquals(30, player.x);
        assertEquals(110, player.y);
        assertTrue(arrival != player.arrivalAction && player.arrivalAction.id == 2);
        player.task = arrival;
        player.target = null;
        low.handleEvent(2, null);
        assertTrue(SourceViewer.interrupted);
        assertNull(player.target);
        player.task = null;
    }
}
