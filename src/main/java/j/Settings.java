/*
 * Public fields without behavior; width and height are shorts, capped at 32767.
 */
package j;

public final class Settings {

  	public String title;
  	public String subtitle;
  	public short width;
  	public short height;
  	public int index;
  	public int count;
  	public int level;
  	public String caption;
  }
