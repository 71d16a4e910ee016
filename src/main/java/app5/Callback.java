package app5;

public interface Callback {

    /**
     * Called with the text taken and its caption (the input popup's OK); finish when it is closed.
     */
    public void handle(String key, String value);

    public void finish();
}
