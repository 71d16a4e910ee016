/*
 * Wraps one short skill identifier in a final class.
 */
package app.state3;

public final class SkillId
{
	public short id;
	
	public SkillId(short s)
	{
		id = s;
	}
}
