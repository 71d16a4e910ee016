package game;

import java.util.Vector;

import app.main12.GameMidlet;

/**
 * The servers to choose from. load reads them from the Server-List setting (a JAD attribute):
 * entries "name:host:port" separated by commas; without it, the default server of GameMidlet.
 * All servers form one group.
 */
public final class ServerList {
    public static String[] gateways;
    public static String[] hosts;
    public static int[] ports;
    public static String[] addresses;
    public static int[] groupSizes;
    public static int defaultIndex = -1;
    public static int selected = -1;
    /** Which servers a failed connection has already moved on to; null when it may not. */
    public static boolean[] flags;
    public static int offset;
    public static boolean busy;
    private static boolean loaded;

    public static void load() {
        // A JAD or manifest attribute; null when the descriptor does not set it.
        String list = GameMidlet.midlet.getAppProperty("Server-List");
        if (list == null) {
            // The default server's name also serves as its host: name srv and port 5000 give
            // "srv:srv:5000".
            list = GameMidlet.serverName + ":" + GameMidlet.serverName + ":" + GameMidlet.port;
        }
        Vector entries = new Vector();
        // start <= length lets the part after the last comma be read; empty entries, as in "a,,b"
        // or after a trailing comma, are dropped.
        for (int start = 0, end; start <= list.length(); start = end + 1) {
            end = list.indexOf(',', start);
            if (end < 0) {
                end = list.length();
            }
            String entry = list.substring(start, end).trim();
            if (entry.length() > 0) {
                entries.addElement(entry);
            }
        }
        int count = entries.size();
        gateways = new String[count];
        hosts = new String[count];
        ports = new int[count];
        addresses = new String[count];
        for (int i = 0; i < count; i++) {
            String entry = (String) entries.elementAt(i);
            // The first ':' ends the name and the last starts the port: "a:b:9" gives name a, host
            // b, port 9. An entry needs two colons, and a non-numeric port makes parseInt throw.
            int nameEnd = entry.indexOf(':');
            int hostEnd = entry.lastIndexOf(':');
            gateways[i] = entry.substring(0, nameEnd);
            hosts[i] = entry.substring(nameEnd + 1, hostEnd);
            ports[i] = Integer.parseInt(entry.substring(hostEnd + 1));
            // Host and port together, everything after the name: "b:9" for "a:b:9".
            addresses[i] = entry.substring(nameEnd + 1);
        }
        // An empty list still gives one group, of size 0.
        groupSizes = new int[] { count };
        loaded = true;
    }

    /** Once the list is loaded, selects a server. */
    public static void tick() {
        if (loaded) {
            // Cleared here, so each load updates the selection only once.
            loaded = false;
            Menu.updateSelection();
        }
    }
}
