/*
 * Collects boss-appearance announcements and draws them as a short on-screen list showing how long
 * ago each arrived. addBossEntry filters and reformats incoming text, then stores it with its
 * arrival time after a '|' separator. drawBossList splits that pair back apart to compute the
 * elapsed seconds. Both work on the shared static bossList, which cinitclone creates and clears
 * sets to null.
 */
package app5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.TextFont;

public final class BossList {
	private static NamedVector bossList;
	
	static {
		Static.regClass(8);
		cinitclone();
	}
	
	/**
	 * Replaces the list with a new empty one; the static initializer calls it once.
	 */
	public static void cinitclone() {
		bossList = new NamedVector("bossList");
	}
	
	public static void addBossEntry(String entry) {
		// Only text beginning with "BOSS" is kept; anything else is ignored.
		if (entry.indexOf("BOSS") != 0) {
			return;
		}
		
		// Drops the prefix and the one character after it, so "BOSS X vừa xuất hiện tại Y" becomes
		// "X - Y".
		entry = replace(entry.substring(5), "vừa xuất hiện tại", "-");
		// The text itself must hold no '|', or the split in drawBossList would take the wrong
		// token as the timestamp.
		entry = entry + "|" + System.currentTimeMillis();
		
		bossList.addElement(entry);
	}
	
	public static void drawBossList(Graphics g) {
		// Removes only one oldest entry per call, so the list shrinks back toward five over
		// successive draws.
		if (bossList.size() > 5) {
			bossList.removeElementAt(0);
		}
		
		if (bossList.size() == 0) {
			return;
		}
		
		for (int ix = 0; ix < bossList.size(); ix++) {
			String fn = bossList.elementAt(ix).toString();
			String[] f = split("|", fn);
			
			int d = (int)(System.currentTimeMillis() - Long.parseLong(f[1])) / 1000;
			
			TextFont font = TextFont.standard;
			StringBuffer dataBuffer = new StringBuffer();
			dataBuffer.append(f[0]);
			dataBuffer.append(" - ");
			
			String t;
			int minutes = 0;
			int hours = 0;
			int days = 0;
			
			// Thresholds are strict: d=3600 gives 60 minutes and stays "60m", while d=3660 gives
			// 61 minutes, which becomes 1 hour and 1 minute, shown as "1h1'".
			if (d > 60) {
				minutes = d / 60;
			}
			
			if (minutes > 60) {
				hours = minutes / 60;
				minutes -= hours * 60;
			}
			
			if (hours > 24) {
				days = hours / 24;
				hours -= days * 24;
			}
			
			if (days > 0) {
				t = "";
				t = new StringBuffer().append(t).append(days).toString();
				t = new StringBuffer().append(t).append("d").toString();
				t = new StringBuffer().append(t).append(hours).toString();
				t = new StringBuffer().append(t).append("h").toString();
				
				dataBuffer.append(t);
			} else if (hours > 0) {
				t = "";
				t = new StringBuffer().append(t).append(hours).toString();
				t = new StringBuffer().append(t).append("h").toString();
				t = new StringBuffer().append(t).append(minutes).toString();
				t = new StringBuffer().append(t).append("'").toString();
				
				dataBuffer.append(t);
			} else {
				// Anything under a minute still shows as "1m".
				if (minutes == 0) {
					minutes = 1;
				}
				
				t = "";
				t = new StringBuffer().append(t).append(minutes).toString();
				t = new StringBuffer().append(t).append("m").toString();
				
				dataBuffer.append(t);
			}
			
			// Draws newest at y=130 and older entries 12 pixels lower each, so the list grows
			// downward.
			font.drawString(g, dataBuffer.toString(), 5, 130 + (bossList.size() - 1 - ix) * 12, 0);
		}
	}

    // Splits s1 on any character of s, skipping empty tokens
    private static String[] split(String s, String s1)
    {
        StringBuffer buffer = new StringBuffer();
        Vector vector = new Vector();
        char[] chars = s1.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (s.indexOf(chars[i]) != -1) {
                if (buffer.length() > 0) {
                    vector.addElement(buffer.toString());
                    buffer.setLength(0);
                }
            } else {
                buffer.append(chars[i]);
            }
        }
        if (buffer.length() > 0) {
            vector.addElement(buffer.toString());
        }
        String[] result = new String[vector.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String) vector.elementAt(i);
        }
        return result;
    }

	
	/**
	 * Copies the text between non-overlapping matches of from, left to right, inserting to in
	 * their place.
	 */
	private static String replace(String s, String from, String to) {
		StringBuffer buffer = new StringBuffer();
		int start = 0;
		int end;
		
		while ((end = s.indexOf(from, start)) >= 0) {
			buffer.append(s.substring(start, end));
			buffer.append(to);
			start = end + from.length();
		}
		
		buffer.append(s.substring(start));
		
		return buffer.toString();
	}
	
	public static void clears() {
		bossList = null;
	}
}
