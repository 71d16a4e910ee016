/*
 * Holds shared static position and flag state, plus a list of sparks built by the positioned
 * constructor. step, prepare and render each take a position from an actor, the player or the
 * first active world entity. Because the fields are static, each call overwrites what the previous
 * one set. clears returns every static field to zero or false.
 */
package app.worker;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import app.registry.main.Config;

public final class Scene
{
    private Random random;
    Vector items;
    private int colors[];
    public static int midX;
    public static int bottomY;
    public static int phase;
    public static int counter;
    public static boolean flagA;
    public static boolean flagB;
    public static boolean flagC;
    public static boolean flagD;
    public static boolean flagE;
    public static int indexB;
    public static boolean flagF;
    public static boolean flagG;


    public Scene(int x, int y) {
        random = new Random();
        items = new Vector();
        colors = (new int[] {
            0xff0000, 0xffff00, 65280, 0xffffff, 255, 65535, 0xf0f0f0, 0xc0c0c0
        });
        for(int i = 0; i < 72; i++)
        {
            // Each of the 72 sparks gets a size from 3 to 10 (the absolute value of nextInt % 8 is
            // 0 to 7, plus 3). Its angle is i * 5, so the angles run from 0 to 355.
            items.addElement(new Spark(x, y, Math.abs(random.nextInt() % 8) + 3, i * 5, colors[Math.abs(random.nextInt() % colors.length)]));
        }

    }

    public static InputStream openResource(String s) {
        // Resolves the name through the String class's resource lookup and returns null when no
        // resource matches.
        return "".getClass().getResourceAsStream(s);
    }

    public static void prepare()
    {
        if(Config.suspended)
            flagD = false;
        if(World.getPlayer() != null)
        {
            midX = World.getPlayer().x;
            bottomY = World.getPlayer().y;
            indexB = 0;
            flagE = true;
            phase = Config.effectsOn ? 1 : 0;
        }
    }

    public static void step(int objectIndex)
    {
        if(Config.suspended)
            return;
        // An index past the end leaves every field unchanged, for example index 3 on a list of
        // size 3.
        if(Actor.list.size() - 1 < objectIndex)
            return;
        Actor item;
        // midX becomes the actor's horizontal center; bottomY is 30 below its y.
        midX = (item = (Actor)Actor.list.elementAt(objectIndex)).x + item.width / 2;
        bottomY = item.y + 30;
        if(!item.hidden && item.enabled)
        {
            flagD = true;
        } else
        {
            flagD = false;
        }
        phase = 0;
        flagE = true;
        indexB = 0;
        // With effects off, flagD stays false whatever the actor's visibility.
        if(!Config.effectsOn)
            flagD = false;
    }

    public static void render()
    {
        phase = 1;
        if(Config.suspended)
            flagD = false;
        // Scans first so that the loop below knows whether any entity is already active.
        boolean anyActive = false;
        for(int i = 0; i < World.entities.size(); i++)
        {
            if(((Entity)World.entities.elementAt(i)).active)
            {
                anyActive = true;
                break;
            }
        }

        int i = 0;
        while(i < World.entities.size())
        {
            Entity entity;
            if(!(entity = (Entity)World.entities.elementAt(i)).active)
            {
                // with nothing active, the first entity of a non-zero type gets activated
                if(!anyActive)
                {
                    if(entity.type != 0)
                    {
                        entity.active = true;
                        // Returns here without copying a position, so midX and bottomY keep their
                        // earlier values.
                        return;
                    }
                    entity.active = false;
                }
                i++;
                continue;
            }
            midX = entity.x;
            bottomY = entity.y + 5;
            flagE = true;
            // A type 0 entity is deactivated only after its position has been copied.
            if(entity.type == 0)
            {
                entity.active = false;
                return;
            }
            break;
        }
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        midX = 0;
        bottomY = 0;
        phase = 0;
        counter = 0;
        flagA = false;
        flagB = false;
        flagC = false;
        flagD = false;
        flagE = false;
        indexB = 0;
        flagF = false;
        flagG = false;
    }

    static 
    {
        Static.regClass(46);
        cinitclone();
    }

    public Scene()
    {
    }
}
