/*
 * Keeps recent boss announcements and draws each one with how long ago it arrived. addBoss stores
 * an entry as "name|millis", and drawBossList later splits it at the bar to render the name and
 * its age. Both share one static vector, created by cinitclone from the static initializer; after
 * clears nulls it, cinitclone must run again before adding or drawing.
 */
package j;

import java.util.Vector;

public final class BossList {
    private static BossVector bossList;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        bossList = new BossVector("bossList");
    }

    public static void addBoss(String msg) {
        // The prefix must open the message, not merely appear somewhere in it.
        if (msg.indexOf("BOSS") != 0) return;

        String str, bossInfo;
        // Drops the four prefix letters plus the one character after them.
        str = msg.substring(5);
        str = replace(str, "vừa xuất hiện tại", "-");
        bossInfo = str + "|" + System.currentTimeMillis();
        bossList.addElement(bossInfo);

    }

    public static void drawBossList(GraphicsContext G) {
        String[] substrs;
        int dist;
        // Pruning happens here, not in addBoss, and only one entry goes per call, so the list
        // shrinks to five over successive frames.
        if (bossList.size() > 5) {
            bossList.removeElementAt(0);
        }
        if (bossList.size() == 0) {
            return;
        }
        for (int i = 0; i < bossList.size(); i++) {
            // split the entry at '|' into name and timestamp, skipping empty parts
            String entry = bossList.elementAt(i).toString();
            String delimiters = "|";
            StringBuffer part = new StringBuffer();
            Vector parts = new Vector();
            char[] chars = entry.toCharArray();
            for (int k = 0; k < chars.length; k++) {
                if (delimiters.indexOf(chars[k]) != -1) {
                    if (part.length() > 0) {
                        parts.addElement(part.toString());
                        part.setLength(0);
                    }
                } else {
                    part.append(chars[k]);
                }
            }
            if (part.length() > 0) {
                parts.addElement(part.toString());
            }
            substrs = new String[parts.size()];
            for (int k = 0; k < substrs.length; k++) {
                substrs[k] = (String) parts.elementAt(k);
            }
            dist = (int) (System.currentTimeMillis() - Long.parseLong(substrs[1])) / 1000;
            GameFont font = GameFont.defaultFont;
            String timeStr = substrs[0] + " - ";
            int min = 0, hour = 0, day = 0;
            // Strict comparisons mean exactly 60 seconds still counts as zero minutes; e.g. 3725 s
            // gives 62 min, then 1 h 2 min, shown as "1h2'".
            if (dist > 60) {
                min = dist / 60;
            }
            if (min > 60) {
                hour = min / 60;
                min = min % 60;
            }
            if (hour > 24) {
                day = hour / 24;
                hour = hour % 24;
            }
            timeStr += "";
            if (day > 0) {
                timeStr += day + "d" + hour + "h";
            } else if (hour > 0) {
                timeStr += hour + "h" + min + "'";
            } else if (min > 0) {
                timeStr += min + "m";
            } else {
                // Anything under a full minute is shown as one minute.
                timeStr += 1 + "m";
            }
            // The newest entry sits at y 130, and each older one is drawn 12 pixels lower.
            font.drawString(G, timeStr, 5, 130 + (bossList.size() - 1 - i) * 12, 0, GameFont.textStyle);
        }
    }

    // replaces every occurrence of word in string with word2
    private static String replace(String string, String word, String word2) {
        String searchStr = word;
        String replaceStr = word2;
        int start = 0;
        StringBuffer sb = new StringBuffer();
        int end;
        // An empty search word would never advance start, so word must be non-empty.
        while ((end = string.indexOf(searchStr, start)) >= 0) {
            sb.append(string.substring(start, end));
            sb.append(replaceStr);
            start = end + searchStr.length();
        }
        sb.append(string.substring(start));
        return sb.toString();
    }

    public static void clears() {
        bossList = null;
    }

}
