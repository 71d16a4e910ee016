package r;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.SourceViewer;
import app.TextFont;
import app.main12.Config;

import app5.Sprites;

/**
 * The caption sits above the actor's sprite top by an offset its kind gives, larger (higher) when
 * the actor is selected; kind 4, the modes 51 and 113, and a hidden actor leave it out.
 */
public class TaskRunnerTest {
    private final TaskRunner actor = new TaskRunner();
    private String drawn;

    @BeforeClass
    public static void start() {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", PriceListTest.Idle.class.getName() });
        Config.screenWidth = 240;
        Config.screenHeight = 320;
        Config.viewer = new SourceViewer();
        // Sprite 9, the one the actor names below, is 20 pixels high.
        Sprites.entries[9] = new g.Frame(new Image() {
            public int getHeight() {
                return 20;
            }
        }, 1);
    }

    /** The caption's height over the sprite's top (less the font's), unselected then selected. */
    private String caption(int kind) {
        actor.posX = 100;
        actor.posY = 200;
        actor.spriteHeight = 30;
        actor.spriteIds = new int[] { 9 };
        actor.session = new Avatar();
        actor.session.kind = kind;
        actor.session.name = "N";
        String both = "";
        for (int selected = 0; selected < 2; selected++) {
            // Selected means the viewer's current actor is this one.
            Config.viewer.current = selected == 1 ? actor : null;
            // Stays "none" when drawCaption never draws a string.
            drawn = "none";
            actor.drawCaption(new Graphics() {
                public void setFont(Font font) {
                }

                public void drawString(String text, int x, int y, int anchor) {
                    // 0 is the caption just above the sprite's top; more negative is higher.
                    drawn = String.valueOf(y - (200 - 30 - TextFont.small.height));
                }
            });
            both += (selected == 0 ? "" : "/") + drawn;
        }
        return both;
    }

    @Test
    public void eachKindPlacesTheCaptionAndSomeLeaveItOut() {
        assertEquals("-3/-5", caption(3));
        // The kind sets labelOffset: 60 after kind 3, 65 after kind 0.
        assertEquals(60, actor.labelOffset);
        assertEquals("none/none", caption(4));
        assertEquals("-8/-16", caption(6));
        assertEquals("-40/-47", caption(47));
        assertEquals("-8/-15", caption(0));
        assertEquals(65, actor.labelOffset);
        assertEquals("-12/-20", caption(50));
        SourceViewer.mode = 113;
        assertEquals("none/none", caption(0));
        SourceViewer.mode = 51;
        assertEquals("none/none", caption(0));
        // The mode is static, so it is cleared before the next case.
        SourceViewer.mode = 0;
        // Mode 15 is the hidden actor.
        actor.mode = 15;
        assertEquals("none/none", caption(0));
    }
}
