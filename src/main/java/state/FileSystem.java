package state;

import java.util.Hashtable;

import game.ImageLoader;

/** The source registry: each image path is loaded once and kept with its frame count. */
public final class FileSystem {
    /** The frame count of an image loaded with the default settings. */
    public static final int defaultSettings = 1;
    private static final Hashtable sources = new Hashtable();

    /**
     * The frame count matters only on the first load of a path. Later calls return the kept entry
     * with its first count. A null path throws from Hashtable.
     */
    public static LoadedImage load(String path, int frames) {
        LoadedImage source = (LoadedImage) sources.get(path);
        if (source == null) {
            source = new LoadedImage(ImageLoader.loadImage(path), frames);
            sources.put(path, source);
        }
        return source;
    }
}
