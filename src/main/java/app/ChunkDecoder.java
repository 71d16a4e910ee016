/*
 * Reads a one-byte type from a packet's data stream and updates the shared GameState singleton
 * from it. Type 0 reads a count-prefixed list of short ids, then a difficulty byte, an int seed
 * and a short time limit. When that list is nonempty, it rebuilds the ring points, the items and
 * every round counter, then calls updateLayout, startRound and Music.restart in that order. Type 1
 * reads another count-prefixed list, stores it as results and sets mode 3. Read errors are printed
 * and otherwise dropped.
 */
package app;

import app.main.Config;

import java.io.IOException;

public final class ChunkDecoder {

	// Packet type 0 sets up a new round, type 1 stores the round's results.
	private static void decode(Packet packet) {
		try {
			byte packetType;
			// Any type other than 0 or 1 is read and then ignored.
			if ((packetType = packet.data.readByte()) == 0) {
				byte count;
				// The count is one signed byte followed by that many shorts; each read advances
				// the stream, so the fields must be read in exactly this order.
				short[] ids = new short[count = packet.data.readByte()];
				for (int i = 0; i < count; i++) {
					ids[i] = packet.data.readShort();
				}
				byte difficulty = packet.data.readByte();
				int seed = packet.data.readInt();
				short timeLimit = packet.data.readShort();
				GameState state = GameState.getInstance();
				short limit = timeLimit;
				int roundSeed = seed;
				byte level = difficulty;
				short[] itemIds = ids;
				GameState game = state;
				// An empty id list skips all setup, so the previous round's state stays as it was,
				// though difficulty, seed and time limit were already consumed.
				if (itemIds.length > 0) {
					game.startY = Entity.getPlayer().y - 10;
					GameState setup = game;
					// The radius grows with the stage and is capped at 50: stage 90 gives 40,
					// while stage 150 gives 60, which is then cut to 50.
					game.radius = Config.stage / 3 + 10;
					if (setup.radius > 50) {
						setup.radius = 50;
					}
					setup.centerX = 360;
					Screen.halfWidth = Screen.width / 2;
					setup.centerY = Screen.top + Config.stage / 3 + 30;
					setup.pointCount = 175;
					setup.angle = 0;
					// Integer division gives 2, so the 175 points run from 0 to 348 degrees rather
					// than a full circle.
					setup.angleStep = 360 / setup.pointCount;
					setup.offsetsY = new int[setup.pointCount];
					setup.offsetsX = new int[setup.pointCount];
					setup.pointsX = new int[setup.pointCount];
					setup.pointsY = new int[setup.pointCount];
					GameState ring = setup;
					// In low detail the point arrays are still allocated but are left all zero.
					if (!Config.lowDetail) {
						// Points on a circle around (centerX, centerY); the quadrant gives the signs.
						for (int p = 0; p < ring.offsetsX.length; p++) {
							ring.offsetsX[p] = FastMath.abs(ring.radius * FastMath.cos(ring.angle) / 1024);
							ring.offsetsY[p] = FastMath.abs(ring.radius * FastMath.sin(ring.angle) / 1024);
							if (ring.angle < 90) {
								ring.pointsX[p] = ring.centerX + ring.offsetsX[p];
								ring.pointsY[p] = ring.centerY - ring.offsetsY[p];
							} else if (ring.angle >= 90 && ring.angle < 180) {
								ring.pointsX[p] = ring.centerX - ring.offsetsX[p];
								ring.pointsY[p] = ring.centerY - ring.offsetsY[p];
							} else if (ring.angle >= 180 && ring.angle < 270) {
								ring.pointsX[p] = ring.centerX - ring.offsetsX[p];
								ring.pointsY[p] = ring.centerY + ring.offsetsY[p];
							} else {
								ring.pointsX[p] = ring.centerX + ring.offsetsX[p];
								ring.pointsY[p] = ring.centerY + ring.offsetsY[p];
							}
							ring.angle += ring.angleStep;
						}
					}
					game.items = new Item[itemIds.length];
					for (int k = 0; k < game.items.length; k++) {
						game.items[k] = new Item();
						game.items[k].id = itemIds[k];
						// Items are staggered 25 apart, so item 3 gets a delay of 75.
						game.items[k].delay = k * 25;
						game.items[k].position = -999;
						game.items[k].speed = FastMath.random(2, 5);
						game.items[k].drift = FastMath.random(-1, 2);
						Item item;
						(item = game.items[k]).entity = new Entity();
						// Each entity starts off to the left, between -999 and -800.
						item.entity.x = FastMath.random(-999, -800);
						item.entity.targetX = -1;
						item.entity.targetY = -1;
						item.entity.lastX = -1;
						item.entity.lastY = -1;
						item.entity.label = "";
						Entity entity = item.entity;
						item.entity.width = 20;
						entity.height = 20;
					}
					game.finished = false;
					game.paused = false;
					game.failed = false;
					game.nextSpawnTime = Config.time + FastMath.random(1000, 2000);
					game.mode = 0;
					game.selectedIndex = -1;
					game.hoverIndex = -1;
					game.difficulty = level;
					game.seed = roundSeed;
					game.score = 0;
					Entity.getPlayer().moveTo(470, 408, 1);
					Entity.getPlayer().direction = 2;
					Entity.getPlayer().frame = 1;
					game.combo = 0;
					game.hits = 0;
					game.misses = 0;
					game.elapsed = 0;
					// The scroll starts one full scroll length before zero.
					game.scrollOffset = -game.scrollLength;
					game.timeLimit = limit;
					game.timer = 0;
					// Every field above is set before the layout update and the round start run.
					game.updateLayout();
					game.startRound();
					Music.restart();
				}
			} else if (packetType == 1) {
				byte count;
				short[] ids = new short[count = packet.data.readByte()];
				for (int i = 0; i < count; i++) {
					ids[i] = packet.data.readShort();
				}
				GameState state = GameState.getInstance();
				short[] itemIds = ids;
				GameState game = state;
				// Unlike type 0, an empty list is still stored and the mode still switches to 3.
				state.mode = 3;
				game.results = itemIds;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
