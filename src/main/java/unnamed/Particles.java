/*
 * Creates a burst of 72 Particle objects at a given point and holds static focus state (offsetX,
 * offsetY and several flags) that other code reads. update follows the World cursor, move centres
 * on an entry of Target.all, and reset focuses the selected World item or selects the first item
 * with a nonzero value. move does nothing while Engine.state.busy is set, whereas update and reset
 * clear paused in that case. clears sets every static field back to zero or false.
 */
package unnamed;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import main.Engine;

public final class Particles
{
    private Random random;
    Vector items;
    private int[] colors;

    public static int offsetX;
    public static int offsetY;
    public static int frame;
    public static int tick;
    public static boolean running;
    public static boolean dirty;
    public static boolean visible;
    public static boolean paused;
    public static boolean done;
    public static int count;
    public static boolean ready;
    public static boolean active;
    
    static
    {
        Static.regClass(46);
        cinitclone();
    }    
    
    public Particles(int x, int y)
    {
        random = new Random();
        items = new Vector();
        colors = (new int[] { 0xff0000, 0xffff00, 65280, 0xffffff, 255, 65535, 0xf0f0f0, 0xc0c0c0 });
        for(int i = 0; i < 72; i++)
        {
            // Taking the remainder before Math.abs keeps the result between 3 and 10; for example,
            // -13 % 8 is -5, abs gives 5, and adding 3 gives 8. The fourth argument runs 0, 5, …
            // 355 over the 72 entries, and the colour index stays within 0 to 7.
            items.addElement(new Particle(x, y, Math.abs(random.nextInt() % 8) + 3, i * 5, colors[Math.abs(random.nextInt() % colors.length)]));
        }

    }
    
    public Particles()
    {
    }
    
    public static InputStream loadResource(String name)
    {
        return "".getClass().getResourceAsStream(name);
    }

    public static void update()
    {
        if(Engine.state.busy)
        {
            paused = false;
        }
        // Nothing changes when there is no cursor.
        if(World.getCursor() != null)
        {
            offsetX = World.getCursor().posX;
            offsetY = World.getCursor().posY;
            count = 0;
            done = true;
            // frame becomes 1 only when Engine.ready is set, otherwise 0.
            frame = Engine.ready ? 1 : 0;
        }
    }
    
    public static void move(int index)
    {
        Target target;
        if(Engine.state.busy)
        {
            return;
        }
        // This guards the upper bound: with 3 targets, index 3 gives 2 < 3, so the method returns.
        if(Target.all.size() - 1 < index)
        {
        	return;
        }
        // Center horizontally on the target
        offsetX = (target = (Target) Target.all.elementAt(index)).x
        		+ target.width / 2;
        offsetY = target.y + 30;
        // paused is set only when the target is both not visible and hidden.
        if(!target.visible && target.hidden)
        {
            paused = true;
        }else
        {
            paused = false;
        }
        frame = 0;
        done = true;
        count = 0;
        // When the engine is not ready, this overrides the paused value chosen above.
        if(!Engine.ready)
        {
            paused = false;
        }
    }
    
    public static void reset()
    {
        Item item;
        frame = 1;
        if(Engine.state.busy)
        {
        	paused = false;
        }
        
        // flag records whether any item is already selected, and this decides the mode of the
        // second loop.
        boolean flag = false;
        for(int i = 0; i < World.items.size(); i++)
        {
            if(((Item) World.items.elementAt(i)).selected)
            {
                flag = true;
                break;
            }
        }

        // Focus the selected item, or select the first item with a nonzero value
        for(int j = 0; j < World.items.size(); j++)
        {
            item = (Item) World.items.elementAt(j);
            if(!item.selected)
            {
                if(!flag)
                {
                    // With nothing selected, the first nonzero-value item is selected and the
                    // method returns without moving the offsets.
                    if(item.value != 0)
                    {
                        item.selected = true;
                        return;
                    }
                    item.selected = false;
                }
            } else
            {
                offsetX = item.x;
                offsetY = item.y + 5;
                done = true;
                // The focus is applied first, and then a zero-value selection is dropped.
                if(item.value == 0)
                {
                    item.selected = false;
                    return;
                } else
                {
                    return;
                }
            }
        }

    }



    public static void cinitclone()
    {
    }

    public static void clears()
    {
        offsetX = 0;
        offsetY = 0;
        frame = 0;
        tick = 0;
        running = false;
        dirty = false;
        visible = false;
        ready = false;
        active = false;
        done = false;
        paused = false;
        count = 0;
    }
}
