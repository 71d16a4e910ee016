package app5;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import app.Sequence;
import app.main12.Config;

/**
 * The one-shot effect's rules: it plays its frames twice and leaves; with reduced effects at most
 * seven are drawn a frame (the count stops drawing at 8); an effect whose kind is missing is not
 * taken.
 */
public class ParticleRulesTest {
    private final Vector drawn = new Vector();
    private final Graphics g = new Graphics() {
        public void drawRegion(Image image, int sx, int sy, int w, int h, int t, int x, int y, int a) {
            // The width stands for the frame, since the three frames are 1, 2 and 3 wide.
            drawn.addElement(String.valueOf(image.getWidth()));
        }
    };

    private static Image image(final int width) {
        return new Image() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return 1;
            }
        };
    }

    @Before
    public void threeFrameKind() {
        ParticleKind kind = new ParticleKind();
        kind.frames = new Sequence[] { new Sequence(image(1), 0), new Sequence(image(2), 0),
                new Sequence(image(3), 0) };
        Effects.particleKinds[0] = kind;
        Effects.entities.removeAllElements();
        Config.reducedEffects = false;
    }

    private void frame() {
        Effects.draw(g);
        Effects.update();
    }

    @Test
    public void anEffectPlaysItsFramesTwiceThenLeaves() {
        Particle.spawn(1, 0, 0);
        // Six frames draw the sequence twice; on the seventh the effect has already left.
        for (int i = 0; i < 7; i++) {
            frame();
        }
        assertEquals("[1, 2, 3, 1, 2, 3]", drawn.toString());
        assertEquals(0, Effects.entities.size());
    }

    @Test
    public void withReducedEffectsSevenAreDrawnAFrame() {
        for (int i = 0; i < 10; i++) {
            Particle.spawn(1, 0, 0);
        }
        // Without reduced effects, all ten are drawn.
        Effects.draw(g);
        assertEquals(10, drawn.size());
        Config.reducedEffects = true;
        drawn.removeAllElements();
        Effects.draw(g);
        assertEquals(7, drawn.size());
    }

    @Test
    public void anEffectOfAMissingKindIsNotTaken() {
        // No ParticleKind is set for 250, so add drops the effect.
        Effects.add(new Particle(250, 0, 0, 2, 1, -1));
        assertEquals(0, Effects.entities.size());
    }
}
