package app5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The rules the registries rest on: find and has, and the named table's warning. */
public class RegistryRulesTest {
    /** find takes a byte, so an image kept under an id outside -128..127 is found by has only. */
    @Test
    public void findMatchesByteIdsAndHasMatchesAnyId() {
        ClanImageRegistry small = new ClanImageRegistry();
        small.id = -3;
        ClanImageRegistry large = new ClanImageRegistry();
        large.id = 300;
        ClanImageRegistry.clanImages.addElement(small);
        ClanImageRegistry.clanImages.addElement(large);
        assertSame(small, ClanImageRegistry.find((byte) -3));
        assertNull(ClanImageRegistry.find((byte) 44));
        // (byte) 300 is 44 (300 - 256), so find looks for 44 and misses the entry kept under 300.
        assertNull(ClanImageRegistry.find((byte) 300));
        assertTrue(ClanImageRegistry.contains(300));
        assertFalse(ClanImageRegistry.contains(44));
    }

    /** A put on a table that already holds more than 1000 entries prints its name, and still stores. */
    @Test
    public void theNamedTableWarnsAbove1000Entries() {
        CappedTable table = new CappedTable("item template");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Output is captured here and restored in finally, even if a put throws.
        System.setOut(new PrintStream(out));
        try {
            // 1001 entries, 0..1000, go in without a warning; the next put finds more than 1000
            // and prints.
            for (short i = 0; i < 1001; i++) {
                table.put(i, "t");
            }
            assertEquals("", out.toString());
            table.put((short) 1001, "last");
        } finally {
            System.setOut(console);
        }
        assertTrue(out.toString().trim().endsWith("name= item template"));
        assertEquals("last", table.get((short) 1001));
    }
}
