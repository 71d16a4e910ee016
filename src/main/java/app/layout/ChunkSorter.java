/*
 * Prepares this entity to approach either one actor or a list of actors, resetting the step
 * counters first. A single nearby target snaps the entity beside it and stops movement; a distant
 * one sets moveState to 1.
 */
package app.layout;

public final class ChunkSorter
        extends Entity {

    public final void reset() {}

    public final void sort(Actor item) {
        target = item;
        tick = 0;
        frame = 0;
        stepSize = 3;
        stepIndex = 0;
        // 1 when the target lies to the right, otherwise -1, including equal x.
        facing = item.x > posX
                ? 1 : -1;
        int i = item.x;
        int i1 = item.y;
        // Already within reach of the target: stand beside it on the near side.
        if (MathUtil.abs(i
                - posX)
                < width
                << 1
                && MathUtil.abs(i1
                - posY)
                < height
                << 1) {
            // Keeps the side the entity is already on: posX 10, target x 20, width 4 gives posX
            // 16.
            if (posX
                    < i) {
                posX = i
                        - width;
            } else {
                posX = i
                        + width;
            }
            moveState = 0;
            return;
        }
        moveState = 1;
    }

    /**
     * True for kinds 58 through 65, 67 and 68, but not 66.
     */
    final boolean isSpecialKind() {
        if (kind
                >= 58
                && kind
                <= 65
                || kind
                == 67
                || kind
                == 68) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the single-actor call, leaves moveState, facing and position untouched.
     */
    public final void sort(Actor[] items,
            int[] values, byte mode) {
        stepSize = 3;
        targets = items;
        targetValues = values;
        targetMode = mode;
        stepIndex = 0;
    }
}
