package app3;

import app5.Effects;

import r.ArrayStepper;
import r.Spawner;

public class PathBuilderTask extends ArrayStepper {

	/**
	 * State 3's frame: the skill's sequence while skill is set, else the attack's
	 * (ArrayStepper.step); once the sequence has run out it goes on in the state it left (index).
	 * Without targets given yet (it only stands beside the one it aims at), it waits.
	 */
	public final void finishStep() {
		if (values == null) {
			return;
		}
		if (skill) {
			execute();
		} else {
			super.step();
		}
		if (index != 0) {
			stage = index;
			index = 0;
		}
	}

	public final void execute() {
		if (mode == 0) {
			// On the last frame of the table, index is set to 2 before the frame plays.
			if (limit == table.length - 1) {
				index = 2;
			}

			// facing is 1 when the first target lies to the right of posX, else -1.
			facing = (posX < values[0].posX) ? 1 : -1;

			advance(table);

			// Ease the base position a quarter of the way towards the first point.
			posX += (values[0].posX - posX) / 4;
			posY += (values[0].posY - posY) / 4;

			anchorX = posX;

			// Frame 8 is the one that appends a segment and path command for every point.
			if (limit == 8) {
				for (int i = 0; i < values.length; i++) {
					values[i].update(data[i], 0, false, false);
					Effects.play(102, values[i].posX, values[i].posY, 1);
				}
			}
		}

		if (mode == 1) {
			if (limit == travelTable.length - 1) {
				index = 2;
			}

			facing = (posX < values[0].posX) ? 1 : -1;

			advance(travelTable);

			if (limit == 8) {
				for (int i = 0; i < values.length; i++) {
					// The spawn sits 45 units ahead in the facing direction and 25 above posY.
					Spawner.spawn(posX + ((facing == 1) ? 45 : -45), posY - 25, data[i], 0, values[i], 24);
				}
			}
		}

		if (mode == 2) {
			if (limit == enterTable.length - 1) {
				index = 2;
			}

			facing = (posX < values[0].posX) ? 1 : -1;

			advance(enterTable);

			posX += (values[0].posX - posX) / 4;

			anchorX = posX;
			anchorY = posY;

			if (limit == 12) {
				for (int i = 0; i < values.length; i++) {
					values[i].update(data[i], 0, false, false);
					Effects.play(102, values[i].posX, values[i].posY, 1);
				}
				// Returning here skips nothing further.
				return;
			}
		}
	}
}
