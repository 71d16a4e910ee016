/*
 * Keeps a static CappedTable of ShortValue entries, keyed by each entry's own short value.
 */
package app5;

public final class Skills 
{
	
	public static CappedTable skillMap;
	
	static
	{
		Static.regClass(7);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		skillMap=new CappedTable("VSKILL");
	}
	
	public static void register(ShortValue skill)
	{
		skillMap.put(skill.value, skill);
	}
	
	public static ShortValue find(short code)
	{
		return (ShortValue) skillMap.get(code);
	}
	
	public static void clears()
	{
		// Until cinitclone runs again, register and find work on a null table.
		skillMap=null;
	}
}
