package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.app.Headless;

/**
 * The cached image loader: a packaged image first, else the bytes kept under the image's name
 * (the RecordStore "x1" + its last path part without extension), else none.
 */
public class ImageLoaderTest {

    @Test
    public void packagedImagesFirstThenTheBytesKeptUnderTheName() throws Exception {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        assertNotNull(ImageLoader.loadImage("/mainImage/shadowBig.png"));
        // No image is packaged or kept under this name yet.
        assertNull(ImageLoader.loadImage("/mainImage/kept.png"));
        // The bytes of a packaged image go in as the one record of "x1kept", which is "x1" plus
        // "kept" from "kept.png".
        InputStream in = getClass().getResourceAsStream("/x1/mainImage/black.png");
        byte[] png = new byte[in.available()];
        in.read(png);
        RecordStore store = RecordStore.openRecordStore("x1kept", true);
        store.addRecord(png, 0, png.length);
        store.closeRecordStore();
        // 16 is the width of the stored image.
        assertEquals(16, ImageLoader.loadImage("/mainImage/kept.png").getWidth());
        // Only the packaged images are looked at here.
        assertNull(ImageLoader.tryLoad("/mainImage/kept.png"));
    }
}
