package r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import app.Painter;
import app.Player;
import app.SourceViewer;
import app.main12.Config;

import app5.Effects;

/**
 * The creature jobs as r.Task starts them and the game screen steps them: a monster's attack
 * (beside its target, effect 70, a hit with effect 102, a shot), its skill, the captcha creature
 * following the player and leaving, and the alert naming the actors of the player's owner nearby.
 */
public class MotionJobsTest {
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(body);
    private final Vector drawn = new Vector();
    /** Records where each image region is drawn. */
    private final Graphics g = new app.Recorder() {
        public void drawRegion(Image image, int sx, int sy, int w, int h, int t, int x, int y, int a) {
            drawn.addElement(x + "," + y);
        }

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
        Config.screen = null; // the canvas steps nothing: the test steps the game screen
        Config.running = false; // nor counts the ticks
        // A fresh game screen for frames() to step and for effects to draw on.
        Config.viewer = new SourceViewer();
    }

    @Before
    public void clear() {
        // These lists and the player's place are static, so they are reset before each test.
        SourceViewer.monsters.removeAllElements();
        SourceViewer.npcs.removeAllElements();
        Effects.entities.removeAllElements();
        Spawner.shots.removeAllElements();
        Player.getInstance().x = 0;
        Player.getInstance().y = 0;
        Config.tick = 1;
    }

    private void process(int id) {
        Task.process(null, new Message((byte) id, body.toByteArray()));
        body.reset();
    }

    /** A monster (message 77) at x, 60 with 60 hit points. */
    private Painter monster(int x) throws Exception {
        out.writeShort(x);
        out.writeShort(60);
        out.writeInt(60);
        out.writeInt(60);
        out.writeByte(1);
        out.writeShort(20);
        out.writeShort(40);
        process(77);
        return (Painter) SourceViewer.monsters.lastElement();
    }

    /** Monster 0 attacks (63) or uses its skill (64) on monster 1, 25 points, in a mode. */
    private void attack(int id, int mode) throws Exception {
        // Attacker 0, then the target in the third byte; message 63 with 9 there finds no monster.
        out.write(new byte[] { 0, 1, 1, 1 });
        out.writeInt(25);
        out.writeByte(mode);
        process(id);
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            Config.viewer.update();
        }
    }

    /** Whether the game screen draws an effect at map x, y now. */
    private boolean effectAt(int x, int y) {
        drawn.removeAllElements();
        Effects.draw(g);
        return drawn.contains(x + "," + y);
    }

    @Test
    public void aMonsterStandsBesideItsTargetAndItsAttackPlaysEffect70ThenHitsWith102() throws Exception {
        Painter attacker = monster(0);
        Painter target = monster(70);
        out.write(new byte[] { 0, 1 });
        process(66);
        // The target is at 70, so 70 − 40 = 30.
        assertEquals(30, attacker.posX); // one spacing (40) this side of it
        attack(63, 7);
        Config.tick = 4;
        frames(1);
        // The attacker is at 30,60: 30 + 15 = 45 and 60 − 40 = 20.
        assertTrue(effectAt(45, 20)); // 15 ahead, 40 up
        attack(63, 1);
        frames(17);
        assertEquals(60, target.health);
        frames(1); // frame 18: the hit
        // 60 − 25 = 35, with effect 102 at the target's 70,60.
        assertEquals(35, target.health);
        assertTrue(effectAt(70, 60));
        frames(1);
        assertEquals(3, attacker.stage);
        frames(1); // the sequence ran out: state 2
        assertEquals(2, attacker.stage);
        // An unknown target: nothing.
        out.write(new byte[] { 0, 1, 9, 1 });
        out.writeInt(25);
        out.writeByte(1);
        process(63);
        assertEquals(2, attacker.stage);
    }

    @Test
    public void aRangedAttackFiresAShotThatHitsOnArrival() throws Exception {
        monster(0);
        Painter target = monster(300);
        attack(63, 0);
        // The shot is still in flight after 8 frames and has landed by frame 18, for the same 25
        // points.
        frames(8);
        assertEquals(1, Spawner.shots.size());
        frames(10);
        assertEquals(0, Spawner.shots.size());
        assertEquals(35, target.health);
    }

    @Test
    public void aSkillHitsItsTargetsWithEffect102() throws Exception {
        Painter caster = monster(0);
        Painter target = monster(100);
        attack(64, 0);
        frames(7);
        assertEquals(60, target.health);
        frames(1);
        assertEquals(35, target.health);
        assertTrue(effectAt(100, 60));
        assertEquals(caster.posX, caster.anchorX); // its home moved with it
    }

    @Test
    public void theCaptchaCreatureFollowsThePlayerAndLeavesWithEffect18() throws Exception {
        // With the camera at 0,0 drawn positions equal map positions.
        SourceViewer.cameraX = 0;
        SourceViewer.cameraY = 0;
        Player.getInstance().x = 100;
        Player.getInstance().y = 100;
        Player.getInstance().directionX = 1;
        Config.tick = 3; // it takes the player's side every third tick; no bob
        out.writeUTF("k7m2");
        process(68);
        app.Recorder screen = new app.Recorder() {
            public void drawRegion(Image image, int sx, int sy, int w, int h, int t, int x, int y, int a) {
                drawn.addElement(x + "," + y);
            }

            public void drawImage(Image image, int x, int y, int anchor) {
            }

            public void setClip(int x, int y, int w, int h) {
            }
        };
        for (int i = 0; i < 80; i++) {
            Config.viewer.draw(screen);
        }
        assertTrue(screen.texts.contains("k7m2"));
        drawn.removeAllElements();
        Config.viewer.draw(screen);
        assertTrue(drawn.contains("80,63")); // 20 behind the player, 40 up, then 3 lower
        process(69);
        Config.viewer.draw(screen);
        assertNull(Config.viewer.pendingCaptcha);
        assertTrue(effectAt(80, 60));
        screen.texts.removeAllElements();
        Config.viewer.draw(screen);
        assertFalse(screen.texts.contains("k7m2"));
    }

    @Test(timeout = 10000)
    public void theActorsOfThePlayersOwnerWithin150PxAreNamed() throws Exception {
        String[] names = { "Ann", "Bob", "Cy" };
        for (int i = 0; i < names.length; i++) {
            out.writeByte(i + 1);
            out.writeUTF(names[i]);
            process(82);
        }
        // (place, owner, x, y, template, scale): Ann 50 px off, Cy of another owner, Bob 100, Ann 200
        int[][] avatars = { { 0, 30, 40, 1 }, { 7, -50, 0, 3 }, { 0, 0, -100, 2 }, { 0, 200, 0, 1 } };
        for (int i = 0; i < avatars.length; i++) {
            out.writeInt(0);
            out.writeInt(avatars[i][0]);
            out.writeShort(avatars[i][1]);
            out.writeShort(avatars[i][2]);
            out.writeByte(avatars[i][3]);
            out.writeInt(1);
            process(83);
        }
        Vector queue = SourceViewer.chat().messages;
        queue.removeAllElements();
        Config.tick = 20;
        frames(1);
        // The wait lets the names reach the queue before it is read.
        Thread.sleep(600);
        String said = "";
        for (int i = 0; i < queue.size(); i++) {
            said += ((game7.InfoMessage) queue.elementAt(i)).text + ",";
        }
        // The player is at 0,0: Ann at 30,40 is 50 px off and Bob 100; Cy has another owner, and
        // Ann at 200 is past 150, so Ann is named once.
        assertEquals("Ann,Bob,", said);
        // Off the 20th tick: no scan.
        queue.removeAllElements();
        Config.tick = 21;
        frames(1);
        Thread.sleep(100);
        assertEquals(0, queue.size());
    }
}
