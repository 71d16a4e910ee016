/*
 * Keeps recent boss announcements with their arrival time and draws them as a list showing how
 * long ago each arrived. addBoss filters and reformats a message and stores it as "text|millis" in
 * the shared static bossList, and draw splits those entries back apart on every call. The list is
 * built on class load and by cinitclone, and clears discards it, so cinitclone must run again
 * before addBoss or draw.
 */
package game3;

import java.util.Vector;

public final class BossList {

	private static NamedVector bossList;

	static {
		Static.regClass(8);
		cinitclone();
	}

	public static void cinitclone() {
		bossList = new NamedVector("bossList");
	}

	public static void addBoss(String param) {
		// Only text starting with "BOSS" is kept; substring(5) drops those letters and the next
		// character.
		if (param.indexOf("BOSS") != 0) {
			return;
		}
		param = replace(param.substring(5), "vừa xuất hiện tại", "-");

		String te = param + "|" + System.currentTimeMillis();
		bossList.addElement(te);
	}

	public static void draw(GameGraphics g) {
		// Only one entry, the oldest, is dropped per call.
		if (bossList.size() > 5) {
			bossList.removeElementAt(0);
		}

		if (bossList.size() == 0) {
			return;
		}

		int i = 0;

		for (; i < bossList.size();) {

			String st = bossList.elementAt(i).toString();
			String delimiters = "|";
			String toSplit = st;
			StringBuffer token = new StringBuffer();
			Vector tokens = new Vector();
			char[] chars = toSplit.toCharArray();
			for (int j = 0; j < chars.length; j++) {
				if (delimiters.indexOf(chars[j]) != -1) {
					if (token.length() > 0) {
						tokens.addElement(token.toString());
						token.setLength(0);
					}
				} else
					token.append(chars[j]);
			}

			if (token.length() > 0) {
				tokens.addElement(token.toString());
			}
			String[] d = new String[tokens.size()];
			for (int j = 0; j < d.length; j++) {
				d[j] = (String) tokens.elementAt(j);
			}

			// Age in whole seconds, e.g. 125000 ms elapsed gives 125.
			int timer = (int) (System.currentTimeMillis() - Long.parseLong(d[1])) / 1000;

			GameFont res = GameFont.primary;

			StringBuffer te = new StringBuffer().append(d[0]).append(" - ");

			int sec = timer;
			int minutes = 0;
			int hours = 0;
			int days = 0;

			// 125 s gives "2m"; at 60 s or less minutes stays 0 and is shown as "1m".
			if (sec > 60) {
				minutes = sec / 60;
			}

			if (minutes > 60) {
				hours = minutes / 60;
				minutes = minutes % 60;
			}

			// E.g. 90000 s: 1500 minutes, then 25 hours, then 1 day 1 hour, shown "1d1h".
			if (hours > 24) {
				days = hours / 24;
				hours = hours % 24;
			}

			String ti = "";
			if (days > 0) {
				ti += days + "d" + hours + "h";
			} else if (hours > 0) {
				ti += hours + "h" + minutes + "'";
			} else {
				if (minutes == 0) {
					minutes = 1;
				}
				ti += minutes + "m";
			}
			// Index 0, the oldest, sits lowest; each newer entry is 12 pixels higher, the newest
			// at y 130.
			res.drawString(g, te.append(ti).toString(), 5, 130 + (bossList.size() - 1 - i) * 12, 0, GameFont.secondary);
			++i;
		}
	}

	private static String replace(String text, String repl, String with) {
		int start = 0;
		StringBuffer buffer = new StringBuffer();
		int end;
		while ((end = text.indexOf(repl, start)) >= 0) {
			buffer.append(text.substring(start, end));
			buffer.append(with);
			start = end + repl.length();
		}
		buffer.append(text.substring(start));
		return buffer.toString();
	}

	public static void clears() {
		bossList = null;
	}

}
