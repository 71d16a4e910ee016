/*
 * Keeps a static table of Skill objects keyed by their id, built when the class loads and rebuilt
 * by cinitclone.
 */
package worker;

public final class SkillTable
{
	public static NamedTable skills;
	
	static
	{
		Static.regClass(7);
		cinitclone();
	}

	public static void cinitclone()
	{
		skills = new NamedTable("VSKILL");
	}

	public static void addSkill(Skill skill)
	{
		skills.put(skill.id,
				skill);
	}

	public static Skill getSkill(short code)
	{
		return (Skill) skills.get(code);
	}

	public static void clears()
	{
		// After this, addSkill and getSkill throw NullPointerException until cinitclone runs
		// again.
		skills = null;
	}
}
