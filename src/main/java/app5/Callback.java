package app5;

public interface Callback {

    /**
     * Called once for each key and value pair.
     */
    public void handle(String key, String value);

    public void finish();
}
