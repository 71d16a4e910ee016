/*
 * Plain mutable game state with no logic: position, previous position, speed, angle, timer, frame,
 * score, flags and a handler.
 */
package app.state3;

public final class Game {
   public int x;
   public int y;
   public int lastX = -999;
   public int lastY = -999;
   public int speed;
   public int angle;
   public int timer;
   public int frame;
   public int score;
   public boolean active = true;
   public boolean paused = false;
   public boolean dirty = false;
   public Handler handler;
}
