package app5;

public final class Skills 
{
	
	public static SkillMap skillMap;
	
	static
	{
		Static.regClass(7);
		// The map is built only here or by a direct call to cinitclone.
		cinitclone();
	}
	
	public static void cinitclone()
	{
		skillMap=new SkillMap("VSKILL");
	}
	
	public static void register(Skill skill)
	{
		skillMap.put(skill.code, skill);
	}
	
	public static Skill find(short code)
	{
		return (Skill) skillMap.get(code);
	}
	
	public static void clears()
	{
		// After this, register and find fail until cinitclone runs again.
		skillMap=null;
	}
}
