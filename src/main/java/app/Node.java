/*
 * Builds a clickable rectangle for the scene and, for event codes 1 and 2 in dispatch, walks the
 * player toward it or acts on a held item or partner. The constructor checks Game.state, the
 * player's phase and Game readiness to decide whether to attach a text Segment near the rectangle
 * and add the node to Game.nodes. When it returns early, the node stays out of Game.nodes and
 * upper stays null.
 */
package app;

import game.main3.Limits;

public final class Node implements Shape {

    public short left;

    public short top;

    public short right;

    public short bottom;

    public boolean hidden;

    public boolean locked;

    public Segment upper;

    /**
     * cardW and cardH are stored as the right and bottom edges, not as sizes, so (cardW - margin)
     * / 2 is half the width.
     */
    public Node(short margin, short cardY, short cardW, short cardH, boolean hidden, boolean locked, String text) {

        this.left = margin;
        this.top = cardY;
        this.right = cardW;
        this.bottom = cardH;
        text = Text.resolve(text);
        this.hidden = hidden;
        this.locked = locked;
        // In states 21 to 23, a node whose left lies within 0..24 gets no label and is not
        // registered.
        if (Game.state != 21 && Game.state != 22 && Game.state != 23 || this.left < 0 || this.left > 24) {
            // A locked node is dropped unless the state matches the player's phase: state 0 with
            // phase 0, 7 with 1, or 14 with 2.
            if ((Game.state == 0 && World.getPlayer().phase != 0
                    || Game.state == 7 && World.getPlayer().phase != 1
                    || Game.state == 14 && World.getPlayer().phase != 2) && locked) {
                return;
            }
            if (!Game.isReady() && Game.state != 47) {
                if (!hidden && !locked) {
                    upper = new Segment(text, margin, cardY - 24);
                    upper.sprite = new Sprite(null, this, 1, this);
                    upper.flag = true;
                    upper.active = false;
                    Segment.register(upper);
                } else {
                    if (Game.isLocked()) {
                        upper = new Segment(text, margin, cardY - 16);
                    } else {
                        int l = margin + (cardW - margin) / 2;
                        // A centred label sits 16 above the top edge, or 32 below it when top is
                        // 0.
                        upper = new Segment(text, l, cardY - (cardY != 0 ? 16 : -32));
                    }
                    upper.sprite = new Sprite(null, this, 2, this);
                    upper.flag = true;
                    upper.active = false;
                    Segment.register(upper);
                }
                Game.nodes.addElement(this);
                return;
            }
            // Once the game is ready, nodes whose top is greater than 150 get no label and are not
            // registered.
            if (cardY > 150 && Game.isReady()) {
                return;
            }
            // The label is centred horizontally and placed 24 above the bottom edge when left is
            // greater than 100, otherwise 48 above.
            upper = new Segment(text, margin + (cardW - margin) / 2, cardH - (margin > 100 ? 24 : 48));
            upper.sprite = new Sprite(null, this, 1, this);
            upper.flag = true;
            upper.active = false;
            Segment.register(upper);
            Game.nodes.addElement(this);
            return;
        }

    }

    public final void dispatch(int event, Object w) {
        int cx;
        int cy;
        switch (event) {
            case 1:
                // The target is the bottom centre, or the true centre for shapes taller than 24.
                // For example, left 10, right 50, top 0 and bottom 40 give (30, 20).
                cx = (left + right) / 2;
                cy = bottom;
                if (bottom > top + 24) {
                    cy = (top + bottom) / 2;
                }
                Controls.get().count = 0;
                World.getPlayer().target = new Point(cx, cy);
                // Direction is -1 when the player stands to the right of the target, otherwise 1.
                World.getPlayer().direction = World.getPlayer().x - World.getPlayer().target.x > 0 ? -1 : 1;
                Hud.get().refresh();
                return;
            case 2:
                Controls.get().count = 0;
                // A held item, then a partner, takes priority over walking, and each of these
                // paths returns after setting World.inputLocked.
                if (World.getPlayer().getItem() != null) {
                    Hud.get().refresh();
                    Popup.dismiss();
                    Hud.get().release();
                    World.inputLocked = true;
                    return;
                }
                if (World.getPlayer().getPartner() != null) {
                    Hud.get().refresh();
                    Hud.get().hide();
                    World.switching = true;
                    World.inputLocked = true;
                    Limits.reset();
                    Limits.run();
                    Popup.dismiss();
                    return;
                }
                // With neither an item nor a partner, the player walks to the bottom centre and
                // gets a new sprite.
                cx = (this.left + this.right) / 2;
                cy = this.bottom;
                World.getPlayer().target = new Point(cx, cy);
                World.getPlayer().direction = World.getPlayer().x - World.getPlayer().target.x > 0 ? -1 : 1;
                World.getPlayer().sprite = new Sprite(null, this, 2, null);
                break;
            default:
                break;
        }
    }
}
