/*
 * Reads segment records from a PathReader stream and builds Segment objects from them. A type-0
 * record yields a fully set up segment whose points lie on a circle around a fixed centre. A
 * type-1 record yields a segment that holds only its point ids in state 3. The field order in the
 * stream must match the reads exactly: an id count byte, that many shorts, then, for type 0, a
 * mode byte, a cursor int and an origin short. An IOException is printed and the method returns.
 */
package game4;

import app.main7.AppConfig;

import java.io.IOException;

public final class PathLoader {

	// Reads one segment record. Type 0 carries the vertex ids and the segment
	// settings and lays the segment out on a circle; type 1 only stores the ids.
	private static void readSegment(final PathReader input) {
		try {
			// A flag other than 0 or 1 reaches the last return and nothing more is read.
			final byte flag = input.stream.readByte();

			if (flag == 0) {
				// The count is a signed byte, so at most 127 ids fit.
				final byte length = input.stream.readByte();
				final short[] buffer = new short[length];
				for (int i = 0; i < length; i++) {
					buffer[i] = input.stream.readShort();
				}

				// These three fields are read even when the id list is empty, so the stream stays
				// aligned with the next record.
				final byte mode = input.stream.readByte();
				final int cursor = input.stream.readInt();
				final short origin = input.stream.readShort();

				final Segment segment = Segment.create();
				if (buffer.length > 0) {
					segment.extent = Shape.current().width - 10;
					// The radius is a third of the size plus 10, capped at 50: a size of 90 gives
					// 40, and a size of 150 gives 60, which is clamped to 50.
					segment.radius = AppConfig.size / 3 + 10;
					if (segment.radius > 50) {
						segment.radius = 50;
					}
					segment.centerX = 360;
					Screen.centerX = Screen.width / 2;
					segment.centerY = Screen.baseY + AppConfig.size / 3 + 30;
					segment.count = 175;
					segment.angle = 0;
					// Integer division gives 360 / 175 = 2, so the points run from 0 to 348
					// degrees in 2-degree steps.
					segment.step = 360 / segment.count;
					segment.cosValues = new int[segment.count];
					segment.sinValues = new int[segment.count];
					segment.pointX = new int[segment.count];
					segment.pointY = new int[segment.count];

					// In simple mode the point arrays stay zero-filled.
					if (!AppConfig.simpleMode) {
						for (int i = 0; i < segment.sinValues.length; i++) {
							// Both products are scaled down by 1024 and made non-negative, so the
							// quadrant branches below supply the signs.
							segment.sinValues[i] = MathUtil.abs(segment.radius * MathUtil.sin(segment.angle) / 1024);
							segment.cosValues[i] = MathUtil.abs(segment.radius * MathUtil.cos(segment.angle) / 1024);

							// the quadrant of the angle decides the signs of the offsets from the centre
							if (segment.angle < 90) {
								segment.pointX[i] = segment.centerX + segment.cosValues[i];
								segment.pointY[i] = segment.centerY
										- segment.sinValues[i];
							} else if (segment.angle >= 90
									&& segment.angle < 180) {
								segment.pointX[i] = segment.centerX
										- segment.cosValues[i];
								segment.pointY[i] = segment.centerY
										- segment.sinValues[i];
							} else if (segment.angle >= 180
									&& segment.angle < 270) {
								segment.pointX[i] = segment.centerX
										- segment.cosValues[i];
								segment.pointY[i] = segment.centerY
										+ segment.sinValues[i];
							} else {
								segment.pointX[i] = segment.centerX
										+ segment.cosValues[i];
								segment.pointY[i] = segment.centerY
										+ segment.sinValues[i];
							}

							segment.angle += segment.step;

						}
					}
					segment.vertices = new Vertex[buffer.length];
					for (int i = 0; i < segment.vertices.length; i++) {
						segment.vertices[i] = new Vertex();
						segment.vertices[i].index = buffer[i];
						// Vertices are ordered 25 apart: 0, 25, 50 and so on.
						segment.vertices[i].order = i * 25;
						segment.vertices[i].delta = -999;
						segment.vertices[i].length = MathUtil.random(2, 5);
						segment.vertices[i].flag = MathUtil.random(-1, 2);
						final Vertex point = segment.vertices[i];
						point.shape = new Shape();
						point.shape.table = MathUtil.random(-999, -800);
						point.shape.start = -1;
						point.shape.end = -1;
						point.shape.left = -1;
						point.shape.right = -1;
						point.shape.label = "";
						final Shape shape = point.shape;
						point.shape.size = 20;
						shape.height = 20;
					}
					segment.active = false;
					segment.visible = false;
					segment.closed = false;
					segment.nextEvent = AppConfig.ticks
							+ MathUtil.random(1000, 2000);
					segment.state = 0;
					segment.selected = -1;
					segment.target = -1;
					segment.mode = mode;
					segment.cursor = cursor;
					segment.base = 0;
					Shape.current().configure(470, 408, 1);
					Shape.current().layer = 2;
					Shape.current().status = 1;
					segment.ratio = 0;
					segment.position = 0;
					segment.offset = 0;
					segment.mark = 0;
					// The capacity is not set here, so the value comes from Segment.create().
					segment.delay = -segment.capacity;
					segment.origin = origin;
					segment.counter = 0;
					// Layout and refresh run only after every field above has been set.
					segment.layout();
					segment.refresh();
					Display.refresh();
					return;
				}
				return;
			}
			if (flag == 1) {
				final byte length = input.stream.readByte();
				final short[] buffer = new short[length];
				for (int i = 0; i < length; i++) {
					buffer[i] = input.stream.readShort();
				}
				final Segment object = Segment.create();
				// No geometry or vertices are built for this type.
				object.state = 3;
				object.pointIds = buffer;
				return;
			}
			return;
		} catch (final IOException e) {
			e.printStackTrace();
			return;
		}
	}

}
