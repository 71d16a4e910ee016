package app5;

/** The base of the background tasks, as far as the parts read it (an effect's data and level). */
public abstract class BackgroundTask {
    public FileRes effectFile;
    public int state;
    public int count;
    public short[][] result;
    public boolean enabled;
    public short level;
    public int errorContext;
}
