package app4;

import app4.main.Main;

/**
 * A rectangular screen region that places a clickable label for itself;
 * selecting the label sends the player towards the region.
 */
final public class Segment implements Shape {

    public short start, end;
    public short offset, length;
    public boolean isLeaf;
    public boolean isReady;
    public Label left;

    public Segment(short start, short end, short offset, short length, boolean isLeaf, boolean isReady, String key)
    {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.length = length;

        String text = Settings.lookup(key);

        this.isLeaf = isLeaf;
        this.isReady = isReady;

        // In states 21 to 23, regions starting within 0..24 get no label
        if (Game.state != 21 && Game.state != 22 && Game.state != 23 || start < 0 || start > 24)
        {
            // In states 0, 7 and 14 a ready region is dropped, with no label and no registration,
            // unless the player faces 0, 1 or 2 respectively.
            if ((Game.state == 0 && World.player().facing != 0 ||
                 Game.state == 7 && World.player().facing != 1 ||
                 Game.state == 14 && World.player().facing != 2) && isReady)
            { return; }

            if (!Game.isSmallScreen() && Game.state != 47)
            {
                if (!isLeaf && !isReady)
                {
                    this.left = new Label(text, start, end - 24);
                    this.left.action = new Action(null, this, 1, this);
                    this.left.clickable = true;
                    this.left.highlighted = false;
                    Label.add(this.left);
                }
                else
                {
                    if (Game.isCompactLayout())
                    { this.left = new Label(text, start, end - 16); }
                    else
                    {
                        // Midway between start and offset, e.g. start 10, offset 50 gives 30.
                        int centerX = start + (offset - start) / 2;
                        // When end is 0 the label sits 32 below it rather than 16 above.
                        this.left = new Label(text, centerX, end - (end != 0 ? 16 : -32));
                    }

                    this.left.action = new Action(null, this, 2, this);
                    this.left.clickable = true;
                    this.left.highlighted = false;
                    Label.add(this.left);
                }

                // Only regions that received a label are added to Game.segments; every earlier
                // return leaves them out.
                Game.segments.addElement(this);
                return;
            }

            // On small screens, regions with end beyond 150 get no label and are not registered.
            if (end > 150 && Game.isSmallScreen())
            { return; }

            this.left = new Label(text, start + (offset - start) / 2, length - (start > 100 ? 24 : 48));
            this.left.action = new Action(null, this, 1, this);
            this.left.clickable = true;
            this.left.highlighted = false;
            Label.add(this.left);

            Game.segments.addElement(this);
            return;
        }
    }

    public final void handle(int code, Object args)
    {
		switch (code) 
		{
			case 1: 
			{
				int x = (start + offset) / 2;
				int y = length;

				// A tall region aims at the midpoint of end and length, e.g. end 100, length 140
				// gives y 120.
				if (length > end + 24)
				{ y = (end + length) / 2; }

				Controls.getInstance().keyState = 0;

				World.player().target = new Waypoint(x, y);
				// -1 when the player is right of the target, otherwise 1, including when level.
				World.player().directionX = World.player().posX - World.player().target.x > 0 ? -1 : 1;

				MenuManager.current().close();
				return;
			}
			case 2: 
			{
				Controls.getInstance().keyState = 0;

				// A running task takes priority: it is interrupted instead of walking.
				if (World.player().currentTask() != null)
				{
					MenuManager.current().close();
					Hud.refresh();
					MenuManager.current().hide();
					World.interrupted = true;
					return;
				}

				if (World.player().pendingAction() != null)
				{
					MenuManager.current().close();
					MenuManager.current().reset();
					World.interacting = true;
					World.interrupted = true;
					Main.pauseGame();
					Main.close();
					Hud.refresh();
					return;
				}

				int x1 = (start + offset) / 2;
				short y1 = length;

				World.player().target = new Waypoint(x1, y1);
				World.player().directionX = World.player().posX - World.player().target.x > 0 ? -1 : 1;
				// On arrival code 2 runs again with null args, so the task and pending-action
				// checks are repeated there.
				World.player().arrivalAction = new Action(null, this, 2, null);
				break;
			}

			default: break;
		}
    }
}
