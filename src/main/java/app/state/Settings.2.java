/*
 * Plain mutable state with no methods: coordinates, offsets, a scale, counters, three flags and a
 * Holder reference, all public.
 */
package app.state;

public final class Settings
{
    public int minX;
    public int minY;

    public int lastX = -999;
    public int lastY = -999;

    public int offsetX;
    public int offsetY;
    public int scale;

    public int count;

    public int index;

    public boolean visible = true;

    public boolean enabled = false;

    public boolean changed = false;

    public Holder holder;
}
