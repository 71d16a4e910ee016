/*
 * Keeps a short, time-stamped list of boss announcements and draws each with its age. addBoss
 * accepts only text starting with "BOSS", shortens the phrase and appends the arrival time.
 * sendBossList later splits each entry back into text and time, formats the elapsed time and draws
 * the lines through GameDisplay.instance. All state lives in the static bossList, built by
 * cinitclone from the static initializer. After clears it is null, so cinitclone must run again
 * before either method is used.
 */
package app.text;

import java.util.Vector;

public final class BossRecords {
    private static BossList bossList;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        bossList = new BossList("bossList");
    }

    public static void addBoss(String str) {
        // Text not starting with "BOSS" is ignored; substring(5) then drops those four letters and
        // the one character after them.
        if (str.indexOf("BOSS") != 0) {
            return;
        }
        str = BossRecords.replaceText(str.substring(5), "vừa xuất hiện tại", "-");
        // Each entry is stored as "<text>|<time it was added in ms>"
        String lk = String.valueOf(String.valueOf(String.valueOf(String.valueOf(str)))) + "|" + System.currentTimeMillis();
        bossList.addElement(lk);
    }

    public static void sendBossList(Sink sk) {
        int i;
        // At most one oldest entry is removed per call, so a list above five shrinks by one each
        // time it is drawn.
        if (bossList.size() > 5) {
            bossList.removeElementAt(0);
        }
        if (bossList.size() == 0) {
            return;
        }
        for (i = 0; i < bossList.size(); ++i) {
            String val = bossList.elementAt(i).toString();
            String[] arrs = BossRecords.split(val, "|");
            // The cast applies to the millisecond difference before dividing, so elapsed is whole
            // seconds.
            int elapsed = (int)(System.currentTimeMillis() - Long.parseLong(arrs[1])) / 1000;
            GameDisplay canvas = GameDisplay.instance;
            StringBuffer sb = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(arrs[0])))).append(" - ");
            int minutes = 0;
            int hours = 0;
            int days = 0;
            int seconds = elapsed;
            // Example: 3,700 s gives 61 minutes, then 1 hour and 1 minute, shown as "1h1'". 90,000
            // s gives 25 hours, then 1 day and 1 hour, shown as "1d1h".
            if (seconds > 60) {
                minutes = seconds / 60;
            }
            if (minutes > 60) {
                hours = minutes / 60;
                minutes %= 60;
            }
            if (hours > 24) {
                days = hours / 24;
                hours %= 24;
            }
            // Age of the entry: days and hours, hours and minutes, or minutes only
            String age = "";
            if (days > 0) {
                age = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(age))))).append(days).toString();
                age = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(age))))).append("d").toString();
                age = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(age))))).append(hours).append("h").toString();
            } else if (hours > 0) {
                age = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(age))))).append(hours).toString();
                age = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(age))))).append("h").toString();
                age = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(age))))).append(minutes).append("'").toString();
            } else {
                // Entries younger than a minute still show as "1m", never "0m".
                if (minutes == 0) {
                    minutes = 1;
                }
                age = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(age))))).append(minutes).toString();
                age = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(age))))).append("m").toString();
            }
            // The newest entry (last index) is drawn at y 130 and each older one 12 pixels lower.
            // With three entries, index 0 lands at y 154.
            canvas.drawString(sk, sb.append(age).toString(), 5, 130 + (bossList.size() - 1 - i) * 12, 0, GameDisplay.textStyle);
        }
    }

    private static String[] split(String val, String sep) {
        Vector vector = new Vector();
        StringBuffer sb = new StringBuffer();
        char[] charArray = val.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            // Every character of sep acts as a delimiter, and empty pieces are skipped, so "a||b"
            // yields two parts.
            if (sep.indexOf(charArray[i]) != -1) {
                if (sb.length() <= 0) continue;
                vector.addElement(sb.toString());
                sb.setLength(0);
                continue;
            }
            sb.append(charArray[i]);
        }
        if (sb.length() > 0) {
            vector.addElement(sb.toString());
        }
        String[] parts = new String[vector.size()];
        for (int i = 0; i < parts.length; ++i) {
            parts[i] = (String)vector.elementAt(i);
        }
        return parts;
    }

    private static String replaceText(String sour, String old, String rep) {
        int index;
        StringBuffer stringBuffer = new StringBuffer();
        int start = 0;
        // Matches are replaced left to right without overlap, each search resuming just past the
        // previous match.
        while ((index = sour.indexOf(old, start)) >= 0) {
            stringBuffer.append(sour.substring(start, index));
            stringBuffer.append(rep);
            start = index + old.length();
        }
        stringBuffer.append(sour.substring(start));
        return stringBuffer.toString();
    }

    public static void clears() {
        bossList = null;
    }
}
