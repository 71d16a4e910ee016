package state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.app.Headless;

import r.TileSheet;

/** The scaled image cache: an image is loaded once, as a sheet of its frames; a missing one is none. */
public class ImageCacheTest {

    @Test
    public void anImageIsLoadedOnceAsASheetOfItsFrames() throws Exception {
        // Starting the game MIDlet sets up what the cache loads and scales with.
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        TileSheet sheet = ImageCache.scaledImage("/mainImage/black.png");
        // black.png is one frame 16 pixels high.
        assertEquals(16, sheet.tileHeight);
        assertEquals(1, sheet.tileCount);
        // The same image object: the second call loads nothing again.
        assertSame(sheet.image, ImageCache.scaledImage("/mainImage/black.png").image);
        // A missing file gives null rather than throwing.
        assertNull(ImageCache.scaledImage("/mainImage/none.png"));
    }
}
