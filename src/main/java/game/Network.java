package game;

/** The server group in use, the selected server's name, and the loading text. */
public final class Network {
    public static int w;
    public static String statusPrefix = "";
    /**
     * Holds the selected server's name; null until setGateway is called.
     */
    public static String gateway;

    public static void setGateway(String name) {
        gateway = name;
    }
}
