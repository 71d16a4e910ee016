/*
 * Resets screen and configuration state, and loads images from the application's resources.
 * applyState resets both screens, then takes one of two paths, and each ends with the main screen
 * marked ready. The three loaders differ in where they look for an image, and in which failures
 * give null instead of an exception.
 */
package app;

import app.main.Config;
import javax.microedition.lcdui.Image;

public final class ImageLoader {

    public static void applyState(boolean initial) {
        Screens.current().reset();
        Screens.root().reset();
        // While the overlay is visible, this returns early, so hidden stays as it was and the
        // counter is never zeroed.
        if (OverlayState.visible) {
            Config.mainScreen.ready = true;
            Config.setValue(Resources.resourceKey, 8885);
            return;
        }
        // Outside the default mode, only the second resource key is set back to its default; in
        // the default mode, every setting is reset.
        if (Config.currentMode != Config.defaultMode) {
            Config.setDefaultValue(Resources.resourceKey2);
        } else {
            Config.resetAll();
        }
        ScreenState.hidden = false;

        if (initial) {
            CounterState.counter = 0;
        }
        Config.mainScreen.ready = true;
    }

    public static Image loadImage(String name) {
        String s = "/x"+ ResourcePaths.resourcePrefix + name;
        Image image = null;
        // The packaged image is tried first; null comes back when neither it nor the reader
        // yields data.
        if ((image = app.state.ImageLoader.getImage(name)) == null) {
            // The fallback keeps the text before the first "." and then its last "/" piece, so a
            // name like "ui/icon.png" becomes "icon".
            String[] parts = TextUtil.split(TextUtil.split(s, ".", 0)[0], "/", 0);
            byte[] bytes;
            // Unlike the path built in s, this path has no leading slash.
            if ((bytes = ResourceReader.readBytes("x"+ ResourcePaths.resourcePrefix + parts[parts.length-1])) != null) {
                image = Image.createImage(bytes, 0, bytes.length);
            }

        }
        return image;
    }

    public static Image loadImageSafe(String name) {
        Image result = null;
        try {
            result = app.state.ImageLoader.getImage(name);
        } catch (Exception e) {
            // ignored: null is returned
        }
        return result;
    }

    public static Image loadImageFromPath(String path) {
        String s = "/x"+ ResourcePaths.resourcePrefix + path;
        Image result = null;
        try {
            // Any exception here, such as a missing resource, ends in null.
            result = Image.createImage(s);
        } catch (Exception e) {
            // ignored: null is returned
        }
        return result;
    }


}
