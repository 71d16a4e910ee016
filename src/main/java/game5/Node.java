/*
 * Places a speech bubble over a rectangular screen area when a node is built, and reacts when that
 * bubble's callback fires. The constructor stores the bounds and flags. Depending on Game.level,
 * the player's state and whether the game is ready or open, it either returns early or creates a
 * SpeechBubble tied to this node with callback id 1 or 2, shows it and adds the node to
 * Game.nodes. handle then acts on those ids: id 1 walks the player into the area, and id 2 first
 * checks what the player is holding.
 */
package game5;

import game.main2.Config;

/**
 * Menu navigation node: shows a speech bubble for a screen area and
 * reacts when that bubble is selected.
 */
public final class Node
        implements Visitable {

    /**
     * Area bounds in screen units; the bubble position and every walk destination are computed
     * from these four values.
     */
    public short left;
    public short top;
    public short right;
    public short bottom;
    public boolean flagA;
    public boolean flagB;
    /**
     * The bubble made by the constructor; it stays null when the constructor returns before
     * creating one.
     */
    public SpeechBubble parent;

    public Node(short left,
            short top,
            short right,
            short bottom,
            boolean flagA,
            boolean flagB,
            java.lang.String text) {
        super();

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        java.lang.String label = Texts.resolve(text);
        this.flagA = flagA;
        this.flagB = flagB;

        // The body runs unless the level is 21, 22 or 23 with left inside 0..24; in that case the
        // node only keeps its fields, gets no bubble and is not added to Game.nodes.
        if (Game.level != 21 && Game.level != 22 && Game.level != 23
                || this.left < 0 || this.left > 24) {
            /* some levels only allow flagB nodes in a given player state */
            if ((Game.level == 0 && Scene.player().state != 0
                    || Game.level == 7 && Scene.player().state != 1
                    || Game.level == 14 && Scene.player().state != 2)
                    && flagB) {
                return;
            }
            // Plain nodes, with neither flag set, get callback id 1 and a bubble 24 above the
            // top-left corner; flagged nodes get id 2.
            if (!Game.isReady() && Game.level != 47) {
                if (!flagA && !flagB) {
                    parent = new SpeechBubble(label, left, top - 24);
                    parent.callback = new Callback(null, this, 1, this);
                    parent.done = true;
                    parent.closable = false;
                    SpeechBubble.show(parent);
                } else {
                    if (Game.isOpen()) {
                        parent = new SpeechBubble(label, left, top - 16);
                    } else {
                        // For example, left 40 and right 100 give centerX 70; the bubble sits 16
                        // above top, or 32 below it when top is 0.
                        int centerX = left + (right - left) / 2;
                        parent = new SpeechBubble(label, centerX,
                                top - (top != 0 ? 16 : -32));
                    }
                    parent.callback = new Callback(null, this, 2, this);
                    parent.done = true;
                    parent.closable = false;
                    SpeechBubble.show(parent);
                }
                Game.nodes.addElement(this);
                return;
            }
            // This point is reached only when the game is ready or the level is 47.
            if (top > 150 && Game.isReady()) {
                return;
            }
            // The bubble is centered horizontally and raised 24 above bottom when left is over
            // 100, otherwise 48.
            parent = new SpeechBubble(label, left + (right - left) / 2,
                    bottom - (left > 100 ? 24 : 48));
            parent.callback = new Callback(null, this, 1, this);
            parent.done = true;
            parent.closable = false;
            SpeechBubble.show(parent);
            Game.nodes.addElement(this);
            return;
        }
    }

    /**
     * Handles the selection of this node's bubble.
     */
    public final void handle(int id,
            java.lang.Object arg) {
        switch (id) {
            case 1: {
                /* walk the player to the node's center */
                int destX = (left + right) / 2;
                int destY = bottom;
                // Tall areas use the vertical middle: top 10 and bottom 50 give 50 > 34, so destY
                // is 30, while top 10 and bottom 30 keep destY at 30.
                if (bottom > top + 24) {
                    destY = (top + bottom) / 2;
                }
                Input.get().pressed = 0;
                Scene.player().destination = new Waypoint(destX, destY);
                // Faces left (-1) when the player stands right of the destination, otherwise right
                // (1).
                Scene.player().direction = Scene.player().x
                        - Scene.player().destination.x > 0 ? -1 : 1;
                Screen.current().refresh();
                return;
            }
            case 2: {
                Input.get().pressed = 0;
                // A held item takes precedence over a held object; each of these branches
                // refreshes and returns without moving the player.
                if (Scene.player().getItem() != null) {
                    Screen.current().refresh();
                    MenuCursor.reset();
                    Screen.current().clearSelection();
                    Scene.refreshPending = true;
                    return;
                }
                if (Scene.player().getObject() != null) {
                    Screen.current().refresh();
                    Screen.current().clearHighlight();
                    Scene.actionTaken = true;
                    Scene.refreshPending = true;
                    // Commits Config and then refreshes it, in that order.
                    Config.commit();
                    Config.refresh();
                    MenuCursor.reset();
                    return;
                }
                /* nothing in hand: walk there and call back on arrival */
                int destX = (left + right) / 2;
                short destY = bottom;
                Scene.player().destination = new Waypoint(destX, destY);
                Scene.player().direction = Scene.player().x
                        - Scene.player().destination.x > 0 ? -1 : 1;
                // Registers a callback carrying id 2, the id this case handles, as the player's
                // arrival action.
                Scene.player().onArrive = new Callback(null, this, 2, null);
                break;
            }
            default:
                break;
        }
    }

}
