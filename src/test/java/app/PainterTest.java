package app;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

/** The HP bar: 50 pixels at full HP, in proportion below, left out when under a pixel. */
public class PainterTest {
    private String bar;

    private String bar(int health, int maxHealth) {
        Painter monster = new Painter();
        monster.cache = new r.TileSheet(null, 1, 1);
        monster.posX = 100;
        monster.posY = 200;
        monster.health = health;
        monster.maxHealth = maxHealth;
        bar = "";
        monster.render(new Graphics() {
            public void fillRect(int x, int y, int width, int height) {
                bar += x + "," + y + " " + width + "x" + height + ";";
            }
        });
        return bar;
    }

    @Test
    public void theBarsWidthFollowsHpOverMaxHp() {
        // The 54×8 frame sits at (posX - 27, posY - 112), and the bar is inset by 2 inside it.
        // Full HP fills 50 pixels.
        assertEquals("73,88 54x8;75,90 50x4;", bar(60, 60));
        assertEquals("73,88 54x8;75,90 25x4;", bar(30, 60));
        // 4 × 50 / 200 = 1 pixel, while 3 × 50 / 200 = 0, which draws nothing, not even the frame.
        assertEquals("73,88 54x8;75,90 1x4;", bar(4, 200));
        assertEquals("", bar(3, 200));
    }
}
