/*
 * A Hashtable that keeps a name and prints a console warning naming itself when put is called
 * while more than 1000 entries are held; clear and remove simply delegate.
 */
package app4;

import java.util.Hashtable;

public final class LimitedTable extends Hashtable  {


private String name = "";



public LimitedTable ( String paramString1 ) {
 this.name = paramString1;
}



public final synchronized void clear () {
 super.clear ();
}


public final synchronized Object put ( Object key, Object value ) {
 // Size is checked before inserting, so the warning starts once 1001 entries are held, and the
 // entry is still stored.
 if ( size () > 1000 ) System.out.println ( "HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS" + " name= " + name );
return super.put ( key,value );
}


public final synchronized Object remove ( Object paramObject ) {
 return super.remove ( paramObject );
}



}
