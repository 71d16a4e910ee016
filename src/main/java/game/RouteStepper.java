/*
 * Runs one frame of a staged route sequence, where stage picks which route array is drawn, phase
 * fires one-off actions at fixed values, and dir faces the cursor toward points[0].
 */
package game;

import app.main6.Settings;

public final class RouteStepper extends StepBase
{
	public final void step()
	{
		if (stage == 7)
		{
			if (phase > 8)
				phase = 8;

			drawRoute(route);

			// Emits every fourth frame, 15 units ahead of cursor in the facing direction; with dir
			// -1 and cursor 100, x is 85.
			if (Settings.frameCount % 4 == 0)
			{
				target.emit
					(
						70,
						cursor + (dir == 1 ? 15 : -15),
						offsetY - 40,
						1
					);
			}
		}

		if (stage == 0)
		{
			// Reaching the last index of route sets pending to 2.
			if (phase == route.length - 1)
				pending = 2;

			// dir is -1 whenever cursor is at or right of the first point.
			dir = cursor < points[0].x ? 1 : -1;

			drawRoute(route);

			if (phase == 8)
				for (int i = 0; i < points.length; i++)
					painter.drawLabel
						(
							cursor + (dir == 1 ? 45 : -45),
							offsetY - 30,
							labels[i],
							0,
							points[i],
							24
						);
		}

		if (stage == 1)
		{
			// altPath picks pathA over pathB for both the end check and the drawing.
			if (phase == (altPath ? pathA.length - 1 : pathB.length - 1))
				pending = 2;

			dir = cursor < points[0].x ? 1 : -1;

			drawRoute(altPath ? pathA : pathB);

			// Ease toward the first point.
			cursor += (points[0].x - cursor) / 4;
			offsetY += (points[0].y - offsetY) / 4;

			if (phase == 18)
				for (int i = 0; i < points.length; i++)
				{
					points[i].setLabel(labels[i], 0, false, false);
					target.emit(102, points[i].x, points[i].y, 1);
				}
		}

		if (stage == 2)
		{
			if (phase == (altPath ? pathC.length - 1 : pathD.length - 1))
				pending = 2;

			dir = cursor < points[0].x ? 1 : -1;

			drawRoute(altPath ? pathC : pathD);

			// Phase 13 sets the probe counter, marks pathDone and relabels every point.
			if (phase == 13)
			{
				probe.counter = 10;
				pathDone = true;

				for (int i = 0; i < points.length; i++)
					points[i].setLabel(labels[i], 0, false, false);

				return;
			}
		}
	}
}
