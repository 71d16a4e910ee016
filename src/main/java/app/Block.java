/*
 * Builds a clickable region whose width and height act as right and bottom edges, and, depending
 * on the level number, the player's state and the left/right flags, shows a popup for it and adds
 * it to Level.blocks. The popup's handler calls back into handleAction with code 1 or 2. Code 1
 * walks the player to the block. Code 2 first deals with a held item or linked object, and walks
 * only when neither exists.
 */
package app;

import app.main10.Settings;

public final class Block implements ActionHandler {
    public short blockX,blockY,blockWidth,blockHeight;
	public boolean isLeft,isRight;
	public Popup popup;
	public Block(short x, short y, short width, short height, boolean left, boolean right,String text) {
	    this.blockX = x;
	    this.blockY = y;
	    this.blockWidth = width;
	    this.blockHeight = height;
	    String s5 = Text.format(text);
	    this.isLeft = left;
	    this.isRight = right;
	    // On levels 21 to 23 a block whose x lies in 0..24 shows nothing
	    if(Level.number != 21 && Level.number != 22 && Level.number != 23 || this.blockX < 0 || this.blockX > 24) {
	    // On levels 0, 7 and 14 a right-flagged block is neither shown nor registered unless the
	    // player's state is 0, 1 or 2 respectively.
	    if((Level.number == 0 && World.getPlayer().state != 0
	            || Level.number == 7 && World.getPlayer().state != 1
	            || Level.number == 14 && World.getPlayer().state != 2) && right) {
	        return;
	    }
	    if(!Level.isRestricted() && Level.number != 47) {
	    if(!left && !right) {
		popup=new Popup( s5,
			            x,y-24);
		popup.handler = new Action(null, this, 1, this);
		popup.visible = true;
		popup.finished = false;
		Popup.show(popup);
	    }
	    else {
	            if(Level.isLeftAligned()) {
	                popup = new Popup(s5, x, y - 16);
	            } else {
	                // Centres between x and width, e.g. x=10, width=50 gives 30; at y=0 the popup
	                // sits 32 below instead of 16 above.
	                int i=(x+(width-x)/2);
	                popup = new Popup(s5, i, y - (y != 0 ? 16 : -32));
	            }
	            // Flagged blocks use code 2, so handleAction checks held items and links before
	            // walking.
	            popup.handler = new Action(null, this, 2, this);
	            popup.visible = true;
	            popup.finished = false;
	            Popup.show(popup);
	            }
	    Level.blocks.addElement(this);
	    return;
	    }
	    // Reached only on restricted levels or level 47; restricted blocks below y=150 get no
	    // popup and are not registered.
	    if(y>150 && Level.isRestricted()) {
	        return;
	    }
	    // Here the popup's y comes from height rather than y, lifted 24 when x>100 and 48
	    // otherwise.
	    popup = new Popup(s5, x + (width - x) / 2, height - (x > 100 ? 24 : 48));
	    popup.handler = new Action(null, this, 1, this);
	    popup.visible = true;
	    popup.finished = false;
	    Popup.show(popup);
	    Level.blocks.addElement(this);
	    return;
	    }
	}
	public final void handleAction(int i,Object o1) {
	    switch(i) {
		case 1:
		{
		// Target x is the midpoint of blockX and blockWidth; target y is the bottom edge unless
		// that lies more than 24 below blockY, e.g. y=100, height=140 gives (100+140)/2=120.
		int i1=(this.blockX+this.blockWidth)/2;
		int i2=this.blockHeight;
		if(this.blockHeight > this.blockY + 24) {
		    i2 = (this.blockY + this.blockHeight) / 2;
		}
		Keyboard.getInstance().keys = 0;
		World.getPlayer().target = new Waypoint(i1, i2);
		// Direction is -1 when the player stands right of the target, and 1 otherwise, including
		// when already level with it.
		World.getPlayer().direction = World.getPlayer().x - World.getPlayer().target.x > 0 ? -1 : 1;
		Renderer.getInstance().redraw();
		return;
		}
		case 2:
		{
		Keyboard.getInstance().keys = 0;
		if(World.getPlayer().getHeldItem() != null) {
		    Renderer.getInstance().redraw();
		    Feedback.trigger();
		    Renderer.getInstance().reset();
		    World.actionHandled = true;
		    return;
		}
		// A held item takes priority over a linked object; either case ends the action without
		// moving the player.
		if(World.getPlayer().getLinkedObject() != null) {
		    Renderer.getInstance().redraw();
		    Renderer.getInstance().update();
		    World.linkActivated = true;
		    World.actionHandled = true;
		    Settings.save();
		    Settings.apply();
		    Feedback.trigger();
		    return;
		}
		// With neither, the player walks to the bottom centre and carries an Action with code 2
		// that refers back to this block.
		int i1=(this.blockX+this.blockWidth)/2;
		short s=this.blockHeight;
		World.getPlayer().target = new Waypoint(i1, s);
		World.getPlayer().direction = World.getPlayer().x - World.getPlayer().target.x > 0 ? -1 : 1;
		World.getPlayer().action = new Action(null, this, 2, null);
		break;
		}
		default:
		break;
	    }
	}
	
}
