/*
 * Keeps a shared list of boss announcements, each stamped with its arrival time, and draws them
 * with how long ago each arrived. addBossInfo filters and stores text, and paintBossList trims,
 * parses and renders the entries. The list must exist before either call, and the static
 * initializer creates it through cinitclone.
 */
package app.worker;

import java.util.Vector;

public final class BossList {
    /**
     * Holds strings of the form text|millis; every static method here shares it.
     */
    private static NamedVector bossList;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        bossList = new NamedVector("bossList");
    }

    /**
     * Ignores anything not starting with BOSS, drops the first five characters, replaces a fixed
     * phrase with a dash and appends the current time.
     */
    public static void addBossInfo(String str) {
        if (str.indexOf("BOSS") != 0) {
            return;
        }
        // Entries are stored as "text|timestamp"
        BossList.bossList.addElement(new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(replaceAll(str.substring(5), "v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i", "-")))))).append("|").append(System.currentTimeMillis()).toString());
    }

    public static void paintBossList(BossView bossView) {
        // Drops only one oldest entry per call, so a burst of additions shrinks back over several
        // paints.
        if (BossList.bossList.size() > 5) {
            BossList.bossList.removeElementAt(0);
        }
        if (BossList.bossList.size() == 0) {
            return;
        }
        for (int i = 0; i < BossList.bossList.size(); i++) {
            String entry = BossList.bossList.elementAt(i).toString();
            String separators = "|";
            // Split the entry on the separator characters, skipping empty parts
            StringBuffer stringBuffer = new StringBuffer();
            Vector vector = new Vector();
            for (char c : entry.toCharArray()) {
                if (separators.indexOf(c) != -1) {
                    if (stringBuffer.length() > 0) {
                        vector.addElement(stringBuffer.toString());
                        stringBuffer.setLength(0);
                    }
                } else {
                    stringBuffer.append(c);
                }
            }
            if (stringBuffer.length() > 0) {
                vector.addElement(stringBuffer.toString());
            }
            String[] strings = new String[vector.size()];
            for (int j = 0; j < strings.length; j++) {
                strings[j] = (String) vector.elementAt(j);
            }
            // Elapsed seconds since the entry was stored; strings[1] is the timestamp part.
            int parseLong = (int) (System.currentTimeMillis() - Long.parseLong(strings[1])) / 1000;
            int i2 = parseLong;
            int i3 = 0;
            // Carries seconds into minutes, minutes into hours and hours into days, each step only
            // above its limit, e.g. 3725 s gives 62 min, then 1 h 2 min.
            if (i2 > 60) {
                i3 = i2 / 60;
            }
            int i4 = 0;
            if (i3 > 60) {
                i4 = i3 / 60;
                i3 %= 60;
            }
            int i5 = 0;
            if (i4 > 24) {
                i5 = i4 / 24;
                i4 %= 24;
            }
            String str = "";
            // A day or more shows days and hours, e.g. 90000 s becomes 1d1h.
            if (i5 > 0) {
                String str2 = String.valueOf(String.valueOf(str));
                String valueOf = String.valueOf(new StringBuffer(String.valueOf(str2)).append(i5).toString());
                String valueOf2 = String.valueOf(new StringBuffer(String.valueOf(valueOf)).append("d").toString());
                str = new StringBuffer(String.valueOf(valueOf2)).append(i4).append("h").toString();
            } else if (i4 > 0) {
                String str3 = String.valueOf(String.valueOf(str));
                String valueOf3 = String.valueOf(new StringBuffer(String.valueOf(str3)).append(i4).toString());
                String valueOf4 = String.valueOf(new StringBuffer(String.valueOf(valueOf3)).append("h").toString());
                str = new StringBuffer(String.valueOf(valueOf4)).append(i3).append("'").toString();
            } else {
                // Anything under one minute, and exactly sixty seconds, is shown as 1m.
                if (i3 == 0) {
                    i3 = 1;
                }
                str = new StringBuffer(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(String.valueOf(str))).append(i3).toString()))).append("m").toString();
            }
            // Draws text - age; the last entry lands at y 130 and each older one 12 pixels lower.
            TextFont.listFont.drawString(bossView, new StringBuffer(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(String.valueOf(strings[0]))).append(" - ").toString()))).append(str).toString(), 5, 130 + (((BossList.bossList.size() - 1) - i) * 12), 0, TextFont.borderFont);
        }
    }

    /**
     * Copies the gaps between non-overlapping matches found left to right and writes str3 in place
     * of each match, e.g. a-b-c with - and + gives a+b+c.
     */
    private static String replaceAll(String str, String str2, String str3) {
        int i = 0;
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            int indexOf = str.indexOf(str2, i);
            if (indexOf < 0) {
                break;
            }
            stringBuffer.append(str.substring(i, indexOf));
            stringBuffer.append(str3);
            i = indexOf + str2.length();
        }
        stringBuffer.append(str.substring(i));
        return stringBuffer.toString();
    }

    /**
     * After this, cinitclone must run again before adding or painting.
     */
    public static void clears() {
        BossList.bossList = null;
    }
}
