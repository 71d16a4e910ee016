/*
 * Keeps a short log of boss announcement messages and draws each one with the time since it
 * arrived. addBoss filters a message, joins it to its arrival time with '|', and adds it to a
 * shared static list. drawBoss is called on each draw: it trims that list, parses each entry back
 * into text and time, and renders it. clears drops the list, so cinitclone must run again before
 * either method is used.
 */
package p;

import java.util.Vector;

public final class BossHistory {
    /**
     * Entries have the form "text|millis" and are stored oldest first.
     */
    private static NamedVector bossList;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        bossList = new NamedVector("bossList");
    }

    public static void addBoss(String str) {
        // Only messages starting with "BOSS" are kept, and substring(5) then drops that prefix
        // along with the character after it.
        if (str.indexOf("BOSS") != 0) {
            return;
        }
        // A fixed phrase is replaced by "-", and the current time in milliseconds is attached
        // after '|'.
        String str2 =
                new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(replace(str.substring(5), "v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i", "-")))))).append("|").append(System.currentTimeMillis()).toString();
        bossList.addElement(str2);
    }

    public static void drawBoss(GameGraphics g) {
        // Only one entry is removed per call, so a list grown past five entries shrinks over
        // several draws.
        if (bossList.size() > 5) {
            bossList.removeElementAt(0);
        }
        if (bossList.size() == 0) {
            return;
        }
        for (int i = 0; i < bossList.size(); i++) {
            String str = bossList.elementAt(i).toString();
            // split the entry at '|' into the boss text and its timestamp, skipping empty parts
            StringBuffer token = new StringBuffer();
            Vector parts = new Vector();
            char[] chars = str.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                if ("|".indexOf(chars[j]) != -1) {
                    if (token.length() > 0) {
                        parts.addElement(token.toString());
                        token.setLength(0);
                    }
                } else {
                    token.append(chars[j]);
                }
            }
            if (token.length() > 0) {
                parts.addElement(token.toString());
            }
            String[] strArr = new String[parts.size()];
            for (int j = 0; j < strArr.length; j++) {
                strArr[j] = (String) parts.elementAt(j);
            }
            // Elapsed time is counted in whole seconds: 3700 s gives 61 minutes, which becomes 1
            // hour and 1 minute, drawn as "1h1'".
            int i2 = (int) (System.currentTimeMillis() - Long.parseLong(strArr[1])) / 1000;
            int i3 = 0;
            // A unit rolls over only when it is strictly greater than its limit, so 60 seconds
            // still count as 0 minutes.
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
            String str2 = "";
            if (i5 > 0) {
                str2 = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(str2))))).append(i5).toString();
                str2 = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(str2))))).append("d").toString();
                str2 = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(str2))))).append(i4).append("h").toString();
            } else if (i4 > 0) {
                str2 = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(str2))))).append(i4).toString();
                str2 = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(str2))))).append("h").toString();
                str2 = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(str2))))).append(i3).append("'").toString();
            } else {
                if (i3 == 0) {
                    // Anything under one counted minute is shown as "1m".
                    i3 = 1;
                }
                str2 = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(str2))))).append(i3).toString();
                str2 = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(str2))))).append("m").toString();
            }
            // The newest entry is drawn at y 130, and each older entry 12 pixels lower.
            GameFont.textFont.drawString(g, new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(strArr[0]))))).append(" - ").append(str2).toString(), 5, (130 + (((bossList.size() - 1) - i) * 12)), 0, GameFont.outlineFont);
        }
    }

    private static String replace(String str, String str2, String str3) {
        int i = 0;
        int i2 = 0;
        StringBuffer stringBuffer = new StringBuffer();
        // Matches are replaced from left to right without overlap, and the text after the last
        // match is copied unchanged.
        while ((i2 = str.indexOf(str2, i)) >= 0) {
            stringBuffer.append(str.substring(i, i2));
            stringBuffer.append(str3);
            i = i2 + str2.length();
        }
        stringBuffer.append(str.substring(i));
        return stringBuffer.toString();
    }

    public static void clears() {
        bossList = null;
    }
}
