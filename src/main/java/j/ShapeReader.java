/*
 * Reads one shape message from the stream held by a ShapeInput: a type byte, then a count byte and
 * that many short ids. For type 0 it also reads a variant byte, a reward int and a duration short,
 * and only when ids were given does it rebuild the Shape from Shape.create(): a ring of points,
 * one Segment per id, cleared counters, a moved player entity, then layout(), start() and
 * Display.refresh() in that order. For type 1 it only stores the ids and sets state 3. Any other
 * type reads nothing more, and an IOException is printed and swallowed.
 */
package j;

import app.list.main.Settings;

import java.io.IOException;

public final class ShapeReader {

	private static void readShape(ShapeInput input) {
		try {
			byte type;
			if ((type = input.stream.readByte()) == 0) { // shape with segments
				byte count;
				// The count is a signed byte, so a stored value above 127 gives a negative size
				// and array creation throws, which the IOException handler does not catch.
				short[] ids = new short[count = input.stream.readByte()];
				for (int index = 0; index < count; index++) {
					ids[index] = input.stream.readShort();
				}

				// These fields are read even when there are no ids, which keeps the stream
				// position right for whatever is read next.
				byte variant = input.stream.readByte();
				int reward = input.stream.readInt();
				short duration = input.stream.readShort();

				Shape shape = Shape.create();

				// With zero ids the values just read are dropped and the Shape is left unchanged.
				if (ids.length > 0) {
					shape.requiredLevel = Calc.create().level - 10;

					// For example, a baseOffset of 90 gives 40, and 150 gives 60, which is then
					// capped at 50.
					shape.radius = Settings.baseOffset / 3 + 10;
					if (shape.radius > 50) {
						shape.radius = 50;
					}

					shape.centerX = 360;
					Screen.halfHeight = Screen.height / 2;
					shape.centerY = Screen.top + Settings.baseOffset / 3 + 30;
					shape.pointCount = 175;
					shape.angle = 0;
					// Integer division gives 2, so the 175 points cover 0 to 348 degrees and not a
					// full turn.
					shape.angleStep = 360 / shape.pointCount;

					shape.offsetsX = new int[shape.pointCount];
					shape.offsetsY = new int[shape.pointCount];
					shape.pointsX = new int[shape.pointCount];
					shape.pointsY = new int[shape.pointCount];

					// place the points on a circle around the centre, one per angle step
					if (!Settings.enabled) {
						for (int i = 0; i < shape.offsetsY.length; i++) {
							shape.offsetsY[i] = MathUtil.abs(shape.radius
									* MathUtil.sin(shape.angle) / 1024);
							shape.offsetsX[i] = MathUtil.abs(shape.radius
									* MathUtil.cos(shape.angle) / 1024);

							// pick the quadrant the angle lies in
							if (shape.angle < 90) {
								// The offsets are absolute values, so each branch picks the signs.
								// Y is subtracted for angles below 180 and added from 180 on.
								shape.pointsX[i] = shape.centerX
										+ shape.offsetsX[i];
								shape.pointsY[i] = shape.centerY
										- shape.offsetsY[i];
							} else if (shape.angle >= 90
									&& shape.angle < 180) {
								shape.pointsX[i] = shape.centerX
										- shape.offsetsX[i];
								shape.pointsY[i] = shape.centerY
										- shape.offsetsY[i];
							} else if (shape.angle >= 180
									&& shape.angle < 270) {
								shape.pointsX[i] = shape.centerX
										- shape.offsetsX[i];
								shape.pointsY[i] = shape.centerY
										+ shape.offsetsY[i];
							} else {
								shape.pointsX[i] = shape.centerX
										+ shape.offsetsX[i];
								shape.pointsY[i] = shape.centerY
										+ shape.offsetsY[i];
							}

							shape.angle += shape.angleStep;
						}
					}

					// create one segment per id read
					shape.segments = new Segment[ids.length];
					for (int index = 0; index < shape.segments.length; index++) {
						shape.segments[index] = new Segment();
						shape.segments[index].id = ids[index];
						// Segments are spaced 25 apart, so the third one gets 50.
						shape.segments[index].offset = index * 25;
						shape.segments[index].position = -999;
						shape.segments[index].speed = MathUtil.random(2, 5);
						shape.segments[index].direction = MathUtil.random(-1, 2);

						Segment segment = shape.segments[index];
						segment.entity = new Calc();
						segment.entity.x = MathUtil.random(-999, -800);
						segment.entity.animationId = -1;
						segment.entity.graphicId = -1;
						segment.entity.targetId = -1;
						segment.entity.faceDirection = -1;
						segment.entity.message = "";
						Calc entity = segment.entity;
						segment.entity.health = 20;
						entity.maxHealth = 20;
					}

					// reset the remaining state
					shape.running = false;
					shape.completed = false;
					shape.failed = false;
					shape.nextSpawnTime = Settings.defaultScale
							+ MathUtil.random(1000, 2000);
					shape.state = 0;
					shape.selectedIndex = -1;
					shape.targetIndex = -1;
					shape.variant = variant;
					shape.reward = reward;
					shape.score = 0;

					Calc.create().moveTo(470, 408, 1);
					Calc.create().facing = 2;
					Calc.create().movementMode = 1;

					shape.kills = 0;
					shape.misses = 0;
					shape.streak = 0;
					shape.elapsed = 0;
					// The scroll starts one full track length to the left.
					shape.scrollX = -shape.trackLength;
					shape.duration = duration;
					shape.timer = 0;
					shape.layout();
					shape.start();
					Display.refresh();
				}
			} else if (type == 1) { // ids only
				byte count;
				short[] ids = new short[count = input.stream.readByte()];
				for (int index = 0; index < count; index++) {
					ids[index] = input.stream.readShort();
				}

				Shape shape = Shape.create();
				// Unlike type 0, nothing is laid out, started or refreshed here.
				shape.state = 3;
				shape.segmentIds = ids;
			}
		} catch (IOException ioe) {
			// If the read fails partway, any fields already assigned stay as they are.
			ioe.printStackTrace();
		}
	}

}
