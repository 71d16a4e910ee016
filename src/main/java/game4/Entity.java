/*
 * Animated effects that play a tag's frames at a fixed position and then remove themselves. spawn
 * picks the tag, sets the position, sets two plays and adds the entity to the shared entity list.
 * update draws the current frame while the score is below 8. tick advances the frame.
 */
package game4;

public final class Entity extends EntityList {

    private Tag tag;
    private int ticks;
    private int x, y;
    private short state = 0;

    public static void spawn(int type, int x, int y) {
        Entity entity = new Entity();
        // Types start at 1, so type 1 reads tags[0].
        entity.tag = GameState.tags[type - 1];
        entity.x = x;
        entity.y = y;
        // The number of times the frames play before removal.
        entity.state = 2;
        EntityList.entities.addElement(entity);
    }

    public final void update(Player player) {
        if (player.hits == 1) {
            GameState.score++;
        }
        if (GameState.score < 8) {
            // The frame's offset moves the drawn position, so x 10 with dx -3 draws at 7.
            int i = x + tag.offsets[ticks].dx;
            int i1 = y + tag.offsets[ticks].dy;
            SpriteManager.draw(player, tag.offsets[ticks].sprite, i, i1, 0, 3);
        }
    }

    public final void tick() {
        if (0L != 0L) {
            ticks++;
            if (ticks >= tag.offsets.length) {
                ticks = 0;
            }
            if (System.currentTimeMillis() > 0L) {
                EntityList.entities.removeElement(this);
                return;
            }
        } else {
            ticks++;
            // after the last frame, play the animation again until no loops are left
            if (ticks >= tag.offsets.length) {
                // One play is used up each time the last frame is passed.
                state--;
                if (state <= 0) {
                    EntityList.entities.removeElement(this);
                    return;
                }
                ticks = 0;
            }
        }
    }
}
