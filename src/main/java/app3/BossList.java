/*
 * Keeps a short list of boss announcements and draws each one with how long ago it arrived.
 * addBoss accepts only text that starts with "BOSS", shortens it and stores it with a timestamp.
 * showBosses is called on each draw: it trims the list, splits each entry back into text and time,
 * and formats the age as minutes, hours or days. Every method reads and writes the single static
 * list.
 */
package app3;

import java.util.Vector;

/**
 * Keeps the latest boss announcements and draws them together with their age.
 */
public final class BossList {

    /**
     * Each entry is the shortened text, a "|" and its arrival time in milliseconds, the layout
     * showBosses splits on.
     */
    private static MyVector bossList;

    static {
        Static.regClass(8);
        cinitclone();
    }

    /**
     * Replaces the list with a new empty one, dropping earlier entries; the static initializer
     * calls it once.
     */
    public static void cinitclone() {
        bossList = new MyVector("bossList");
    }

    public static void addBoss(String text) {
        if (text.indexOf("BOSS") != 0) {
            return;
        }
        // Drops the first five characters, so "BOSS X" becomes "X".
        text = text.substring(5);
        text = replace(text, "vừa xuất hiện tại", "-");
        text = new StringBuffer(String.valueOf(text)).append("|").append(System.currentTimeMillis()).toString();
        bossList.addElement(text);
    }

    public static void showBosses(MyGraphics g) {
        // drop the oldest entry once there are more than five
        if (bossList.size() > 5) {
            // Removes only one entry per call, so a list that grew by several shrinks by one per
            // draw.
            bossList.removeElementAt(0);
        }
        if (bossList.size() == 0) {
            return;
        }
        for (int i = 0; i < bossList.size(); i++) {
            String[] data = split(bossList.elementAt(i).toString(), "|");
            // The cast applies to the difference before the division, so 125000 ms gives 125
            // seconds.
            int elapsed = (int) (System.currentTimeMillis() - Long.parseLong(data[1])) / 1000;
            // break the elapsed seconds into minutes, hours and days
            int minute = 0;
            // The comparisons are strict, so 3600 seconds gives 60 minutes and no hour, and is
            // drawn as "60m".
            if (elapsed > 60) {
                minute = elapsed / 60;
            }
            int hour = 0;
            if (minute > 60) {
                hour = minute / 60;
                minute %= 60;
            }
            int day = 0;
            if (hour > 24) {
                day = hour / 24;
                hour %= 24;
            }
            String second = "";
            // For example, 26 hours is drawn as "1d2h".
            if (day > 0) {//hien ddhhh
                second = new StringBuffer(String.valueOf(String.valueOf(second))).append(day).toString();
                second = new StringBuffer(String.valueOf(String.valueOf(second))).append("d").toString();
                second = new StringBuffer(String.valueOf(String.valueOf(second))).append(hour).append("h").toString();
            } else if (hour > 0) {//hien hh'mm
                second = new StringBuffer(String.valueOf(String.valueOf(second))).append(hour).toString();
                second = new StringBuffer(String.valueOf(String.valueOf(second))).append("h").toString();
                second = new StringBuffer(String.valueOf(String.valueOf(second))).append(minute).append("'").toString();
            } else {
                // Ages under a minute are drawn as "1m", not "0m".
                if (minute == 0) {
                    minute = 1;
                }
                second = new StringBuffer(String.valueOf(String.valueOf(second))).append(minute).toString();
                second = new StringBuffer(String.valueOf(String.valueOf(second))).append("m").toString();
            }
            // The last, newest entry is drawn at y 130; each older one is drawn 12 further down,
            // at x 5.
            MFont.defaultFont.drawString(g, new StringBuffer(String.valueOf(String.valueOf(data[0]))).append(" - ").append(second).toString(), 5, 130 + (bossList.size() - 1 - i) * 12, 0, MFont.defaultStyle);
        }
    }

    /**
     * Scans from left to right, replacing each non-overlapping occurrence of sub with newsub; if
     * nothing matches, it returns a copy of the source.
     */
    private static String replace(String source, String sub, String newsub) {
        int k = 0;
        StringBuffer buf = new StringBuffer();
        int i = k;
        while ((k = source.indexOf(sub, k)) >= 0) {
            buf.append(source.substring(i, k));
            buf.append(newsub);
            k += sub.length();
            i = k;
        }
        buf.append(source.substring(i));
        return buf.toString();
    }

    /**
     * Treats each character of sub as a separate delimiter and skips empty pieces, so "a||b" gives
     * two elements.
     */
    private static String[] split(String source, String sub) {
        char[] c = source.toCharArray();
        StringBuffer buffer = new StringBuffer();
        Vector v = new Vector();
        for (int i = 0; i < c.length; i++) {
            if (sub.indexOf(c[i]) != -1) {
                if (buffer.length() > 0) {
                    v.addElement(buffer.toString());
                    buffer.setLength(0);
                }
            } else {
                buffer.append(c[i]);
            }
        }
        if (buffer.length() > 0) {
            v.addElement(buffer.toString());
        }
        String[] output = new String[v.size()];
        for (int i = 0; i < output.length; i++) {
            output[i] = (String) v.elementAt(i);
        }
        return output;
    }

    public static void clears() {
        // addBoss and showBosses use the list without a null check, so cinitclone must run again
        // before either is called.
        bossList = null;
    }
}
