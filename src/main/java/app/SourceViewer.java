package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;
import app.main12.GameMidlet;
import app.text.BranchDispatcher;

import app5.BossList;
import app5.CountdownTimer;
import app5.FirstTimers;
import app5.SecondTimers;
import app5.TimedRetryWorker;

import r.Base;
import r.PendingTaskRunner;
import r.Task;
import r.TaskNodeBase;

/**
 * Stand-in for the original's game screen and game world, which are far larger than all their
 * callers here: it holds only what the parts read, and draws the server it is connected to and
 * the last text a server message brought. Each frame it steps the keys' tasks, the tutorial's
 * retry worker, the countdowns and the pending task nodes, and draws the round, the dispatched
 * slots, the started countdowns and the boss notices.
 */
public final class SourceViewer extends Base {
    public static boolean ready;
    /** The name of the server the screen was reloaded for. */
    public static String source;
    public boolean reload;
    /** The top of the world the screen shows (the camera's y). */
    public static int top;
    public static final TaskStepper steps = new TaskStepper();
    public static final TimedRetryWorker retry = new TimedRetryWorker();

    public final void update() {
        reload = false;
        steps.runSteps();
        retry.runTimed();
        tick(FirstTimers.items);
        tick(SecondTimers.items);
        Vector nodes = TaskNodeBase.ownerList;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ((PendingTaskRunner) nodes.elementAt(i)).runPendingTasks();
        }
    }

    /** Counts each countdown down; an expired one leaves its list. */
    private static void tick(Vector timers) {
        for (int i = timers.size() - 1; i >= 0; i--) {
            ((CountdownTimer) timers.elementAt(i)).tick();
        }
    }

    public final void draw(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        TextFont.standard.drawString(g, GameMidlet.serverName + ":" + GameMidlet.port, Config.textX, 4, 2);
        if (Task.text != null) {
            TextFont.standard.drawString(g, Task.text, Config.textX, Config.textY, 2);
        }
        drawRound(g);
        BranchDispatcher.dispatch(g);
        for (int i = 0; i < SecondTimers.items.size(); i++) {
            ((CountdownTimer) SecondTimers.items.elementAt(i)).draw(g, 4, 24 + i * TextFont.standard.height);
        }
        BossList.drawBossList(g);
    }

    /** The round's ring, a dot a point, and its runners; the screen follows the ring's centre. */
    private static void drawRound(Graphics g) {
        Minigame round = Minigame.getInstance();
        if (!round.shown) {
            return;
        }
        int dx = Config.textX - round.centerX;
        g.setColor(0xFFCC00);
        for (int i = 0; i < round.pointX.length; i++) {
            g.fillRect(round.pointX[i] + dx, round.pointY[i] - top, 2, 2);
        }
        for (int i = 0; i < round.runners.length; i++) {
            Player runner = round.runners[i].avatar;
            g.drawRect(runner.x + dx, runner.y - top - runner.height, runner.width, runner.height);
        }
    }
}
