/*
 * Keeps a short, time-stamped history of boss announcements and draws each with its age. addEntry
 * stores messages as "text|millis" in one shared static list, and drawEntries splits them back
 * apart to build the age label. After clears, both fail until initBossList runs again.
 */
package app.layout;

import java.util.Vector;

public final class BossHistory {

    /**
     * Each element is a String of the form "text|millis"; the list is shared by every caller.
     */
    private static BossVector bossList;

    public static void initBossList() {
        bossList = new BossVector("bossList");
    }

    static {
        // Creates the list when the class loads, so addEntry and drawEntries can be called without
        // setup.
        Static.regClass(8);
        BossHistory.initBossList();
    }

    public static void addEntry(String value) {
        if (value.indexOf("BOSS") != 0) {
            return;
        }
        // Only messages starting with "BOSS" get here, and the first five characters are dropped
        // along with that prefix.
        value = value.substring(5);
        value = BossHistory.replaceAll(value, "vừa xuất hiện tại", "-");
        StringBuffer result = new StringBuffer();
        // The text must not contain '|', or split would not give the timestamp as item[1].
        result.append(value).append("|").append(System.currentTimeMillis());
        BossHistory.bossList.addElement(result.toString());
    }

    public static void drawEntries(Painter painter) {
        int bossListcount = 5;
        // Removes at most one oldest entry per call, so the list is trimmed back to five over
        // several draws.
        if (BossHistory.bossList.size() > bossListcount) {
            BossHistory.bossList.removeElementAt(0);
        }
        if (BossHistory.bossList.size() == 0) {
            return;
        }
        for (int i = 0; i < BossHistory.bossList.size(); ++i) {
            int w = 5;
            String[] item = BossHistory.split(BossHistory.bossList.elementAt(i).toString(), "|");
            // elapsed seconds since the entry was added, shown as days/hours/minutes
            long time = (int) (System.currentTimeMillis() - Long.parseLong(item[1])) / 1000;
            // The last (newest) entry sits at y=130 and older ones go lower; with three entries,
            // index 0 is at 154.
            int y = 130 + (BossHistory.bossList.size() - 1 - i) * 12;
            int num2 = 0;
            long hour = 0L;
            long day = 0L;
            // For example, 3,725,000 ms is 3725 s, then 62 minutes, then hour 1 and time 2, giving
            // "1h2'".
            if (time > 60L) {
                time /= 60L;
            } else {
                time = 0L;
            }
            if (time > 60L) {
                hour = time / 60L;
                time %= 60L;
            }
            if (hour > 24L) {
                day = hour / 24L;
                hour %= 24L;
            }
            String myTime = "";
            if (day > 0L) {
                myTime += day;
                myTime += "d";
                myTime += hour;
                myTime += "h";
            } else {
                if (hour > 0L) {
                    myTime += hour;
                    myTime += "h";
                    myTime += time;
                    myTime += "'";
                } else {
                    // Anything under a minute is shown as "1m", never "0m".
                    if (time == 0L) {
                        time = 1L;
                    }
                    myTime += time;
                    myTime += "m";
                }
            }
            Screen.PRIMARY.drawText(painter, item[0] + " - " + myTime, w, y, num2, Screen.FONT);
        }
    }

    /**
     * The old text must not be empty, or start never moves and the loop does not end.
     */
    private static String replaceAll(String text, String old, String news) {
        int start = 0;
        StringBuffer bf = new StringBuffer();
        int index;
        while ((index = text.indexOf(old, start)) >= 0) {
            bf.append(text.substring(start, index));
            bf.append(news);
            start = index + old.length();
        }
        bf.append(text.substring(start));
        return bf.toString();
    }

    /**
     * drawEntries will fail on the null list until initBossList is called again.
     */
    public static void clears() {
        bossList = null;
    }

    /**
     * Every character of seperator counts as a delimiter on its own.
     */
    private static String[] split(String original, String seperator) {
        Vector nodes = new Vector<String>();
        StringBuffer sb = new StringBuffer();
        char[] chars = original.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            if (seperator.indexOf(chars[i]) != -1) {
                // Empty tokens are dropped, so "a||b" gives two parts.
                if (sb.length() > 0) {
                    nodes.addElement(sb.toString());
                    sb.setLength(0);
                    continue;
                }
                continue;
            }
            sb.append(chars[i]);
        }
        if (sb.length() > 0) {
            nodes.addElement(sb.toString());
        }
        String[] result = new String[nodes.size()];
        for (int i = 0; i < result.length; ++i) {
            result[i] = (String) nodes.elementAt(i);
        }
        return result;
    }
}
