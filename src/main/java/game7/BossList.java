/*
 * Keeps a short history of boss announcements and draws it on screen with how long ago each was
 * seen. addBoss filters incoming messages, strips the prefix and stamps each with the current time
 * into the shared static bossList. drawBossList trims that history, splits each entry back into
 * text and timestamp, formats the elapsed time and paints one line per entry. cinitclone must run
 * before either method, which the static initializer does; clears drops the list.
 */
package game7;

import java.util.Vector;

public final class BossList {
    /**
     * Entries are strings of the form text|milliseconds, oldest first; the field is null after
     * clears until cinitclone runs again.
     */
    private static StoredList bossList;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        bossList = new StoredList("bossList");
    }

    // Stores "<boss text>|<time seen in ms>" for messages starting with "BOSS".
    public static void addBoss(String mess) {
        if (mess.indexOf("BOSS") != 0) {
            return;
        }
        // substring(5) drops the four prefix letters plus the character after them, then a fixed
        // phrase is collapsed to a dash.
        mess = replaceAll(mess.substring(5), "v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i", "-");
        mess = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(mess))))
                .append("|").append(System.currentTimeMillis()).toString();
        bossList.addElement(mess);
    }

    public static void drawBossList(Canvas g) {
        // Only one entry is removed per call, so a longer list reaches five only over several
        // successive draws.
        if (bossList.size() > 5) {
            bossList.removeElementAt(0);
        }
        if (bossList.size() == 0) {
            return;
        }
        for (int i = 0; i < bossList.size(); ++i) {
            final String value = bossList.elementAt(i).toString();
            final String pchar = "|";
            String str = value;
            String[] s;
            final StringBuffer buff = new StringBuffer();
            final Vector seq = new Vector();
            // split the entry on '|' into boss text and timestamp
            final char[] array = str.toCharArray();
            for (int i2 = 0; i2 < array.length; ++i2) {
                final char c = array[i2];
                if (pchar.indexOf(c) != -1) {
                    if (buff.length() > 0) {
                        seq.addElement(buff.toString());
                        buff.setLength(0);
                    }
                } else {
                    buff.append(c);
                }
            }
            if (buff.length() > 0) {
                seq.addElement(buff.toString());
            }
            s = new String[seq.size()];
            for (int i2 = 0; i2 < s.length; ++i2) {
                s[i2] = (String) seq.elementAt(i2);
            }
            final String[] bossName = s;
            // Elapsed whole seconds since the entry was stored; bossName[1] is the timestamp that
            // addBoss appended after the bar.
            final int timePass = (int) (System.currentTimeMillis() - Long.parseLong(bossName[1])) / 1000;
            final Painter painter = Painter.painter;
            int sec = timePass;
            int min = 0;
            // Example: 3700 s gives min 61, then hour 1 and min 1, shown as 1h1'. Exactly 60 s
            // leaves min at 0 because the test is strict.
            if (sec > 60) {
                min = sec / 60;
            }
            int hour = 0;
            if (min > 60) {
                hour = min / 60;
                min %= 60;
            }
            int day = 0;
            if (hour > 24) {
                day = hour / 24;
                hour %= 24;
            }
            String timeStr = "";
            if (day > 0) {
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + day;
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + "d";
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + hour;
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + "h";
            } else if (hour > 0) {
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + hour;
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + "h";
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + min;
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + "'";
            } else {
                // Anything under a minute, or exactly 60 s, is shown as 1m rather than 0m.
                if (min == 0) {
                    min = 1;
                }
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + min;
                timeStr = String.valueOf(String.valueOf(String.valueOf(String.valueOf(timeStr)))) + "m";
            }
            // The newest entry sits at y 130 and each older one is drawn 12 pixels higher.
            painter.drawText(g, String
                            .valueOf(String.valueOf(String.valueOf(String.valueOf(bossName[0])))) + " - " + timeStr, 5,
                    130 + (bossList.size() - 1 - i) * 12, 0, Painter.font);
        }
    }

    /**
     * Replaces each non-overlapping match, scanning left to right; for example aXbX with X
     * replaced by - gives a-b-.
     */
    private static String replaceAll(final String s, final String sFind, final String sRep) {
        int i = 0;
        final StringBuffer sb = new StringBuffer();
        int n;
        while ((n = s.indexOf(sFind, i)) >= 0) {
            sb.append(s.substring(i, n));
            sb.append(sRep);
            i = n + sFind.length();
        }
        sb.append(s.substring(i));
        return sb.toString();
    }

    public static void clears() {
        bossList = null;
    }
}
