/*
 * Pairs an image with a draw layer, timestamp and frame counter, and each constructor calls
 * GameRuntime.onObjectCreated.
 */
package app4;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {
        public SpriteFrame(Image image, byte layer) {
            frame = 0;
            timestamp = -1L;
            GameRuntime.onObjectCreated();
            this.image = image;
            timestamp = 0L;
            this.layer = layer;
        }
        
        /**
         * Unlike the image constructor, which ends with timestamp 0, this leaves timestamp at -1,
         * sets layer 1 and leaves image null.
         */
        public SpriteFrame() {
            frame = 0;
            timestamp = -1L;
            layer = 1;
            GameRuntime.onObjectCreated();
        }
        
        public Image image;

        public long timestamp;

        public int frame;

        public byte layer;
    }
