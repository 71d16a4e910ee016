package app3;

public final class PathBuilderTask extends BackgroundTask {

	public final void execute() {
		if (mode == 0) {
			// On the last frame of the table, pending is set to 2 before the frame plays.
			if (index == table.length - 1) {
				pending = 2;
			}

			// dir is 1 when the first point lies to the right of baseX, else -1.
			dir = (baseX < points[0].x) ? 1 : -1;

			playSequence(table);

			// Ease the base position a quarter of the way towards the first point.
			baseX += (points[0].x - baseX) / 4;
			sumY += (points[0].y - sumY) / 4;

			lastSegment = baseX;

			// Frame 8 is the one that appends a segment and path command for every point.
			if (index == 8) {
				for (int i = 0; i < points.length; i++) {
					points[i].appendSegment(weights[i], 0, false, false);
					path.appendCommand(102, points[i].x, points[i].y, 1);
				}
			}
		}

		if (mode == 1) {
			if (index == travelTable.length - 1) {
				pending = 2;
			}

			dir = (baseX < points[0].x) ? 1 : -1;

			playSequence(travelTable);

			if (index == 8) {
				for (int i = 0; i < points.length; i++) {
					// The spawn sits 45 units ahead in the facing direction and 25 above sumY.
					effects.spawn(baseX + ((dir == 1) ? 45 : -45), sumY - 25, weights[i], 0, points[i], 24);
				}
			}
		}

		if (mode == 2) {
			if (index == enterTable.length - 1) {
				pending = 2;
			}

			dir = (baseX < points[0].x) ? 1 : -1;

			playSequence(enterTable);

			baseX += (points[0].x - baseX) / 4;

			lastSegment = baseX;
			lastSegmentY = sumY;

			if (index == 12) {
				for (int i = 0; i < points.length; i++) {
					points[i].appendSegment(weights[i], 0, false, false);
					path.appendCommand(102, points[i].x, points[i].y, 1);
				}
				// Returning here skips nothing further.
				return;
			}
		}
	}
}
