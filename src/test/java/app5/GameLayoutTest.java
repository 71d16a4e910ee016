package app5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.SourceViewer;
import app.main12.Config;

import r.Avatar;

/**
 * The NPC's look by its kind: kind 3 and 6 one sprite each (6 with the score), the others three
 * parts placed by the pose, mirrored when facing left; the arrow over the one selected; kind 4
 * nothing, and a non-zero code the plain actor's drawing.
 */
public class GameLayoutTest {
    private final GameLayout npc = new GameLayout();
    private String drawn;

    /**
     * A 10 by 20 stub whose toString gives its name, so each drawRegion call records which sprite
     * was drawn.
     */
    private static Image sprite(final String name) {
        return new Image() {
            public int getWidth() {
                return 10;
            }

            public int getHeight() {
                return 20;
            }

            public String toString() {
                return name;
            }
        };
    }

    @BeforeClass
    public static void start() {
        // Started without a JAD, using an idle MIDlet from another test class.
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", r.PriceListTest.Idle.class.getName() });
        Config.screenWidth = 240;
        Config.screenHeight = 320;
        Config.viewer = new SourceViewer();
        SourceViewer.arrow = sprite("arrow");
        // 265 is kind 3's sprite, 545 is kind 6's, and 11 to 13 are the three parts.
        int[] ids = { 265, 545, 11, 12, 13 };
        for (int i = 0; i < ids.length; i++) {
            Sprites.entries[ids[i]] = new g.Frame(sprite("s" + ids[i]), 1);
        }
        // Part set 1 shifts its piece by 2,3, so it lands at 102,203 facing right and at 98,203
        // when mirrored.
        Sprites.partSets[1] = new PartSet(new Piece[] { new Piece(11, 2, 3) });
        Sprites.partSets[2] = new PartSet(new Piece[] { new Piece(12, 0, 0) });
        Sprites.partSets[3] = new PartSet(new Piece[] { new Piece(13, 0, 0) });
    }

    private String draw(int kind, int facing) {
        npc.posX = 100;
        npc.posY = 200;
        npc.spriteHeight = 30;
        npc.facing = facing;
        npc.session = new Avatar();
        npc.session.kind = kind;
        npc.session.firstPartId = 1;
        npc.session.secondPartId = 2;
        npc.session.thirdPartId = 3;
        SourceViewer.score = 7;
        drawn = "";
        // Only the shadow goes through drawImage; drawRegion records the sprite, position,
        // transform and anchor.
        npc.run(new Graphics() {
            public void setFont(Font font) {
            }

            public void drawImage(Image image, int x, int y, int anchor) {
                drawn += "shadow ";
            }

            public void drawRegion(Image image, int sx, int sy, int w, int h, int t, int x, int y, int a) {
                drawn += image + " " + x + "," + y + " t" + t + " a" + a + " ";
            }

            public void drawString(String text, int x, int y, int anchor) {
                drawn += text + " ";
            }
        });
        return drawn.trim();
    }

    @Test
    public void theKindPicksWhatIsDrawn() {
        // Anchor 33 is BOTTOM|HCENTER and 24 is TOP|RIGHT; t2 is TRANS_MIRROR.
        assertEquals("shadow s265 100,200 t0 a33", draw(3, 1));
        // Kind 6 is drawn 5 lower, followed by the score 7.
        assertEquals("shadow s545 100,205 t0 a33 7", draw(6, 1));
        assertEquals("shadow s11 102,203 t0 a0 s12 100,200 t0 a0 s13 100,200 t0 a0", draw(0, 1));
        assertEquals("shadow s11 98,203 t2 a24 s12 100,200 t2 a24 s13 100,200 t2 a24", draw(0, -1));
        assertEquals("", draw(4, 1));
        // Kinds 50 and 51 play their own frames, without the shadow; kind 4 still draws nothing.
        npc.spriteIds = new int[] { 11 };
        assertTrue(draw(50, 1).startsWith("s11 "));
        assertTrue(draw(51, 1).startsWith("s11 "));
        assertEquals("", draw(4, 1));
        npc.spriteIds = null;
        npc.code = 1;
        assertEquals("shadow", draw(0, 1));
        npc.code = 0;
    }

    @Test
    public void theArrowMarksTheNpcSelectedHigherForKind47() {
        Config.viewer.current = npc;
        // The arrow sits 26 above posY, and 69 above it for kind 47.
        assertEquals("shadow s265 100,200 t0 a33 arrow 100,174 t0 a33", draw(3, 1));
        assertTrue(draw(47, 1).endsWith("arrow 100,131 t0 a33"));
        Config.viewer.current = null;
    }
}
