/*
 * Particles builds a burst of 72 particles around a point and, through static methods, keeps a
 * shared position (frame, centerY) and status flags for other classes. tick takes the current
 * scene's origin, check aims at a target by index, selectItem aims at the selected item or selects
 * one, and clears resets every static field. All of them write the same static fields, so the last
 * call decides their values.
 */
package p;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import app.main11.Settings;

public final class Particles {
   private Random random;
   Vector particles;
   private int[] colors;
   public static int frame;
   public static int centerY;
   public static int count;
   public static int phase;
   public static boolean running;
   public static boolean paused;
   public static boolean active;
   public static boolean exploding;
   public static boolean hit;
   public static int level;
   public static boolean ready;
   public static boolean over;
   
   public Particles(int x,int y) {
      random = new Random();
      particles = new Vector();
      colors = new int[]{0x00FF0000,
                         0x00FFFF00,
                         0x0000FF00,
                         0x00FFFFFF,
                         0x000000FF,
                         0x0000FFFF,
                         0x00F0F0F0,
                         0x00C0C0C0};
      // Math.abs(nextInt() % 8) + 3 gives sizes 3 to 10, and the fourth argument steps by 5, from
      // 0 for i = 0 to 355 for i = 71.
      for (int i = 0;i < 72;i++) {
         particles.addElement(new Particle
            (x,
             y,
             Math.abs(random.nextInt() % 8) + 3,
             i * 5,
             colors[Math.abs(random.nextInt() %
                colors.length)]));
      }
   }
   
   public Particles() {}
   
   public static InputStream openResource(String s) {
      // The name is resolved through the String class, so a name without a leading slash is looked
      // up relative to java.lang.
      return "".getClass().getResourceAsStream(s);
   }
   
   public static void tick() {
      if(Settings.options.disabled) 
         exploding = false;
      // With no current scene, position and flags keep their earlier values.
      if(Scene.current() != null) {
         frame = Scene.current().originX;
         centerY = Scene.current().originY;
         level = 0;
         hit = true;
         count = Settings.effectsEnabled ? 1 : 0;
      }
   }
   
   public static void check(int i) {
      if(Settings.options.disabled) 
         return;
      // An index past the last target changes nothing; with 3 targets, i = 3 returns since 2 < 3.
      if(Target.targets
            .size()
         - 1 
         < i)
         return;
      Target particle;
      // Aims at the target's horizontal centre and 30 below its y.
      frame = (particle = (Target)
            Target.targets.elementAt(i))
            .x 
            + particle.width
               / 2;
      centerY = particle.y 
            + 30;
      if((!particle.destroyed
            && 
            particle.armed)) 
         exploding = true;
      else 
         exploding = false;
      count = 0;
      hit = true;
      level = 0;
      // Disabled effects override the armed check above.
      if(!Settings.effectsEnabled) 
         exploding = false;
   }
   
   public static void selectItem() {
      count = 1;
      if(Settings.options.disabled) 
         exploding = false;
      int found = 0;
      for (int i = 0;i < Scene.items.size();i++) {
         if(((Item) Scene.items.elementAt(i)).selected) {
            found = 1;
            break;
         }
      }
      // take the first selected item; if none is selected, select the first one with a non-zero amount
      int i = 0;
      // With nothing selected, the first item with a non-zero amount becomes selected and the
      // method returns without moving the position; otherwise the loop reaches the selected item,
      // aims at it, and deselects it if its amount is zero.
      while (i < Scene.items.size()) {
         Item item;
         if(!(item = (Item) Scene.items.elementAt(i)).selected) {
            if(found == 0) {
               if(item.amount != 0) {
                  item.selected = true;
                  return;
               }
               item.selected = false;
            }
            i++;
            continue;
         }
         frame = item.x;
         centerY = item.y + 5;
         hit = true;
         if(item.amount == 0) {
            item.selected = false;
            return;
         }
         break;
      }
   }
   
   public static void clears() {
      frame = 0;
      centerY = 0;
      count = 0;
      phase = 0;
      running = false;
      paused = false;
      active = false;
      exploding = false;
      hit = false;
      level = 0;
      ready = false;
      over = false;
   }
   
   public static void initStatics() {}
   
   static {
      // Runs once on class load, before initStatics.
      Static.regClass(46);
      initStatics();
   }
}
