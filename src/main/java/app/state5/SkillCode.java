/*
 * Holds a single mutable short value in a final, non-extendable wrapper class.
 */
package app.state5;

public final class SkillCode 
{
	public short value;

	public SkillCode( short v )
	{
		this.value = v;
	}
}
