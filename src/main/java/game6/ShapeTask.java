/*
 * For mode 0, 1 or 2, each call plays that mode's sequence, faces toward the first node and, at
 * one fixed step, triggers every node; modes 0 and 2 also ease toward the first node. The final
 * step of a sequence sets pendingMode to 2.
 */
package game6;

public final class ShapeTask
    extends BaseTask
{
    public final void drawState()
    {
        if ( mode == 0 )
        {
            if ( step == ring.length - 1 )
            {
                pendingMode = 2;
            }

            // Facing is 1 when cursorY lies below the first node's x, otherwise -1.
            cursorX = cursorY < center[0].x ? 1 : -1;

            playSequence( ring );

            // ease toward the first node
            cursorY += ( center[0].x - cursorY ) / 4;
            // Each call closes a quarter of the remaining gap, so a gap of 40 shrinks by 10.
            offsetX += ( center[0].y - offsetX ) / 4;
            offsetY = cursorY;

            // Step 8 restarts every node's animation and queues command 102 at each node.
            if ( step == 8 )
            {
                for ( int i = 0; i < center.length; i++ )
                {
                    center[i].setAnimation( sequences[i], 0, false, false );
                    pen.addCommand( 102, center[i].x, center[i].y, 1 );
                }
            }
        }
        if ( mode == 1 )
        {
            if ( step == aoe.length - 1 )
            {
                pendingMode = 2;
            }

            cursorX = cursorY < center[0].x ? 1 : -1;

            playSequence( aoe );

            if ( step == 8 )
            {
                for ( int i = 0; i < center.length; i++ )
                {
                    // The spawn sits 45 to the facing side of cursorY.
                    effects.spawn( cursorY + ( cursorX == 1 ? 45 : -45 ), offsetX - 25, sequences[i], 0, center[i], 24 );
                }
            }
        }
        if ( mode == 2 )
        {
            if ( step == cross.length - 1 )
            {
                pendingMode = 2;
            }

            cursorX = cursorY < center[0].x ? 1 : -1;

            playSequence( cross );

            // ease horizontally toward the first node
            cursorY += ( center[0].x - cursorY ) / 4;
            offsetY = cursorY;
            // Mode 2 keeps offsetX fixed and only records it.
            lastOffsetX = offsetX;

            if ( step == 12 )
            {
                for ( int i = 0; i < center.length; i++ )
                {
                    center[i].setAnimation( sequences[i], 0, false, false );
                    pen.addCommand( 102, center[i].x, center[i].y, 1 );
                }
                return;
            }
        }
    }
}
