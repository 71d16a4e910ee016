/*
 * Keeps a static table of Skill objects keyed by their short id, built when the class initializes.
 */
package app.state5;

public final class SkillTable
{
	public static ShortKeyTable skills;
	
	static
	{
		Static.regClass( 7 );
		cinitclone();
	}
	
	public static void cinitclone()
	{
		skills = new ShortKeyTable( "VSKILL" );
	}
	
	public static void register( Skill skill )
	{
		skills.put( skill.id, skill );
	}

	public static Skill lookup( final short s_code )
	{
		return (Skill) skills.get( s_code );
	}
	
	/**
	 * After this, cinitclone must run again before register or lookup can use the table.
	 */
	public static void clears()
	{
		skills = null;
	}
}
