package game;
import javax.microedition.lcdui.Image;

import app.Source;
import app.SourceViewer;
import app.main12.Config;
import app5.ImageDecoder;

public final class ImageLoader {

    public static void reset(boolean flag) {
        Sound.stop();
        // A cancelled connect gets the alert and returns early, so the game screen and level stay
        // unchanged.
        if (Source.cancelled) {
            SourceViewer.ready = true;
            Config.showError(Texts.errorText, 8885);
            return;
        }
        // Only off the home screen is the home screen shown; on it its counter restarts instead.
        if (Config.screen != Menu.instance) {
            Menu.instance.show();
        } else {
            Menu.resetState();
        }
        Config.viewer = null;
        if (flag) {
            app.Player.getInstance().level = 0;
        }
        SourceViewer.ready = true;
    }

    // Looks the image up among the packaged images first, then falls back to the raw bytes stored
    // under the last path part.
    public static Image loadImage(String name) {
        String fullPath = (new StringBuffer("/x")).append(Config.imagePrefix).append(name).toString();
        Image img;
        if ((img = ImageDecoder.loadImage(name)) == null) {
            String[] parts = TextUtil.split(TextUtil.split(fullPath, ".", 0)[0], "/", 0);
            byte abyte0[];
            // Null when the file can't be read, in which case null is returned rather than an
            // exception.
            if ((abyte0 = FileLoader.read((new StringBuffer("x")).append(Config.imagePrefix).append(parts[parts.length - 1]).toString())) != null) {
                img = Image.createImage(abyte0, 0, abyte0.length);
            }
        }
        return img;
    }

    /**
     * Any exception from the packaged-image lookup becomes null.
     */
    public static Image tryLoad(String name) {
        Image result;
        try {
            result = ImageDecoder.loadImage(name);
        } catch (Exception ex) {
            result = null;
        }
        return result;
    }

    public static Image loadFromResource(String name) {
        String fullPath = (new StringBuffer("/x")).append(Config.imagePrefix).append(name).toString();
        Image result;
        try {
            result = Image.createImage(fullPath);
        } catch (Exception ex) {
            result = null;
        }
        return result;
    }
}
