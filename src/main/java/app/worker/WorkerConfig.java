package app.worker;

public final class WorkerConfig {
    public String name;
    public String title = "";
    public String label = "";
    public String tag;
    public int index;
    public int flags = 0;
    public int count;
    /**
     * Fields without an initializer start at null or zero; timeout alone starts nonzero, at 50.
     */
    public int timeout = 50;
    public int retries = 0;
    public int width;
    public int height;
}
