package r;

import javax.microedition.lcdui.Graphics;

import app.Player;
import app.TextFont;
import app.main12.Config;

/**
 * The darts game in the game world: fire or a tap throws a homing dart (DartThrower) from the
 * player's place at the chosen target, or else at the main target; a dart thrown at a vulnerable
 * main target is a hit, and scores when it lands.
 */
public final class Level {
    /** The target chosen, if any. */
    public Target focusTarget;
    /** The main target, that a landing dart damages. */
    public Actor player;
    /** Where the dart's thrower stands. */
    public int originX;
    /** Set while the dart in flight is a hit. */
    public boolean dartHit;
    /** Kept until a hit lands. */
    public boolean noHitBonus = true;
    public int state;
    public DartThrower currentDart;
    public boolean dartFlying;
    public Actor dartOwner;
    public Target dartTarget;
    public int dartType;
    public int score;

    /**
     * The main target is built here at the given place; the dart's thrower is only fixed when a
     * dart is thrown.
     */
    public Level(int dartType, int targetX, int targetY) {
        this.dartType = dartType;
        player = new Actor(targetX, targetY, 20);
    }

    /** Throws a dart from the player's place. */
    public final void throwDart() {
        Player thrower = Player.getInstance();
        GameData.load();
        originX = thrower.x;
        dartOwner = new Actor(thrower.x, thrower.y, 0);
        // With no target chosen, the dart flies at the main target.
        dartTarget = focusTarget == null ? player : focusTarget;
        // Decided at the throw: vulnerability that changes while the dart flies does not change
        // whether it scores.
        dartHit = dartTarget == player && player.vulnerable;
        dartFlying = true;
        currentDart = new DartThrower(this, dartType, dartOwner, thrower.x, thrower.y);
    }

    /** The dart has landed or lost its target: a hit scores. */
    public final void onDartFinished() {
        if (dartHit) {
            score++;
        }
    }

    /**
     * A throw starts only while no dart is in flight; clearing the keys first stops one press
     * throwing twice.
     */
    public final void update() {
        if (currentDart != null) {
            currentDart.updateThrow();
        } else if (Config.keyStates[5] || Config.pointerClicked) {
            Config.clearKeys();
            throwDart();
        }
        // Counts down one per frame and stops at 0, which ends the red flash in draw.
        if (player.hurtTicks > 0) {
            player.hurtTicks--;
        }
        GameData.getEffects().update();
    }

    public final void draw(Graphics g) {
        // Red while hurt, then white if vulnerable, grey otherwise.
        g.setColor(player.hurtTicks > 0 ? 0xFF0000 : player.vulnerable ? 0xFFFFFF : 0x808080);
        // A box 20 wide centred on x, rising height pixels from y, which is its foot.
        g.drawRect(player.x - 10, player.y - player.height, 20, player.height);
        if (currentDart != null) {
            currentDart.draw(g);
        }
        GameData.getEffects().draw(g);
        TextFont.standard.drawString(g, String.valueOf(score), Config.screenWidth - 4, 4, 1);
    }
}
