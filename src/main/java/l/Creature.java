/*
 * Switches a Creature between states: knockBack launches it upward and backward, and startAttack
 * halts it, turns it toward another entity, then snaps beside it or marks it as approaching.
 */
package l;

public final class Creature
        extends Entity {

    public final void knockBack() {
        timer = 0;
        timer = 0;
        state = 1;
        velocityY = -3;
        // pushed away from the side it is facing
        velocityX = -facing;
        approaching = 0;
    }

    public final void startAttack(Entity other) {
        target = null;
        velocityY = 0;
        velocityX = 0;
        state = 3;
        stateTimer = 0;
        // Equal x counts as facing left.
        facing = other.x > x ? 1 : -1;
        int otherX = other.x;
        int otherY = other.y;
        // Shift binds tighter than comparison, so this tests within twice width and height; with
        // width 10, a gap of 15 passes.
        if (MathUtil.abs(otherX
                - x)
                < width
                << 1
                && MathUtil.abs(otherY
                - y)
                < height
                << 1) {
            // close enough: snap beside the other entity
            if (x
                    < otherX) {
                x = otherX
                        - width;
            } else {
                x = otherX
                        + width;
            }
            approaching = 0;
            return;
        }
        // Too far to snap, so it must still close in.
        approaching = 1;
    }
}
