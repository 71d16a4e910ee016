/*
 * Mutable record of one session's fields, all public.
 */
package app.worker;

public final class Session {

    public String name;
    public Options setting;
    public int index;
    public int count;
    public long startTime;
    public long endTime;
    public boolean visible;
    public boolean enabled;

    public Session(String name) {
        this.count = 70 ;
        this.name = name ;
        // Replaces the 70 set above, so a named session starts with count 20.
        this.count = 20 ;
    }

    public Session() {
    }

}
