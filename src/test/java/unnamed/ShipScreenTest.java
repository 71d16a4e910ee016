package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.Player;
import app.StandIn;
import app.main12.Config;

import app5.ConfirmDialog;

import game6.StreamCodec;

/** The ship screen, opened by the stand-in's message -128 through r.Task. */
public class ShipScreenTest {
    private static StandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = new StandIn();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static ShipScreen open(String line) throws Exception {
        server.type(line);
        // Waits up to five seconds for the ship screen.
        for (int i = 0; i < 50 && !(Config.screen instanceof ShipScreen); i++) {
            Thread.sleep(100);
        }
        return (ShipScreen) Config.screen;
    }

    /** The ship crosses as the seconds pass, then sends -105 once. */
    @Test(timeout = 30000)
    public void theShipTravelsAndSendsItsArrivalOnce() throws Exception {
        open("-128 b:0 s:0 s:2");
        // The arrival is -105 with an empty body.
        assertEquals("recv -105 0", server.awaitLine("recv"));
        // The next line after half a second is the pair written here, so -105 came only once.
        Thread.sleep(500);
        StreamCodec.writePair((short) 1, (byte) 2);
        assertEquals("recv 32 3 00 01 02", server.awaitLine("recv"));
    }

    /** An item offers the boost; it is checked again on confirm, and the boost hurries the arrival. */
    @Test(timeout = 30000)
    public void theBoostNeedsAnItemAndHurriesTheShip() throws Exception {
        // Sent before the screen opens, so the ship offers the boost.
        server.type("-127 i:1");
        ShipScreen ship = open("-128 b:0 s:0 s:60");
        ship.leftButton.perform();
        ConfirmDialog dialog = (ConfirmDialog) Config.screen;
        // With no item at confirm, the dialog stays.
        Player.getInstance().itemCount = 0;
        dialog.leftButton.perform();
        assertSame(dialog, Config.screen);
        Player.getInstance().itemCount = 1;
        dialog.leftButton.perform();
        assertSame(ship, Config.screen);
        // The boost button is gone once used.
        assertNull(ship.leftButton);
        assertEquals("recv -105 0", server.awaitLine("recv"));
        // Arrival came well before the full trip.
        assertTrue(ship.elapsedSeconds < 10);
    }
}
