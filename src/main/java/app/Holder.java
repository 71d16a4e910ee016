/*
 * Links an index to a data table; getValue reads the value of that slot in data.entries.
 */
package app;

public final class Holder
{
    public int index;
    public Node node;
    public Label label;
    public Data data;
    public boolean enabled;

    public final int getValue()
    {
        return data.entries[index].value;
    }
}
