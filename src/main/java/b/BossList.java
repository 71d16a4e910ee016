/*
 * Keeps a short list of boss announcements and draws each with the time elapsed since it arrived.
 * addBoss stores the text with a '|' and a millisecond timestamp appended; refreshBossList trims
 * the oldest entry, splits each entry apart and draws it through Hud.panel with fmt's age string.
 * The static list is built by cinitclone and dropped by clears, so cinitclone must run again
 * before later adds or draws.
 */
package b;

import java.util.Vector;

public final class BossList {

    private static MyVector bossList;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        bossList = new MyVector("bossList");
    }

    public static void addBoss(String boss) {
        // Only messages beginning with "BOSS" are kept; the substring skips those four letters
        // plus the one character after them.
        if (boss.indexOf("BOSS") != 0) return;
        String content = boss.substring(5);
        content = replaceText(content, "vừa xuất hiện tại", "-");
        // The timestamp after '|' is read back by refreshBossList to compute the entry's age.
        content += ("|" + System.currentTimeMillis());
        bossList.addElement(content);
    }

    public static void refreshBossList(Graphics g) {
        // Removes at most one oldest entry per call, so a list of seven needs two calls to get
        // back to five.
        if (bossList.size() > 5) bossList.removeElementAt(0);
        if (bossList.size() == 0) return;
        for (int i = 0; i < bossList.size(); i++) {
            String sms = bossList.elementAt(i).toString();
            String[] arr = null;
            // split the entry on '|' into the text and the time it was added
            {
                String src = sms;
                String delimeter = "|";

                String buffer = "";
                Vector v = new Vector();
                char[] c = src.toCharArray();
                for (int j = 0; j < c.length; ++j) {
                    if (delimeter.indexOf(c[j]) != -1) {
                        if (buffer.length() > 0) {
                            v.addElement(buffer);
                            buffer = "";
                        }
                    } else
                        buffer += c[j];
                }
                if (buffer.length() > 0)
                    v.addElement(buffer);
                String[] temp = new String[v.size()];
                for (int idx = 0; idx < temp.length; idx++) {
                    temp[idx] = (String) v.elementAt(idx);
                }
                arr = temp;
            }

            // Age in seconds; arr[1] is the millisecond timestamp written by addBoss.
            int time = (int) (System.currentTimeMillis() - Long
                    .parseLong(arr[1])) / 1000;

            // The newest entry is drawn at y=130, and each older one 12 pixels lower.
            Hud.panel.drawText(g, arr[0] + " - " + fmt(time), 5, 130 + (bossList.size() - 1 - i) * 12,
                    0, Hud.font);
        }
    }

    private static String replaceText(String str, String oldString,
                                     String newString) {
        int i = 0;
        int j = 0;

        StringBuffer sbuf = new StringBuffer();

        while ((j = str.indexOf(oldString, i)) >= 0) {
            sbuf.append(str.substring(i, j));
            sbuf.append(newString);

            i = j + oldString.length();
        }

        sbuf.append(str.substring(i));

        return sbuf.toString();
    }

    /**
     * Formats seconds: 3700 gives m=61, so h=1 and m=1, giving "1h1'"; 90000 gives h=25, giving
     * "1d1h"; 60 seconds or less shows "1m".
     */
    private static String fmt(int time) {
        int m = 0;
        int h = 0;
        int d = 0;

        String times = "";
        if (time > 60)
            m = time / 60;
        if (m > 60) {
            h = m / 60;
            m = m % 60;
        }
        if (h > 24) {
            d = h / 24;
            h = h % 24;
        }
        if (d > 0) {
            times = times + d;
            times = times + "d";
            times = times + h;
            times = times + "h";
        } else if (h > 0) {
            times = times + h;
            times = times + "h";
            times = times + m;
            times = times + "'";
        } else {
            if (m == 0)
                m = 1;
            times = times + m;
            times = times + "m";
        }

        return times;
    }

    public static void clears() {
        bossList = null;
    }

}
