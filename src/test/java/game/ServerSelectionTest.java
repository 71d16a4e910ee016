package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.main12.GameMidlet;

/** The server selection's rules, on a list of two servers in one group. */
public class ServerSelectionTest {

    @BeforeClass
    public static void startClient() throws InterruptedException {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/two-servers.jad", "app.main12.GameMidlet" });
        // The client and its in-memory settings are started once and shared by all the tests. The
        // wait allows up to 10 s for a server address.
        for (int i = 0; i < 100 && GameData.serverAddress == null; i++) {
            Thread.sleep(100);
        }
    }

    @Test
    public void withoutAStoredChoiceAServerOfTheGroupIsPickedAndStored() {
        // With no stored choice, either of the two servers may be picked.
        assertTrue(ServerList.selected == 0 || ServerList.selected == 1);
        assertEquals(ServerList.selected, Settings.getSetting("svselect"));
        assertEquals(ServerList.hosts[ServerList.selected], GameMidlet.serverName);
    }

    @Test
    public void aStoredChoiceIsKept() {
        // Stored choice 1 sets the host, port, gateway and address of the second server in
        // two-servers.jad.
        Settings.setSetting("svselect", 1);
        Menu.updateSelection();
        assertEquals(1, ServerList.selected);
        assertEquals("localhost", GameMidlet.serverName);
        assertEquals(14446, GameMidlet.port);
        assertEquals("two", Network.gateway);
        assertEquals("localhost:14446", GameData.serverAddress);
    }

    @Test
    public void aStoredChoicePastTheListIsPickedAgainWhenThereIsNoDefault() {
        // Choice 5 lies past the two-entry list.
        Settings.setSetting("svselect", 5);
        Menu.updateSelection();
        assertTrue(ServerList.selected == 0 || ServerList.selected == 1);
        assertEquals(ServerList.selected, Settings.getSetting("svselect"));
        assertEquals(ServerList.hosts[ServerList.selected], GameMidlet.serverName);
    }
}
