package r;

/**
 * An actor of the darts game as the dart reads it: a target that takes the damage of a hit while
 * it is vulnerable, by its own hit values; at no hit points left it is down and no longer
 * vulnerable.
 */
public final class Actor extends Target {
    public boolean vulnerable = true;
    public int hp = 10;
    public int damageType;
    public int damageAmount = 1;
    public int damageDuration = 10;
    /** The ticks it still shows the hit. */
    public int hurtTicks;

    public Actor(int x, int y, int height) {
        super(x, y, height);
    }

    public final void damage(int type, int delay, int amount, int duration) {
        // No floor: hp can go below zero.
        hp -= amount;
        // The hit shows for delay plus duration ticks: delay 2 and duration 10 give 12.
        hurtTicks = delay + duration;
        // At 0 hp or below the actor stops being vulnerable; nothing here sets it back.
        if (hp <= 0) {
            vulnerable = false;
        }
    }
}
