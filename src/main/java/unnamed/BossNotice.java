/*
 * Keeps a short list of boss announcements, each stored as its text plus the time it arrived, and
 * draws them on the HUD with how long ago each one appeared. addBoss accepts only messages that
 * start with "BOSS" and appends them to the shared bossList. drawBosses trims the oldest entry and
 * draws the newest at the top. cinitclone must run before either method, and clears leaves the
 * list null.
 */
package unnamed;

import java.util.Vector;

//超级boss
public final class BossNotice
{
	private static NamedList bossList;

	static {
		Static.regClass(8);
		cinitclone();
	}
	
	public static void cinitclone() {
		bossList = new NamedList("bossList");
	}
	public static void addBoss(String item) {
		// Messages that do not start with "BOSS" are ignored; substring(5) drops those four
		// letters and the character after them.
		if (item.indexOf("BOSS") != 0)
			return ;
		item = item.substring(5);
		item = replace(item, "vừa xuất hiện tại", "-");
		// drawBosses splits on this "|" to get the timestamp back, so the announcement text itself
		// must not contain "|".
		item = item + "|" +System.currentTimeMillis();
		bossList.addElement(item);
	}

	public static void drawBosses(Gfx g) {
		// Only one entry is dropped per call, so a longer list shrinks to five over successive
		// draws.
		if (bossList.size() > 5) {
			bossList.removeElementAt(0);
		}
		if (bossList.size() == 0)
			return ;
		for (int i = 0; i < bossList.size(); i++) {
			String item = bossList.elementAt(i).toString();
			String[] bossextra = split(item, "|");
			
			// elapsed time in seconds since the boss was announced
			int mins = (int) (System.currentTimeMillis() - Long.parseLong(bossextra[1]))/1000;
			// Each newer entry sits 12 pixels lower in the count, so the newest is drawn at y=130
			// and older ones below it.
			Hud.panel.drawText(g, bossextra[0] + " - " +  checkHHMMSS(mins), 5, 130+ (bossList.size()-1-i)*12, 0, Hud.font);
		}
	}

	private static String checkHHMMSS(int s) {
		int minute=0;//分
		int hour=0;//小時
		int day=0;//天
		
		// For example, 3725 seconds gives 62 minutes, which becomes "1h2'". Anything under 120
		// seconds shows as "1m", because minute stays 0 or 1 and 0 is raised to 1.
		if (s>60) {
			minute = s/60;
		}
		if (minute>60) {
			hour = minute/60;
			minute = minute%60;
		}
		if (hour>24) {
			day = hour/24;
			hour = hour%24;
		}
		String min = "";
		if (day>0) {
			return min+day+"d"+hour+"h";
		} else {
			if (hour>0) {
				return min+hour+"h"+minute+"'";
			} else {
				if (minute==0) minute = 1;
				return min+minute+"m";
			}
		}
	}
	
	private static String replace(String string, String from, String to) {
		int start = 0;
		int end;
		StringBuffer sb = new StringBuffer();
		while ((end = string.indexOf(from, start)) >= 0) {
			sb.append(string.substring(start, end));
			sb.append(to);

			start = end + from.length();
		}
		sb.append(string.substring(start));
		return sb.toString();
	}
	
	private static String[] split(String input, String delimiters) {
		StringBuffer token = new StringBuffer();
		Vector a = new Vector();
		char[] chars = input.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			// Any character in delimiters splits the input, and adjacent delimiters produce no
			// empty tokens.
			if (delimiters.indexOf(chars[i]) != -1) {
				if (token.length() > 0) {
					a.addElement(token.toString());
					token.setLength(0);
				}
			} else {
				token.append(chars[i]);
			}
		}
		if (token.length() > 0)
			a.addElement(token.toString());
		String[] s = new String[a.size()];
		for (int i = 0; i < s.length; i++) {
			s[i] = (String) a.elementAt(i);
		}
		return s;
	}
	public static void clears() {
		bossList = null;
		return ;
	}
}
