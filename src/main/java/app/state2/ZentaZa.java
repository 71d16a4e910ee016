/*
 * Keeps a shared static list of boss spawn messages and draws each with its age. addBoss accepts
 * only text starting with "BOSS", rewrites it and appends "|" plus the arrival time in
 * milliseconds. paintBosses splits each entry back on '|', turns the elapsed seconds into a short
 * age label and draws one line per entry. cinitclone must create the list before either call, and
 * clears discards it until cinitclone runs again.
 */
package app.state2;

import java.util.Vector;

/**
 * Queue of BOSS spawn notifications, each drawn with the time elapsed since it arrived.
 * Notifications look like: "BOSS name vừa xuất hiện tại mapName".
 * Every paint drops the oldest entry while more than 5 are queued.
 */
public final class ZentaZa {

    /**
     * Holds strings of the form "text|millis", oldest at index 0.
     */
    private static NamedVector bossList;

    static {
        // Runs once at class load, registering through Static.regClass before building the list.
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        bossList = new NamedVector("bossList");
    }

    public static void addBoss(String s) {
        // Anything not beginning exactly with "BOSS" is dropped, including text that contains it
        // later.
        if (s.indexOf("BOSS") != 0) {
            return;
        }
        // Stored as "name - map|arrivalMillis"
        String s2 = new StringBuffer()
                .append(replace(s.substring(5), "vừa xuất hiện tại", "-"))
                .append("|").append(System.currentTimeMillis()).toString();
        bossList.addElement(s2);
    }

    public static void paintBosses(GameGraphics g) {
        // Removes only one entry per call, so a larger backlog shrinks over several paints.
        if (bossList.size() > 5) {
            bossList.removeElementAt(0);
        }
        if (bossList.size() == 0) {
            return;
        }
        for (int i = 0; i < bossList.size(); i++) {
            // Split "name|timestamp" on '|'
            String bossStr = bossList.elementAt(i).toString();
            String bossStr2 = "|";
            String bossStr2Copy = bossStr;
            StringBuffer sb = new StringBuffer();
            Vector vector = new Vector();
            char[] chars = bossStr2Copy.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                // Consecutive delimiters yield no empty tokens, because a token is added only when
                // the buffer holds characters.
                if (bossStr2.indexOf(chars[j]) != -1) {
                    if (sb.length() > 0) {
                        vector.addElement(sb.toString());
                        sb.setLength(0);
                    }
                } else {
                    sb.append(chars[j]);
                }
            }
            if (sb.length() > 0) {
                vector.addElement(sb.toString());
            }
            String[] entries = new String[vector.size()];
            for (int k = 0; k < entries.length; k++) {
                entries[k] = (String) vector.elementAt(k);
            }
            // Relies on the stored text holding no '|', so the timestamp lands at index 1.
            long time = Long.parseLong(entries[1]);
            // For example, 125000 ms elapsed gives 125 seconds.
            int elapsed = (int) (System.currentTimeMillis() - time) / 1000;
            StringBuffer line = new StringBuffer().append(entries[0]).append(" - ");
            // Break elapsed seconds into minutes, hours and days
            int minutes = 0;
            // Thresholds are strict: 3660 s gives 61 minutes, then 1 hour 1 minute, shown "1h1'";
            // 60 s stays 0 minutes.
            if (elapsed > 60) {
                minutes = elapsed / 60;
            }
            int hours = 0;
            if (minutes > 60) {
                hours = minutes / 60;
                minutes %= 60;
            }
            int days = 0;
            // For example, 90000 s gives 1500 minutes, then 25 hours, then 1 day 1 hour, shown
            // "1d1h".
            if (hours > 24) {
                days = hours / 24;
                hours %= 24;
            }
            String timeStr;
            if (days > 0) {
                timeStr = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
            } else if (hours > 0) {
                timeStr = new StringBuffer().append(hours).append("h").append(minutes).append("'").toString();
            } else {
                // Ages under a minute are shown as "1m" rather than "0m".
                if (minutes == 0) {
                    minutes = 1;
                }
                timeStr = new StringBuffer().append(minutes).append("m").toString();
            }
            // The newest entry is drawn at y 130 and each older one 12 px lower; with three
            // entries, index 0 sits at 154.
            GameFont.textFont
                    .drawText(g, line.append(timeStr).toString(), 5, 130 + (bossList.size() - 1 - i) * 12,
                            0,
                            GameFont.borderFont);
        }
    }

    /**
     * Replaces every non-overlapping match left to right, resuming the search just past each
     * replacement.
     */
    private static String replace(String s, String findStr, String replStr) {
        int last = 0;
        int pos;
        StringBuffer sb = new StringBuffer();
        while ((pos = s.indexOf(findStr, last)) >= 0) {
            sb.append(s.substring(last, pos));
            sb.append(replStr);
            last = pos + findStr.length();
        }
        sb.append(s.substring(last));
        return sb.toString();
    }

    /**
     * Until cinitclone runs again, addBoss and paintBosses have no list to use.
     */
    public static void clears() {
        bossList = null;
    }
}
