/*
 * Builds a clickable label for a screen region, or none, based on the current map id, the player's
 * facing and the screen-layout flags. A labelled region is added to SourceViewer.hotspots. Each
 * label's Button carries this segment and code 1 or 2, which handleEvent takes as its code. Code 1
 * aims the player at a point inside the region. Code 2 first interrupts any running task or
 * pending action, or else sets a target and an arrival action.
 */
package app4;

import app.ActionCallback;
import app.Button;
import app.Player;
import app.SourceViewer;
import app.main12.Config;

import r.IntPair;

/**
 * A rectangular screen region that places a clickable label for itself;
 * selecting the label sends the player towards the region.
 */
final public class Segment implements ActionCallback {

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

        String text = key;

        this.isLeaf = isLeaf;
        this.isReady = isReady;

        // In states 21 to 23, regions starting within 0..24 get no label
        if (SourceViewer.mapId != 21 && SourceViewer.mapId != 22 && SourceViewer.mapId != 23 || start < 0 || start > 24)
        {
            // On maps 0, 7 and 14, a ready region is skipped entirely (no label, no hotspot)
            // unless the player faces 0, 1 or 2 respectively.
            if ((SourceViewer.mapId == 0 && Player.getInstance().facing != 0 ||
                 SourceViewer.mapId == 7 && Player.getInstance().facing != 1 ||
                 SourceViewer.mapId == 14 && Player.getInstance().facing != 2) && isReady)
            { return; }

            if (!SourceViewer.smallScreen && SourceViewer.mapId != 47)
            {
                // Regions that are neither leaf nor ready get code 1, placed 24 above end; all
                // others get code 2.
                if (!isLeaf && !isReady)
                {
                    this.left = new Label(text, start, end - 24);
                    this.left.action = new Button(null, this, 1, this);
                    this.left.clickable = true;
                    this.left.highlighted = false;
                    Label.add(this.left);
                }
                else
                {
                    if (SourceViewer.compactLayout)
                    { this.left = new Label(text, start, end - 16); }
                    else
                    {
                        // Midpoint between start and offset, e.g. start 40 and offset 100 give 70.
                        int centerX = start + (offset - start) / 2;
                        // A nonzero end puts the label 16 above it; an end of 0 gives end - (-32),
                        // which is y = 32.
                        this.left = new Label(text, centerX, end - (end != 0 ? 16 : -32));
                    }

                    this.left.action = new Button(null, this, 2, this);
                    this.left.clickable = true;
                    this.left.highlighted = false;
                    Label.add(this.left);
                }

                // Only regions that received a label are added to the hotspots; every earlier
                // return leaves them out.
                SourceViewer.hotspots.addElement(this);
                return;
            }

            // On small screens, regions whose end is past 150 get no label and are not added as
            // hotspots.
            if (end > 150 && SourceViewer.smallScreen)
            { return; }

            // y is length minus 24 when start is past 100, otherwise length minus 48, e.g. length
            // 200 and start 50 give 152.
            this.left = new Label(text, start + (offset - start) / 2, length - (start > 100 ? 24 : 48));
            this.left.action = new Button(null, this, 1, this);
            this.left.clickable = true;
            this.left.highlighted = false;
            Label.add(this.left);

            SourceViewer.hotspots.addElement(this);
            return;
        }
    }

    public final void handleEvent(int code, Object args)
    {
		switch (code) 
		{
			case 1: 
			{
				// y stays at length unless length exceeds end by more than 24, in which case it
				// becomes their midpoint, e.g. end 40 and length 100 give 70.
				int x = (start + offset) / 2;
				int y = length;

				if (length > end + 24)
				{ y = (end + length) / 2; }

				Config.clearKeys();

				Player.getInstance().target = new IntPair(x, y);
				// -1 when the player is right of the target; 1 otherwise, equal x included.
				Player.getInstance().directionX = Player.getInstance().x - Player.getInstance().target.left > 0 ? -1 : 1;

				Config.viewer.show();
				return;
			}
			case 2: 
			{
				Config.clearKeys();

				// A running task, then a pending action, take precedence over movement; both
				// return before any target is set.
				if (Player.getInstance().currentTask() != null)
				{
					Config.viewer.show();
					Config.viewer.hideNotify();
					SourceViewer.interrupted = true;
					return;
				}

				if (Player.getInstance().pendingAction() != null)
				{
					Config.viewer.show();
					Config.clearKeys();
					SourceViewer.interacting = true;
					SourceViewer.interrupted = true;
					SourceViewer.paused = true;
					Config.viewer.hideNotify();
					return;
				}

				int x1 = (start + offset) / 2;
				short y1 = length;

				Player.getInstance().target = new IntPair(x1, y1);
				Player.getInstance().directionX = Player.getInstance().x - Player.getInstance().target.left > 0 ? -1 : 1;
				Player.getInstance().arrivalAction = new Button(null, this, 2, null);
				break;
			}

			default: break;
		}
    }
}
