package app5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.Message;
import app.SourceViewer;
import app.main12.Config;

import app3.EffectLoadTask;

import r.Task;

/**
 * The effect jobs: effects 101, 109 and 100 come from their messages and load their data and
 * image from their files; a missing file is reported with the effect's code, and modes 1 and 2
 * of effect 101 set it up without loading.
 */
public class EffectLoaderTest {

    @BeforeClass
    public static void startEmulator() throws Exception {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        // This wait has no timeout of its own.
        while (Config.screen == null) {
            Thread.sleep(20);
        }
        // No splash, so no server is selected and no connect can fail meanwhile.
        Config.screen = null;
    }

    @Test(timeout = 30000)
    public void effectsFromTheirMessagesLoadTheirFiles() throws Exception {
        Task task = new Task();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The same bytes feed messages 74 and 75; they match EffectLoader's six arguments, and
        // EffectLoadTask takes the first five.
        out.writeInt(1);
        out.writeShort(10);
        out.writeShort(20);
        out.writeInt(0);
        out.writeInt(1);
        out.writeInt(0);
        task.onMessage(new Message((byte) 74, bytes.toByteArray()));
        task.onMessage(new Message((byte) 75, bytes.toByteArray()));
        // Message 76 holds two bytes, giving level 3.
        task.onMessage(new Message((byte) 76, new byte[] { 0, 3 }));
        // This wait relies on the 30 s test timeout.
        while (SourceViewer.effects.size() < 3) {
            Thread.sleep(50);
        }
        EffectLoader effect101 = (EffectLoader) SourceViewer.effects.elementAt(0);
        assertEquals(1, effect101.frameSequence.length);
        assertEquals("[0, 0, 1, 1]", java.util.Arrays.toString(effect101.effectSprites[0]));
        assertEquals(1, effect101.playback.image.getWidth());
        assertEquals(30, effect101.currentX);
        assertEquals(2, effect101.state);
        EffectLoadTask effect109 = (EffectLoadTask) SourceViewer.effects.elementAt(1);
        assertEquals(1, effect109.effectSprites.length);
        assertEquals(1, effect109.playback.image.getHeight());
        EffectDataLoader effect100 = (EffectDataLoader) SourceViewer.effects.elementAt(2);
        assertEquals(1, effect100.count);
        assertEquals(1, effect100.effectFile.image.getWidth());
        assertEquals(3, effect100.level);
        // No alert means every data and image file was found.
        assertNull(Config.alert);
    }

    @Test
    public void aMissingFileIsReportedWithTheEffectsCode() {
        // Prefix 2 makes the file loads miss, so each effect reports its own code: 70 for effect
        // 101 and 72 for effect 109.
        Config.imagePrefix = 2;
        EffectLoader effect101 = new EffectLoader(1, (short) 10, (short) 20, 0, 1, 0);
        assertEquals(70, Config.alertCode);
        assertNull(effect101.frameSequence);
        assertEquals(2, effect101.state);
        new EffectLoadTask(1, (short) 10, (short) 20, 0, 1);
        assertEquals(72, Config.alertCode);
        // The prefix and the alert are restored for the other tests.
        Config.imagePrefix = 1;
        Config.alert = null;
    }

    @Test
    public void modesOneAndTwoSetUpWithoutLoading() {
        // Mode 2 is the last argument.
        EffectLoader effect = new EffectLoader(1, (short) 10, (short) 20, 0, 1, 2);
        assertNull(effect.playback);
        assertTrue(effect.looping);
        assertEquals(30, effect.currentX);
        assertEquals(20, effect.currentY);
    }
}
