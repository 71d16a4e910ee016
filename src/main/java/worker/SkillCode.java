/*
 * Holds one mutable short skill code, set at construction.
 */
package worker;

public final class SkillCode
{
	public short code;
	
	public SkillCode(short code)
	{
		this.code = code;
	}
}
