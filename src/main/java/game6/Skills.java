/*
 * Keeps one static skill registry keyed by short id; register stores each skill, lookup casts
 * results back to Skill.
 */
package game6;

public final class Skills {
	public static SkillRegistry skillRegistry;
	
	static {
		Static.regClass(7);
		cinitclone();
	}

	public static void cinitclone() {
		skillRegistry = new SkillRegistry("VSKILL");
	}
	
	public static void register(Skill skill) {
		skillRegistry.put(skill.id, skill);
	}
	
	public static Skill lookup(short id) {
		return (Skill) skillRegistry.get(id);
	}
	
	/**
	 * Afterwards cinitclone must run again before register or lookup can work.
	 */
	public static void clears() {
		skillRegistry = null;
	}
}
