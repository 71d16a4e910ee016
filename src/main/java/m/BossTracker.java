/*
 * Keeps a short list of boss announcements and draws each one with the time since it arrived.
 * addBoss takes a message, strips its prefix and phrase, and stores it with the current time.
 * sendList trims the list, then draws one line per entry.
 */
package m;

import java.util.Vector;

public final class BossTracker {
	
	/**
	 * Each entry is "text|millis": the cleaned message, then the time it was added.
	 */
	private static NamedVector bossList;
	
	static {
		Static.regClass(8);
		cinitclone();
	}
	
	public static void cinitclone() {
		bossList = new NamedVector("bossList");
	}
	
	public static void addBoss(String d) {
		// Only messages that start with "BOSS" are kept; substring(5) drops those four letters and
		// the next character.
		if(d.indexOf("BOSS") != 0) return;
		d = d.substring(5);
		// A fixed phrase in the message is swapped for a dash.
		d = replaceAll(d, "v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i", "-");
		
		d += "|" + System.currentTimeMillis();
		bossList.addElement(d);
	}
	
	public static void sendList(GraphicsContext target) {
		// Only the oldest entry is dropped per call, so a longer list shrinks by one each draw.
		if(bossList.size() > 5) {
			bossList.removeElementAt(0);
		}
		if(bossList.size() == 0) return;
		for(int i = 0; i < bossList.size(); i++) {
			String d = bossList.elementAt(i).toString();
			String[] parts = split(d, "|");
			//Now I have my parts loaded with data.
			long t = (int) (System.currentTimeMillis() - Long.parseLong(parts[1])) / 1000; 
			
			GameFont view = GameFont.defaultFont;
			StringBuffer nameS = new StringBuffer(parts[0]).append(" - ");
			int seconds = (int) t;
			int minutes = 0;
			if(seconds > 60) {
				minutes = seconds / 60;
			}
			
			// Example: 3725 s gives 62 minutes, then 1 hour and 2 minutes, drawn as "1h2'".
			int hours = 0;
			if(minutes > 60) {
				hours = minutes / 60;
				minutes = minutes % 60;
			}
			
			int days = 0;
			if(hours > 24) {
				days = hours / 24;
				hours = hours % 24;
			}
			String timeS = "";
			if(days > 0) {
				timeS += days;
				timeS += "d";
				timeS += hours;
				timeS += "h";
			} else if(hours > 0) {
				timeS += hours;
				timeS += "h";
				timeS += minutes;
				timeS += "'";
			} else {
				// Anything under a minute still shows as "1m".
				if(minutes == 0) minutes = 1;
				timeS += minutes;
				timeS += "m";
			}
			
			// The newest entry is drawn at y 130, and each older one is 12 pixels further.
			view.drawString(target, nameS.append(timeS).toString(), 5, 130 + ((bossList.size() - 1 - i) * 12), 0, GameFont.drawStyle);
		}
	}
	
	public static void clears() {
		// cinitclone must run again before addBoss or sendList are used.
		bossList = null;
	}
	
	private static String replaceAll(String source, String pattern, String replacement) {
		// Intialize
		StringBuffer sb = new StringBuffer();
		int idx = -1;
		int patIdx = 0;
		
		// Matches are found left to right and never overlap.
		while ((idx = source.indexOf(pattern, patIdx)) >= 0) {
			sb.append(source.substring(patIdx, idx));
			sb.append(replacement);
			patIdx = idx + pattern.length();
		}
		
		sb.append(source.substring(patIdx));
		
		// Return result
		return sb.toString();
	}
	
	/**
	 * Every character of delimiter is a separator, and empty tokens are dropped.
	 */
	private static String[] split(String string, String delimiter) {
		StringBuffer token = new StringBuffer();
		Vector tokens = new Vector();
		// split
		char[] chars = string.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (delimiter.indexOf(chars[i]) != -1) {
				if (token.length() > 0) {
					tokens.addElement(token.toString());
					token.setLength(0);
				}
			} else {
				token.append(chars[i]);
			}
		}
		if (token.length() > 0) {
			tokens.addElement(token.toString());
		}
		// convert to array
		String[] splitted = new String[tokens.size()];
		for (int i = 0; i < splitted.length; i++) {
			splitted[i] = (String) tokens.elementAt(i);
		}
		return splitted;
	}
}
