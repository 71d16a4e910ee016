/*
 * Moves a homing projectile through a battle. The constructor aims it at the battle's target, or
 * at the enemy when there is no target, using fixed-point velocities. update runs several
 * sub-steps per call: in each one it steers toward the target, accelerates, moves and drops trail
 * particles. On contact it damages the enemy and calls finish, which resets the battle's attack
 * and aiming fields. draw layers glow, body, trail and random sparks.
 */
package app3;

import app.main4.Config;

public final class Darts{

    private Battle battle;


    private DartType type;


    /**
     * Holds TrailParticle entries; update ages each one by a frame and removes it once its frame
     * reaches type.trailFrames.length.
     */
    private NamedVector trail =
new NamedVector("vDARTS");


    private int angle;
    private int vx;
    private int vy;
    private int speed;
    private int x;
    private int y;
    private int age;
    /**
     * Carries the low 10 bits of sub-pixel movement between steps, so small velocities still add
     * up to whole pixels.
     */
    private int accX = 0;
    private int accY = 0;
    private boolean active = true;
    public DartOwner owner;

    public Darts(Battle battle, int typeIndex, DartOwner owner, int x, int y){

        this.owner = owner;
        this.battle = battle;
        type = World.dartTypes[typeIndex];
        speed = type.speed;
        this.x = x;
        this.y = y;
        Unit target = battle.target == null ? battle.enemy : battle.target;
        int startAngle = MathUtil.angleTo(target.getX() - x, target.getY() - y);
        angle = startAngle;
        // velocities are fixed point with 10 fractional bits
        vx = speed * MathUtil.cos(startAngle) >> 10;
        vy = speed * MathUtil.sin(startAngle) >> 10;
    }

    public final void update(){

                if(!active){
                    return;
                }
                if(battle.target == null && battle.enemy == null){
                    finish();
                    return;
                }
                Unit target = battle.target == null ? battle.enemy : battle.target;
                for(int i = 0; i < type.steps; i++){
                    if(type.trailFrames.length > 0){
                        trail.addElement(new TrailParticle(x, y));
                    }
                    // The aim point sits 10 pixels toward the attacker's side of the target, and
                    // half the target's height above its y.
                    int offset = battle.attackerX > target.getX() ? 10 : -10;
                    int dx = target.getX() + offset - x;
                    int dy = target.getY() - target.getHeight() / 2 - y;
                    age++;
                    // The hit test is a box of 20 pixels on each axis, not a distance check.
                    if(MathUtil.abs(dx) < 20 && MathUtil.abs(dy) < 20){
                        if(battle.enemy != null && battle.enemy.alive){
                            battle.enemy.damage(battle.enemy.hitDamage, 0, battle.enemy.hitStrength, battle.enemy.hitType);
                        }
                        finish();
                        return;
                    }
                    int targetAngle;
                    // steer towards the target by at most 15 degrees per step
                    if(Math.abs((targetAngle = MathUtil.angleTo(dx, dy)) - angle) < 90
                            || dx * dx + dy * dy > 4096){
                        if(Math.abs(targetAngle - angle) < 15){
                            angle = targetAngle;
                        }else if(targetAngle - angle >= 0 && targetAngle - angle < 180 || targetAngle - angle < -180){
                            angle = MathUtil.normalizeAngle(angle + 15);
                        }else{
                            angle = MathUtil.normalizeAngle(angle - 15);
                        }
                    }
                    // The check comes before the add, so a speed of 7500 still becomes 8524.
                    if(speed < 8192){
                        speed += 1024;
                    }
                    vx = speed * MathUtil.cos(angle) >> 10;
                    vy = speed * MathUtil.sin(angle) >> 10;
                    accX += vx;
                    // With vx 1500, accX becomes 1500, the dart moves 1 pixel, and 476 remains for
                    // the next step.
                    int stepX = accX >> 10;
                    x += stepX;
                    accX &= 0x3ff;
                    accY += vy;
                    int stepY = accY >> 10;
                    y += stepY;
                    accY &= 0x3ff;
                }
                for(int i = 0; i < trail.size(); i++){
                    TrailParticle particle = (TrailParticle) trail.elementAt(i);
                    particle.frame++;
                    if(particle.frame >= type.trailFrames.length){
                        trail.removeElementAt(i);
                    }
                }
    }

    private void finish(){

                // The sound plays only when no hit is pending and the dart's x lies within the
                // camera's screen width.
                if(!battle.hitPending && x >= World.cameraX && x <= World.cameraX + Config.screenWidth){
                    Sound.play();
                }
                battle.endAttack();
                if(battle.hitPending){
                    battle.hitPending = false;
                    if(battle.comboActive && battle.chainEnabled && battle.state != 14 && battle.state != 5){
                        battle.comboActive = false;
                    }
                    World.effects().spawnHit(x, y);
                }
                // Drops the battle's references to this dart and to the aim state.
                battle.activeDarts = null;
                battle.aiming = false;
                battle.aimTarget = null;
                battle.aimCursor = null;
    }

    public final void draw(Surface g){

                if(!active){
                    return;
                }
                // The angle is mirrored before the lookup that picks the sprite frame and its
                // transform.
                int direction = Util.directionIndex(360 - angle);
                byte frame = Util.directionFrames[direction];
                int transform = Util.directionTransforms[direction];
                // Glow is drawn only for the later-added half of the trail.
                for(int i = trail.size() / 2; i < trail.size(); i++){
                    TrailParticle particle = (TrailParticle) trail.elementAt(i);
                    Painter.draw(g, type.glowFrames[particle.frame], particle.x, particle.y, 0, 3);
                }
                // The body sprite variant cycles with the global tick count.
                int variant = Config.ticks % type.sprites.length;
                Painter.draw(g, type.sprites[variant][frame], x, y, transform, 3);
                for(int i = 0; i < trail.size(); i++){
                    TrailParticle particle = (TrailParticle) trail.elementAt(i);
                    Painter.draw(g, type.trailFrames[particle.frame], particle.x, particle.y, 0, 3);
                }
                // The body is drawn a second time so that it lies on top of the trail.
                Painter.draw(g, type.sprites[variant][frame], x, y, transform, 3);
                for(int i = 0; i < trail.size(); i++){
                    TrailParticle particle = (TrailParticle) trail.elementAt(i);
                    // Each particle sparks on a draw when a roll below 100 falls under
                    // sparkChance; the spark frame set alternates between even and odd ticks.
                    if(MathUtil.abs(Util.random.nextInt(100)) < type.sparkChance){
                        Painter.draw(g,
                                Config.ticks % 2 == 0
                                        ? (int) type.sparkFramesA[particle.frame]
                                        : (int) type.sparkFramesB[particle.frame],
                                particle.x, particle.y, 0, 3);
                    }
                }
                g.setColor(16711680);
    }



}
