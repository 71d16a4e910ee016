package game;
import game.main.Settings;
import javax.microedition.lcdui.Image;

public final class ImageLoader {

    public static void reset(boolean flag) {
        Channels.primary().stop();
        Channels.secondary().stop();
        // An active session gets the alert screen and returns early, so running and level stay
        // unchanged.
        if (Session.active) {
            Settings.display.flagA = true;
            Settings.flagB(Screens.alert, 8885);
            return;
        }
        // Only outside modeD is the home screen shown; in modeD flagE runs instead.
        if (Settings.stateC != Settings.modeD) {
            Settings.showScreen(Screens.home);
        } else {
            Settings.flagE();
        }
        Game.running = false;
        if (flag) {
            Progress.level = 0;
        }
        Settings.display.flagA = true;
    }

    // Looks the image up in the cache first, then falls back to the raw bytes of the file named after the last path part.
    public static Image loadImage(String name) {
        String fullPath = (new StringBuffer("/x")).append(Resources.prefix).append(name).toString();
        Image img;
        if ((img = ImageCache.get(name)) == null) {
            String[] parts = TextUtil.split(TextUtil.split(fullPath, ".", 0)[0], "/", 0);
            byte abyte0[];
            // Null when the file can't be read, in which case null is returned rather than an
            // exception.
            if ((abyte0 = FileLoader.read((new StringBuffer("x")).append(Resources.prefix).append(parts[parts.length - 1]).toString())) != null) {
                img = Image.createImage(abyte0, 0, abyte0.length);
            }
        }
        return img;
    }

    /**
     * Any exception from the cache lookup becomes null.
     */
    public static Image tryLoad(String name) {
        Image result;
        try {
            result = ImageCache.get(name);
        } catch (Exception ex) {
            result = null;
        }
        return result;
    }

    public static Image loadFromResource(String name) {
        String fullPath = (new StringBuffer("/x")).append(Resources.prefix).append(name).toString();
        Image result;
        try {
            result = Image.createImage(fullPath);
        } catch (Exception ex) {
            result = null;
        }
        return result;
    }
}
