/*
 * Runs a burst of colored sparks and keeps static state for a yellow pointer arrow. The
 * constructor places 72 Spark objects at one point. update and paint are then called each frame
 * until update returns false. The static methods reset, showRegion and showNextMarker move spawnX
 * and spawnY to the player, a region or a marker, and set active, ready, mode and tickCount.
 * drawPointer reads that state, and clears puts every static field back to its initial value.
 */
package app;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

public final class Sparks {

    private Random random;
    Vector particles;
    private int[] palette;

    static {
        Static.regClass(46);
        cinitclone();
        
    }

    public Sparks(int i, int j) {
        random = new Random();
        particles = new Vector();
        // Eight RGB colors; the decimal entries are plain RGB too, e.g. 65280 is 0x00FF00.
        palette = (new int[] {
            0xff0000, 0xffff00, 65280, 0xffffff, 255, 65535, 0xf0f0f0, 0xc0c0c0
        });
        // The third argument runs 3 to 10, e.g. a draw of -13 gives -13 % 8 = -5, abs 5, plus 3 =
        // 8. The fourth steps 0, 5, ..., 355. The color index is always 0 to 7.
        for(int k = 0; k < 72; k++)
            particles.addElement(new Spark(i, j, Math.abs(random.nextInt() % 8) + 3, k * 5, palette[Math.abs(random.nextInt() % palette.length)]));

    }

    public Sparks() {
    }

    /** Moves the sparks a frame; false once none is left. */
    public final boolean update() {
        // Walking backwards keeps removeElementAt from shifting sparks not yet visited.
        for(int k = particles.size() - 1; k >= 0; k--)
            if(!((Spark)particles.elementAt(k)).update())
                particles.removeElementAt(k);
        return !particles.isEmpty();
    }

    public final void paint(Graphics g) {
        for(int k = 0; k < particles.size(); k++)
            ((Spark)particles.elementAt(k)).paint(g);
    }

    /** The focus pointer: a small arrow down onto its point while it is shown. */
    public static void drawPointer(Graphics g) {
        if(!active)
            return;
        g.setColor(0xffff00);
        g.fillTriangle(spawnX, spawnY, spawnX - 5, spawnY - 8, spawnX + 5, spawnY - 8);
    }

    public static InputStream openResource(String s) {
        // Looks the name up through the String class, so a name without a leading slash resolves
        // relative to the java.lang package.
        return (new String()).getClass().getResourceAsStream(s);
    }

    public static void reset() {
        // Pausing only hides the pointer; the position is still taken from the player when one
        // exists.
        if(SourceViewer.paused)
            active = false;
        if(Player.getInstance() != null) {
            spawnX = Player.getInstance().x;
            spawnY = Player.getInstance().y;
            tickCount = 0;
            ready = true;
            mode = Config.reducedEffects ? 0 : 1;
        }
    }

    public static void showRegion(int index) {
        if(SourceViewer.paused)
            return;
        // An index past the end is ignored, but a negative one passes this check and makes
        // elementAt throw.
        if(Region.regions.size() - 1 < index)
            return;
        Region region = (Region)Region.regions.elementAt(index);
        // A region at x 100 with width 40 puts the arrow's point at x 120, 30 below its top.
        spawnX = region.x + region.width / 2;
        spawnY = region.y + 30;
        if(!region.hidden && region.highlighted)
            active = true;
        else
            active = false;
        mode = 0;
        ready = true;
        tickCount = 0;
        // Reduced effects hides the pointer even for a highlighted, visible region.
        if(Config.reducedEffects)
            active = false;
    }

    public static void showNextMarker() {
        mode = 1;
        if(SourceViewer.paused)
            active = false;
        boolean anyActive = false;
        for(int i = 0; i < Marker.markers.size(); i++)
            if(((Marker)Marker.markers.elementAt(i)).active) {
                anyActive = true;
                break;
            }

        // With no active marker, the first inactive one with a count left is switched on;
        // otherwise the sparks move to the active marker.
        int j = 0;
        // With no active marker and counts [0, 2], the first marker stays off and the second is
        // switched on without moving the spawn point. With an active marker, the first active one
        // moves the spawn point to its position and is switched off if its count is 0.
        while(j < Marker.markers.size()) {
            Marker marker = (Marker)Marker.markers.elementAt(j);
            if(!marker.active) {
                if(!anyActive) {
                    if(marker.count != 0) {
                        marker.active = true;
                        return;
                    }
                    marker.active = false;
                }
                j++;
                continue;
            }
            spawnX = marker.x;
            spawnY = marker.y + 5;
            ready = true;
            if(marker.count == 0) {
                marker.active = false;
                return;
            }
            break;
        }
    }

    public static void cinitclone() 
	{
	}
    public static int spawnX = 0;
    public static int spawnY  = 0;
    public static int mode  = 0;
    public static int fieldHeight  = 0;
    public static boolean paused = false;
    public static boolean drawing = false;
    public static boolean refreshing = false;
    public static boolean active = false;
    public static boolean ready = false;
    public static int tickCount = 0;
    public static boolean finished = false;
    public static boolean stopped = false;
    public static void clears() {
	spawnX = 0;
        spawnY  = 0;
        mode  = 0;
        fieldHeight  = 0;
        paused = false;
        drawing = false;
        refreshing = false;
        active = false;
        ready = false;
        tickCount = 0;
        finished = false;
        stopped = false;
    }
}
