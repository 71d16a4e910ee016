/*
 * Keeps skills in a static named map keyed by short id, built when the class loads.
 */
package app.state3;

public final class SkillRegistry
{
	public static NamedMap skills;

	static
	{
		Static.regClass(7);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		skills = new NamedMap("VSKILL");
	}
	
	public static void register(Skill skill)
	{
		skills.put(skill.id, skill);
	}
	
	public static Skill lookup(short s)
	{
		return (Skill) skills.get(s);
	}
	
	public static void clears()
	{
		// Afterwards register and lookup throw NullPointerException until cinitclone builds a new
		// map.
		skills = null;
	}
}
