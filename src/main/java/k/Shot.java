/*
 * Plays a short animation at a fixed point: spawn picks a frame sequence and adds the shot to the
 * shared sprite list, tick steps through that sequence and removes the shot after two full passes,
 * and draw places each step's image at its offset.
 */
package k;

public final class Shot extends Sprites
{


	private Frame		frame;
	private int			ticks;
	private int			x, y;
	private short       state       = 0;


	public static void spawn( int index, int x, int y )
	{
		Shot		shot = new Shot();

		// The index is 1-based, so index 1 selects frames[0].
		shot.frame	= AnimPlayer.frames[ index - 1 ];
		shot.x		= x;
		shot.y		= y;
		shot.state  = 2;

		Sprites.SPRITE_LIST.addElement( shot );
	}


	public final void draw( Canvas g )
	{
		if ( Canvas.mode == 1 )
			++AnimPlayer.counter;

		// The counter is shared, so once it reaches 8 no shot draws.
		if ( AnimPlayer.counter < 8 )
		{
			int dx = x + frame.path[ this.ticks ].dx;
			int dy = y + frame.path[ this.ticks ].dy;

			Renderer.drawImage( g, frame.path[ this.ticks ].image, dx, dy, 0, 3 );
		}
	}


	public final  void tick()
	{
		final long	current	= ( long ) 0;

		if ( current != 0L )
		{
			++ticks;

			if ( ticks >= frame.path.length )
				ticks			= 0;

			if ( System.currentTimeMillis() > current )
			{
				Sprites.SPRITE_LIST.removeElement( this );
			}
		}
		else
		{
			++ticks;

			if ( ticks >= frame.path.length )
			{
				// With state 2, the first pass leaves 1 and the path restarts, and the second pass
				// leaves 0 and removes the shot.
				this.state--;
				if(this.state <= 0)
				{
					Sprites.SPRITE_LIST.removeElement( this );
					return;
				}

				ticks		= 0;

			}
		}
	}


}
