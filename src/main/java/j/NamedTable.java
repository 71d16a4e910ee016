/*
 * A Hashtable that carries a name, used only in a console message that put prints when the table
 * already holds more than 1000 entries; the insert still goes ahead.
 */
package j;

import java.util.Hashtable;

   public final class NamedTable extends  Hashtable{

      private  String name;
            public NamedTable(String name){
               super();
               this.name=name;
            }
             public synchronized void clear(){ 
                super.clear();
             }
            public synchronized  Object put(Object key,Object value){
               // The size is checked before inserting, so the first message comes on a put made
               // while 1001 entries are held.
               if(this.size()>1000){ 
                  System.out.println("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= "+this.name);
                            }
                return super.put(key,value);
                                                             }


             public synchronized  Object remove(Object key){
               
                return super.remove(key);
                               }



   }
