/*
 * Keeps up to a handful of boss announcement lines with their arrival times, and draws each one
 * with how long ago it arrived. addBoss stores each accepted message as "text|millis" in a shared
 * static list. drawBoss splits these entries again with splitData and turns the elapsed time into
 * a short label. cinitclone must run, as the static initializer does, before any add or draw, and
 * again after clears.
 */
package k;

import java.util.Vector;

public final class BossList
{
	private static NamedVector bossList;
	
	static
	{
		Static.regClass(8);
		
		// Builds the list as soon as the class loads.
		cinitclone();
	}
	
	public static void cinitclone()
	{
		bossList = new NamedVector("bossList");
	}
	
	// Keeps "BOSS" announcements together with the time they arrived
	public static void addBoss(final String string)
	{
		// Only messages that start with "BOSS" are kept; substring(5) then drops those four
		// letters and the character after them.
		if(string.indexOf("BOSS") != 0)
			return;
		
		// Replaces every occurrence of a fixed phrase with "-" to shorten the line.
		final String bossInfo = replaceText(string.substring(5), "v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i", "-");
		final String s = bossInfo + "|" + System.currentTimeMillis();
		bossList.addElement(s);
	}
	
	public static void drawBoss(GameGraphics g)
	{
		// Drops only one oldest entry per call, so a list longer than six shrinks by one each
		// frame.
		if(bossList.size() > 5)
		{
			bossList.removeElementAt(0);
		}
		
		if(bossList.size() == 0)
		{
			return;
		}
		
		for(int i = 0; i < bossList.size(); i++)
		{
			final String[] bossInfo = splitData(bossList.elementAt(i).toString(), "|");
			// Elapsed whole seconds since the entry was stored.
			final int _time = (int)(System.currentTimeMillis() - Long.parseLong(bossInfo[1])) / 1000;
			final StringBuffer bossInfoString = new StringBuffer(String.valueOf(bossInfo[0])).append(" - ");
			int time = _time;
			int second = 0;
			// The units cascade by dividing. For example, 150 s gives second=2 and the label "2m".
			// 7500 s gives second=125, which becomes minute=2, second=5, and the label "2h5'".
			if(time > 60)
			{
				second = time / 60;
			}
			int minute = 0;
			if(second > 60)
			{
				minute = second / 60;
				second %= 60;
			}
			int day = 0;
			if(minute > 24)
			{
				day = minute / 24;
				minute %= 24;
			}
			String bossInfoString2 = "";
			if(day > 0)
			{
				bossInfoString2 = String.valueOf(bossInfoString2) + day;
				bossInfoString2 = String.valueOf(bossInfoString2) + "d";
				bossInfoString2 = String.valueOf(bossInfoString2) + minute;
				bossInfoString2 = String.valueOf(bossInfoString2) + "h";
			}
			else if(minute > 0)
			{
				bossInfoString2 = String.valueOf(bossInfoString2) + minute;
				bossInfoString2 = String.valueOf(bossInfoString2) + "h";
				bossInfoString2 = String.valueOf(bossInfoString2) + second;
				bossInfoString2 = String.valueOf(bossInfoString2) + "'";
			}
			else
			{
				// Keeps a fresh entry from showing zero.
				if(second == 0)
				{
					second = 1;
				}
				bossInfoString2 = String.valueOf(bossInfoString2) + second;
				bossInfoString2 = String.valueOf(bossInfoString2) + "m";
			}
			bossInfoString.append(bossInfoString2);
			// The newest entry, the last in the list, sits at y=130, and each older one is 12
			// pixels lower.
			TextFont.primary.drawString(g, bossInfoString.toString(), 5, 130 + (bossList.size() - 1 - i) * 12, 0, TextFont.secondary);
		}
	}
	
	/**
	 * Treats every character of string2 as a delimiter and skips empty pieces, so "a||b" gives
	 * ["a","b"].
	 */
	private static String[] splitData(final String string1, final String string2)
	{
		final StringBuffer value = new StringBuffer();
		final Vector vecData = new Vector();
		final char[] value2 = string1.toCharArray();
		for(int i = 0; i < value2.length; i++)
		{
			if(string2.indexOf(value2[i]) != -1)
			{
				if(value.length() > 0)
				{
					vecData.addElement(value.toString());
					value.setLength(0);
				}
			}
			else
			{
				value.append(value2[i]);
			}
		}
		if(value.length() > 0)
		{
			vecData.addElement(value.toString());
		}
		final String[] dataArray = new String[vecData.size()];
		for(int j = 0; j < dataArray.length; j++)
		{
			dataArray[j] = (String)vecData.elementAt(j);
		}
		return dataArray;
	}
	
	/**
	 * Scans from i for each match, copies the text before it, then the replacement; the tail after
	 * the last match is appended at the end.
	 */
	private static String replaceText(final String value, final String oldValue, final String newValue)
	{
		int i = 0;
		final StringBuffer newText = new StringBuffer();
		while(true)
		{
			final int idx = value.indexOf(oldValue, i);
			if(idx < 0)
			{
				break;
			}
			newText.append(value.substring(i, idx));
			newText.append(newValue);
			i = idx + oldValue.length();
		}
		newText.append(value.substring(i));
		return newText.toString();
	}
	
	public static void clears()
	{
		bossList = null;
	}
}
