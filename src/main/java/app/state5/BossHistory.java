/*
 * Keeps a short static log of boss announcements and draws it on screen with how long ago each
 * arrived. addBoss keeps only messages starting with "BOSS", strips that prefix, replaces a fixed
 * phrase with "-" and appends the current time after a '|'. drawBossList splits each entry back
 * into text and timestamp and draws one row per entry. The list is created in the static block,
 * after Static.regClass, through cinitclone, and clears drops it.
 */
package app.state5;

import java.util.Vector;

public final class BossHistory {
  private static RecordList bossList;

  static {
    Static.regClass(8);
    cinitclone();
  }

public static void cinitclone() {
	        bossList = new RecordList("bossList");
	    }

public static void addBoss(String s) {
	        String s1;
	        // substring(5) below removes the four-letter prefix plus the one character after it.
	        if(s.indexOf("BOSS") != 0) {
	            return;
	        }
	        
	        // Stored as "<text>|<timestamp in ms>"
	        s1 = new StringBuffer()
	                .append(replace(s.substring(5), "v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i", "-"))
	                .append("|")
	                .append(System.currentTimeMillis())
	                .toString();
	        
	        bossList.addElement(s1);
	    }

	    public static void drawBossList(Painter painter) {
	        int i;
	        String[] parts;
	        // Only one entry is dropped per call, so the list shrinks back to five only as draws
	        // happen.
	        if(bossList.size() > 5) {
	            bossList.removeElementAt(0);
	        }
	        if(bossList.size() == 0) {
	            return;
	        }
	        for(i = 0; i < bossList.size(); ++i) {
	            // Split the entry on '|', skipping empty pieces
	            String entry = bossList.elementAt(i).toString();
	            StringBuffer token = new StringBuffer();
	            Vector tokens = new Vector();
	            char[] chars = entry.toCharArray();
	            for(int c = 0; c < chars.length; c++) {
	                // Every '|' ends a piece and empty pieces are skipped, so parts[0] is the text
	                // and parts[1] the timestamp written by addBoss.
	                if("|".indexOf(chars[c]) != -1) {
	                    if(token.length() > 0) {
	                        tokens.addElement(token.toString());
	                        token.setLength(0);
	                    }
	                } else {
	                    token.append(chars[c]);
	                }
	            }
	            if(token.length() > 0) {
	                tokens.addElement(token.toString());
	            }
	            parts = new String[tokens.size()];
	            for(int c = 0; c < parts.length; c++) {
	                parts[c] = (String) tokens.elementAt(c);
	            }
	            
	            int elapsedSeconds = (int)(System.currentTimeMillis() - Long.parseLong(parts[1])) / 1000;

	            // Elapsed time shown as "<d>d<h>h", "<h>h<m>'" or "<m>m"
	            int minutes = 0;
	            if(elapsedSeconds > 60) {
	                minutes = elapsedSeconds / 60;
	            }
	            int hours = 0;
	            // The checks are strict: exactly 60 minutes stays "60m"; 7500 seconds gives 125
	            // minutes, then 2 hours and 5 minutes, shown "2h5'".
	            if(minutes > 60) {
	                hours = minutes / 60;
	                minutes %= 60;
	            }
	            int days = 0;
	            if(hours > 24) {
	                days = hours / 24;
	                hours %= 24;
	            }
	            String elapsed;
	            if(days > 0) {
	                elapsed = "" + days + "d" + hours + "h";
	            } else if(hours > 0) {
	                elapsed = "" + hours + "h" + minutes + "'";
	            } else {
	                // Anything up to a minute old is shown as "1m", never "0m".
	                if(minutes == 0) {
	                    minutes = 1;
	                }
	                elapsed = "" + minutes + "m";
	            }

	            // The last entry added is drawn at y=130 and each older one 12 pixels lower.
	            Resources.renderer.drawText(painter, parts[0] + " - " + elapsed, 5, 130 + (bossList.size() - 1 - i) * 12, 0, Resources.color);


	        }
	    }

  /**
   * Replaces each occurrence of old, scanning left to right past each match; a string with no
   * match comes back unchanged.
   */
  private static String replace(String s, String old, String new_) {
  int start = 0;
  StringBuffer buffer = new StringBuffer();
  while(true) {
    int index = s.indexOf(old, start);
    if(index < 0) {
      break;
    }

    buffer.append(s.substring(start, index));
    buffer.append(new_);
    start = index + old.length();
  }

  buffer.append(s.substring(start));
  return buffer.toString();
}

  public static void clears() {
  // addBoss and drawBossList need a list, which cinitclone creates again.
  bossList = null;
}
}
