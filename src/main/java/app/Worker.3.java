/*
 * Runs one tick of a worker behaviour chosen by state 7, 0, 1 or 2, each passing a route array to
 * record and firing a one-off action when step hits a fixed value. States 0, 1 and 2 face toward
 * path[0] and set mode to 2 at the route's last index, with useRouteA choosing the A or B arrays.
 */
package app;

import app.registry.main.Config;

public final class Worker
        extends BaseWorker {

    public final void execute() {
        if (state == 7) {
            if (step > 8) {
                step = 8;
            }

            record(route);
            // Draws only on every fourth tick, 15 units ahead of dir.
            if (Config.tick % 4 == 0) {
                canvas.draw(70, posX + (dir == 1 ? 15 : -15), posY - 40, 1);
            }
        }

        if (state == 0) {
            // Compared before record runs, so this uses step as it was on entry.
            if (step == route.length - 1) {
                mode = 2;
            }

            dir = posX < path[0].x ? 1 : -1;
            record(route);

            if (step == 8) {
                for (int i = 0; i < path.length; i++) {
                    // Spawns one per path entry, 45 ahead and 30 above.
                    spawner.spawn(posX + (dir == 1 ? 45 : -45), posY - 30, points[i], 0, path[i], 24);
                }
            }
        }

        if (state == 1) {
            if (step == (useRouteA ? moveRouteA.length - 1 : moveRouteB.length - 1)) {
                mode = 2;
            }

            dir = posX < path[0].x ? 1 : -1;
            record(useRouteA ? moveRouteA : moveRouteB);

            // move a quarter of the remaining distance toward the first path entry
            posX += (path[0].x - posX) / 4;
            // Integer division truncates, so a gap of 10 moves 2, −10 moves −2, and gaps under 4
            // stop moving.
            posY += (path[0].y - posY) / 4;

            if (step == 18) {
                for (int i = 0; i < path.length; i++) {
                    path[i].assign(points[i], 0, false, false);
                    canvas.draw(102, path[i].x, path[i].y, 1);
                }
            }
        }

        if (state == 2) {
            if (step == (useRouteA ? finishRouteA.length - 1 : finishRouteB.length - 1)) {
                mode = 2;
            }

            dir = posX < path[0].x ? 1 : -1;
            record(useRouteA ? finishRouteA : finishRouteB);

            // At step 13 every path entry is reset from points after ready and flag are set.
            if (step == 13) {
                active.ready = 10;
                flag = true;

                for (int i = 0; i < path.length; i++) {
                    path[i].assign(points[i], 0, false, false);
                }

                return;
            }
        }
    }
}
