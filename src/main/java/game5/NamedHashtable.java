/*
 * A Hashtable that keeps a name for its console warning; clear and remove only defer to Hashtable.
 */
package game5;

import java.util.Hashtable;

public final class NamedHashtable extends Hashtable 
{
	private String name;

	public NamedHashtable(String paramName)
	{
		name=paramName;
	}

	
    public final synchronized void clear()
	{
		super.clear();
	}

	
	public final synchronized Object put (Object paramObject1, Object paramObject2 ) 
	{
		// Size is checked before inserting, so the warning first prints on the 1002nd put, even
		// one replacing a key.
		if (this.size()>1000)
			System.out.println("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= "+name);
			
		return super.put(paramObject1, paramObject2);
	}

    public final synchronized Object remove(Object paramObject)
	{
		return super.remove(paramObject);
	}

}
