/*
 * Advances one of three frame sequences picked by choice, each setting touch_side from which side
 * of rows[0] offset_x lies on and setting mode to 2 once phase reaches that sequence's last index.
 * At a fixed phase, each branch draws something once per row.
 */
package layout;

public final class LayoutSequencer
	extends LayoutBase
{
	public final void arrange()
	{
		if (choice == 0) {
			if (phase == grid_frames.length - 1) mode = 2;
			// touch_side is -1 when offset_x equals rows[0].x.
			touch_side = offset_x < rows[0].x ? 1 : -1;
			playSequence(grid_frames);
			// ease toward the first row by a quarter of the remaining distance
			offset_x += (rows[0].x - offset_x) / 4;
			offset_y += (rows[0].y - offset_y) / 4;
			anchor_x = offset_x;
			if (phase == 8) {
				for (int i = 0; i < rows.length; i ++) {
					rows[i].drawItem(amounts[i], 0, false, false);
					canvas.drawMarker(102, rows[i].x, rows[i].y, 1);
				}
			}
		}
		if (choice == 1) {
			if (phase == feed_h_frames.length - 1) mode = 2;
			touch_side = offset_x < rows[0].x ? 1 : -1;
			playSequence(feed_h_frames);
			if (phase == 8) {
				for (int i = 0; i < rows.length; i ++) {
					// The label is shifted 45 units toward rows[0], so touch_side -1 gives
					// offset_x - 45.
					overlay.drawLabel(offset_x + (touch_side == 1 ? 45 : -45), offset_y - 25,
						amounts[i], 0, rows[i], 24);
				}
			}
		}
		if (choice == 2) {
			if (phase == feed_v_frames.length - 1) mode = 2;
			touch_side = offset_x < rows[0].x ? 1 : -1;
			playSequence(feed_v_frames);
			// Only x eases here, while the current offset_y is kept as anchor_y.
			offset_x += (rows[0].x - offset_x) / 4;
			anchor_x = offset_x;
			anchor_y = offset_y;
			if (phase == 12) {
				for (int i = 0; i < rows.length; i ++) {
					rows[i].drawItem(amounts[i], 0, false, false);
					canvas.drawMarker(102, rows[i].x, rows[i].y, 1);
				}
				return;
			}
		}
	}
}
