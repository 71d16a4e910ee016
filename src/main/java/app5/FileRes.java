package app5;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/** An effect's data and image: its frames (regions of the image) and the order they show in. */
public final class FileRes {
    public Image image;
    public int entryCount;
    public short[][] data;
    public byte[] sequence;

    /**
     * Reads the data file at path: a byte count of frames, each four shorts (x, y, width and height
     * of its region of the image), then a byte length and that many frame numbers. A missing or
     * short file throws, leaving what was read.
     */
    public final void open(String path) throws IOException {
        // For a missing path getResourceAsStream gives null, and the first read then throws.
        DataInputStream in = new DataInputStream(FileRes.class.getResourceAsStream(path));
        try {
            // readByte is signed, so a count above 127 comes out negative and the allocation
            // throws.
            entryCount = in.readByte();
            data = new short[entryCount][4];
            for (int i = 0; i < entryCount; i++) {
                for (int j = 0; j < 4; j++) {
                    data[i][j] = in.readShort();
                }
            }
            // The length is a signed byte too, so it is limited to 0 to 127 frames.
            sequence = new byte[in.readByte()];
            in.readFully(sequence);
        } finally {
            // The stream is closed whether reading finished or threw.
            in.close();
        }
    }
}
