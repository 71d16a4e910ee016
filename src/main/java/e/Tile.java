/*
 * Creates clickable labels for scene tiles and turns clicks on them into player actions. The
 * constructor stores the tile's bounds and flags. Depending on level, character and screen size,
 * it may register a label whose click sends message 1 or 2 back to this tile, and add the tile to
 * Game.tiles. The handle method walks the player to the tile, but message 2 first opens the
 * inventory or a dialog when the player holds an item or has a partner.
 */
package e;

import app.main4.Config;

public final class Tile implements MessageHandler
{
	public Label group;
	public short left;
	public short top;
	/**
	 * right and bottom hold far edges, not sizes: the constructor stores w and h here, and
	 * centering uses (w - x) / 2.
	 */
	public short right;
	public short bottom;
	public boolean solid;
	public boolean visible;

	/*===========================================================================*/

	public Tile(short x , short y , short w , short h , boolean t , boolean v , String label)
	{
		left = x;
		top = y;
		right = w;
		bottom = h;

		String text = Strings.getLabel(label);

		solid = t;
		visible = v;

		// No label is made, and the tile is not tracked, when the level is 21 to 23 and left lies
		// within 0 to 24.
		if(Game.level != 21 && Game.level != 22 && Game.level != 23 || left < 0 || left > 24)
		{
			// On levels 0, 7 and 14, a visible tile gets no label unless the player's character id
			// is 0, 1 or 2 respectively.
			if((Game.level == 0 && Scene.getPlayer().characterId != 0
				|| Game.level == 7 && Scene.getPlayer().characterId != 1
				|| Game.level == 14 && Scene.getPlayer().characterId != 2) && v) return;

			if(!Game.isSmallScreen() && Game.level != 47)
			{
				if(!t && !v)
				{
					group = new Label(text , x , y - 24);
					group.onClick = new Message(null , this , 1 , this);
					group.enabled = true;
					group.hidden = false;
					Label.register(group);
				}
				else
				{
					if(Game.alignLeft())
					{
						group = new Label(text , x , y - 16);
					}
					else
					{
						// Centered above the tile, or below it when it sits at the top edge.
						int cx = x + (w - x) / 2;
						group = new Label(text , cx , y - (y != 0 ? 16 : -32));
					}
					group.onClick = new Message(null , this , 2 , this);
					group.enabled = true;
					group.hidden = false;
					Label.register(group);
				}
				Game.tiles.addElement(this);
				return;
			}

			if(y > 150 && Game.isSmallScreen()) return;

			group = new Label(text , x + (w - x) / 2 , h - (x > 100 ? 24 : 48));
			group.onClick = new Message(null , this , 1 , this);
			group.enabled = true;
			group.hidden = false;
			Label.register(group);
			Game.tiles.addElement(this);
			return;
		}
	}

	/*===========================================================================*/

	public final void handle(int msg , Object o)
	{
		switch(msg)
		{
			case 1:
			{
				// Send the player to the tile.
				int
					x = (left + right) / 2
					,y = bottom;
				// For a tall tile, e.g. top 100 and bottom 160, the target y becomes the middle,
				// 130, instead of the bottom edge.
				if(bottom > top + 24)
				{
					y = (top + bottom) / 2;
				}
				Input.getInstance().state = 0;
				Scene.getPlayer().target = new Waypoint(x , y);
				Scene.getPlayer().direction = Scene.getPlayer().x - Scene.getPlayer().target.x > 0 ? -1 : 1;
				Hud.get().close();
				return;
			}

			case 2:
			{
				Input.getInstance().state = 0;
				if(Scene.getPlayer().getHeldItem() != null)
				{
					Hud.get().close();
					Audio.play();
					Hud.get().openInventory();
					Scene.busy = true;
					return;
				}
				if(Scene.getPlayer().getPartner() != null)
				{
					Hud.get().close();
					Hud.get().openDialog();
					Scene.talking = true;
					Scene.busy = true;
					Config.update();
					Config.save();
					Audio.play();
					return;
				}

				// Walk to the tile and come back here on arrival.
				int x = (left + right) / 2;
				short y = bottom;
				Scene.getPlayer().target = new Waypoint(x , y);
				Scene.getPlayer().direction = Scene.getPlayer().x - Scene.getPlayer().target.x > 0 ? -1 : 1;
				// Arrival re-sends message 2, so the held-item and partner checks run again at the
				// tile.
				Scene.getPlayer().onArrive = new Message(null , this , 2 , null);
				break;
			}

			default:
				break;
		}
	}
}
