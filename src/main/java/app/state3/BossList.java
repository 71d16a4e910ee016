/*
 * Keeps a short, time-stamped log of boss announcement messages and draws it on screen. addBoss
 * filters and stamps incoming text into the shared static list, and paint trims that list and
 * renders each entry with its age. clears drops the list until cinitclone builds a new one.
 */
package app.state3;

import java.util.Vector;

public final class BossList {

    /**
     * Shared by every method; null after clears until cinitclone runs again.
     */
    private static NamedVector bossList;

    static {
	Static.regClass(8);
	cinitclone();
    }

    public static void cinitclone() {
	bossList = new NamedVector("bossList");
    }

    // Stores the boss message together with its arrival time as "text|millis"
    public static void addBoss(String s) {
	// Only text starting with "BOSS" is kept; substring(5) then drops those four letters and the
	// character after them.
	if (s.indexOf("BOSS") != 0)
	    return;
	// A fixed phrase inside the text becomes "-" before the arrival time is appended.
	String h = new StringBuffer(
		String.valueOf(String.valueOf(String.valueOf(String
			.valueOf(replace(
				s.substring(5), "v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i",
				"-")))))).append("|")
		.append(System.currentTimeMillis()).toString();
	bossList.addElement(h);
    }

    public static void paint(GameGraphics canvas) {
	// Removes only the oldest entry per call, so an overfull list shrinks by one entry each paint.
	if (bossList.size() > 5)
	    bossList.removeElementAt(0);
	if (bossList.size() == 0)
	    return;
	for (int i = 0; i < bossList.size(); i++) {
	    String s = bossList.elementAt(i).toString();
	    // split the entry on '|', skipping empty parts
	    String separators = "|";
	    StringBuffer token = new StringBuffer();
	    Vector tokens = new Vector();
	    char[] chars = s.toCharArray();
	    for (int j = 0; j < chars.length; j++) {
		if (separators.indexOf(chars[j]) != -1) {
		    if (token.length() > 0) {
			tokens.addElement(token.toString());
			token.setLength(0);
		    }
		} else
		    token.append(chars[j]);
	    }
	    if (token.length() > 0)
		tokens.addElement(token.toString());
	    String[] a = new String[tokens.size()];
	    for (int j = 0; j < a.length; j++)
		a[j] = (String) tokens.elementAt(j);
	    // a[1] is the stamp only if the message text holds no '|' of its own; d is the age in
	    // whole seconds.
	    int d = (int) (System.currentTimeMillis() - Long.parseLong(a[1])) / 1000;
	    GameFont font = GameFont.defaultFont;
	    StringBuffer line = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(a[0])))))
		    .append(" - ");
	    int minutes = 0;
	    // Thresholds are strict: d = 4000 gives 66 minutes, then 1 hour 6 minutes, shown as
	    // "1h6'"; any age under a minute shows as "1m".
	    if (d > 60)
		minutes = d / 60;
	    int hours = 0;
	    if (minutes > 60) {
		hours = minutes / 60;
		minutes %= 60;
	    }
	    int days = 0;
	    if (hours > 24) {
		days = hours / 24;
		hours %= 24;
	    }
	    String time;
	    if (days > 0)
		time = "" + days + "d" + hours + "h";
	    else if (hours > 0)
		time = "" + hours + "h" + minutes + "'";
	    else {
		if (minutes == 0)
		    minutes = 1;
		time = "" + minutes + "m";
	    }
	    // The newest entry sits at y = 130 and each older one 12 pixels lower; with three entries,
	    // index 0 lands at 154.
	    font.drawString(canvas, line.append(time).toString(), 5,
		    130 + (bossList.size() - 1 - i) * 12, 0, GameFont.defaultStyle);
	}
    }

    private static String replace(
	    String phu, String cu, String moi) {
	int offset = 0;
	StringBuffer result = new StringBuffer();
	int tim;
	// Scans left to right from offset, so matches never overlap and inserted text is not scanned
	// again.
	while ((tim = phu.indexOf(cu, offset)) >= 0) {
	    result.append(phu.substring(offset, tim));
	    result.append(moi);
	    offset = tim + cu.length();
	}
	result.append(phu.substring(offset));
	return result.toString();
    }

    public static void clears() {
	bossList = null;
    }
}
