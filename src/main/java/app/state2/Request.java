/*
 * Public-field record pairing text with a state, item, flags, index and two time values.
 */
package app.state2;

final public class Request {

    public String text;
    public int state;
    public Item item;
    public boolean visible;
    public boolean enabled;
    public int index;
    public long time1;
    public long time2;

    /**
     * After this constructor, state is 20.
     */
    public Request(String s) {
        this.state = 70;
        this.text = s;
        this.state = 20;
    }

    public Request() {
    }
}
