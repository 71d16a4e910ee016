package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.main12.Config;
import app.main12.GameMidlet;
import app.state.DataBase;
import app.state2.MessageDispatcher;

import app4.Label;

import game.LayoutPainter;
import game.LayoutUpdater;

import game3.Simulation;

import game4.TextHistory;
import app5.NamedVector;

import r.TileSheet;

import game7.InfoMessage;

import r.Base;
import r.Level;
import app.text.BranchDispatcher;

import app5.BossList;
import app5.CountdownTimer;
import app5.FirstTimers;
import app5.SecondTimers;
import app5.TimedRetryWorker;

import r.PendingTaskRunner;
import r.Layout;
import r.TaskNodeBase;

import unnamed.Effects;
import unnamed.MenuScreen;

/**
 * Stand-in for the original's game screen and game world, which are far larger than all their
 * callers here: it holds only what the parts read, and draws the server it is connected to. It
 * holds the map (its background items, hotspots and
 * their labels, effects), the camera, which follows the player, moved by the arrow keys or walking
 * to a point, and draws the map first, then the actors (monsters with their HP bars, NPCs with
 * their captions), then the monsters' shots and the effects, then the captcha creature; an item's
 * info panel goes over the text. Each frame it steps the monsters' motion (app.MotionController)
 * and shots, and every 20th tick names the actors of the player's owner nearby (NearbyAlertThread). Each frame it steps the keys' tasks, the tutorial's
 * retry worker, the countdowns and the pending task nodes, and draws the round, the dispatched
 * slots, the started countdowns and the boss notices; over them the chat log, the chat bubble over
 * the player's head, the companion's bubble and the idle hint.
 */
public final class SourceViewer extends Base {
    public static boolean ready;
    /** The name of the server the screen was reloaded for. */
    public static String source;
    public boolean reload;
    /** The map point at the screen's top left corner. */
    public static int cameraX;
    public static int cameraY;
    /** The map shown, and the line its items have a mirrored copy about, if they have one. */
    public static int mapId;
    public static boolean mirror;
    public static int mirrorX;
    public static boolean hideItems;
    public static boolean smallScreen;
    public static boolean compactLayout;
    public static boolean interrupted;
    public static boolean interacting;
    public static boolean paused;
    public static final Vector items = new Vector();
    public static final Vector hotspots = new Vector();
    public static final Vector effects = new Vector();
    /** The actors of the world: monsters (Painter) and NPCs, and the one selected. */
    public static final Vector monsters = new Vector();
    public static final Vector npcs = new Vector();
    public BaseTask current;
    /** The world's mode (51 and 113 leave out NPCs' captions), and the score kind 6 NPCs show. */
    public static int mode;
    public static int score;
    /** The selection arrow over the actor selected, and the sparkles' frames, made blank at the first draw. */
    public static Image arrow;
    public static TileSheet sparkle;
    /** The items' info records (Widget), the one shown as a panel (null when none), its top. */
    public static final NamedVector itemInfos = new NamedVector("item infos");
    public static Widget info;
    public static int panelTop;
    /** How far the player goes in a frame. */
    private static final int STEP = 4;
    /** The darts game, once started. */
    public Level darts;
    public static final TaskStepper steps = new TaskStepper();
    public static final TimedRetryWorker retry = new TimedRetryWorker();
    /** What the last registry lookup a server message asked for found ("null" for nothing). */
    public static String found;
    /**
     * What the stand-in's own messages (r.Task) show over the screen: a marquee label in its box,
     * a rich-text panel, the chat history, the bottom row, and menu or table labels.
     */
    public static String marquee;
    public static int marqueeX;
    public static int marqueeY;
    public static int marqueeWidth;
    public static int marqueeHeight;
    public static LayoutPainter panel;
    /**
     * The companion that speaks the info and chat lines said to it (its bubble follows the player),
     * and the chat/info bubble over the player's head; each bubble is made on first use (it loads
     * its image when first made, so not before the display is up): companion(), chat().
     */
    public static final TextHistory history = new TextHistory();
    public static game7.MenuScreen chat;
    /** The chat command a touch screen shows. */
    public static Button command;
    /** The idle hint, once one is set. */
    public static MessageDispatcher hint;
    public static LayoutArranger row;
    public static String[] labels;
    /**
     * The slide-in menu over the game screen: its bars and scroll (Simulation) and its list input
     * (LayoutUpdater), which share the scroll; null when none is open. What the screen has in
     * focus, which a pick clears.
     */
    public static Simulation menu;
    public static LayoutUpdater list;
    public Object focus;
    /** The map's tiles by row and column (MathUtil.distance); none are known here. */
    public static byte[][] tiles = new byte[0][];
    /** Frames the view still shakes for (a creature landed, an attack struck). */
    public static int shake;
    /** The captcha the captcha creature carries (null: none, unnamed.Captcha not drawn), and its text. */
    public Object pendingCaptcha;
    public String captchaText;

    /** Moves the player by the arrow keys, or on towards its target, and the camera with it. */
    public final void update() {
        reload = false;
        if (menu != null) {
            stepMenu();
        }
        // '#' opens the settings form over the game screen, from the settings stored.
        if (Config.keyStates[11]) {
            Config.clearKeys();
            DataBase.loadSettings();
            DataBase.getInstance().startApp();
        }
        // Taking the popup through input() lays it out on first use.
        InputDialog input = input();
        input.update();
        // While the input popup runs, its soft keys, or a tap, press its buttons.
        Button left = input.leftButton;
        Button right = input.rightButton;
        // Keys are cleared before the button acts, so its action sees no stale keys. The left
        // button is checked first, so with both pressed only the left one acts this frame.
        if (input.running && (Config.keyStates[12] || left.isClicked(left.x, left.y))) {
            Config.clearKeys();
            left.perform();
        } else if (input.running && (Config.keyStates[13] || right.isClicked(right.x, right.y))) {
            Config.clearKeys();
            right.perform();
        }
        if (darts != null) {
            darts.update();
        }
        Player player = Player.getInstance();
        // Right minus left: with both held, dx is 0, and the walk to the target goes on.
        int dx = (Config.keyStates[6] ? STEP : 0) - (Config.keyStates[4] ? STEP : 0);
        int dy = (Config.keyStates[8] ? STEP : 0) - (Config.keyStates[2] ? STEP : 0);
        if (dx != 0) {
            // Only a sideways move turns the figure; up or down keeps its facing.
            player.directionX = dx > 0 ? 1 : -1;
        }
        if (dx != 0 || dy != 0) {
            // Any key move drops the walk target and the action waiting on it.
            player.target = null;
            player.arrivalAction = null;
            if (dx != 0) {
                player.direction = dx > 0 ? 1 : -1;
            }
            player.x += dx;
            player.y += dy;
        } else if (player.target != null
                && (player.x != player.target.left || player.y != player.target.right)) {
            // Each axis closes by at most STEP: 10 away goes 4, 4, 2 and lands exactly.
            player.x += Math.max(-STEP, Math.min(STEP, player.target.left - player.x));
            player.y += Math.max(-STEP, Math.min(STEP, player.target.right - player.y));
            if (player.x == player.target.left && player.y == player.target.right
                    && player.arrivalAction != null) {
                Button arrival = player.arrivalAction;
                // Cleared before it runs, so the action fires once and may set a new one.
                player.arrivalAction = null;
                arrival.perform();
            }
        }
        // Centres the camera on the player: a 240-wide screen and x 500 give cameraX 380.
        cameraX = player.x - Config.screenWidth / 2;
        cameraY = player.y - Config.screenHeight / 2;
        if (shake > 0) {
            shake--;
            // The offset alternates while counting down: shake 3 gives +2, -2, +2 over three
            // frames.
            cameraY += shake % 2 == 0 ? 2 : -2;
        }
        for (int i = 0; i < monsters.size(); i++) {
            ((Painter) monsters.elementAt(i)).step();
        }
        r.Spawner.update();
        NearbyAlertThread.startIfDue();
        for (int i = 0; i < Label.labels.size(); i++) {
            // The first label tapped takes the click, and clearing pointerClicked keeps anything
            // later in the frame from acting on it.
            if (((Label) Label.labels.elementAt(i)).tapped(cameraX, cameraY)) {
                Config.pointerClicked = false;
                break;
            }
        }
        app5.Effects.update();
        history.tick();
        if (chat != null) {
            chat.update();
        }
        if (command != null && command.isClicked(commandX(), commandY())) {
            // Like a label tap, the click is used up before the command acts.
            Config.pointerClicked = false;
            command.perform();
        }
        steps.runSteps();
        retry.runTimed();
        tick(FirstTimers.items);
        tick(SecondTimers.items);
        Vector nodes = TaskNodeBase.ownerList;
        // Walked backwards, so an entry that leaves the list during its own run does not shift
        // those still to come.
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
        // Clears the whole screen to black before anything is drawn.
        g.setColor(0);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        Player player = Player.getInstance();
        if (player.markerImage == null) {
            // Made once; later draws reuse them.
            player.markerImage = Image.createImage(24, 48);
        }
        if (arrow == null) {
            arrow = Image.createImage(9, 6);
            sparkle = new TileSheet(Image.createImage(8, 32), 8, 8);
        }
        // From here on drawing is in map coordinates: map point cameraX, cameraY lands at the
        // screen's top left.
        g.translate(-cameraX, -cameraY);
        for (int i = 0; i < items.size(); i++) {
            ((MenuScreen) items.elementAt(i)).paintMenu(g);
        }
        // In translated coordinates this clip is exactly the screen.
        g.setClip(cameraX, cameraY, Config.screenWidth, Config.screenHeight);
        g.setColor(0xFFFFFF);
        // The player's box, 8 wide and 16 tall, stands on player.y.
        g.drawRect(player.x - 4, player.y - 16, 8, 16);
        for (int i = 0; i < monsters.size(); i++) {
            ((Painter) monsters.elementAt(i)).render(g);
        }
        for (int i = 0; i < npcs.size(); i++) {
            BaseTask npc = (BaseTask) npcs.elementAt(i);
            npc.run(g);
            if (npc instanceof r.TaskRunner) {
                ((r.TaskRunner) npc).drawCaption(g);
            }
        }
        r.Spawner.draw(g);
        app5.Effects.draw(g);
        // The translate is undone; everything after is in screen coordinates.
        g.translate(cameraX, cameraY);
        if (pendingCaptcha != null) {
            unnamed.Captcha.paint(g, player.x, player.y);
        }
        for (int i = 0; i < Label.labels.size(); i++) {
            ((Label) Label.labels.elementAt(i)).paint(g, cameraX, cameraY);
        }
        TextFont.standard.drawString(g, GameMidlet.serverName + ":" + GameMidlet.port, Config.textX, 4, 2);
        drawRound(g);
        BranchDispatcher.dispatch(g);
        for (int i = 0; i < SecondTimers.items.size(); i++) {
            ((CountdownTimer) SecondTimers.items.elementAt(i)).draw(g, 4, 24 + i * TextFont.standard.height);
        }
        BossList.drawBossList(g);
        if (found != null) {
            TextFont.standard.drawString(g, found, Config.textX, Config.textY + TextFont.standard.height + 4, 2);
        }
        for (int i = 0; i < Config.chatLog.messages.size(); i++) {
            InfoMessage said = (InfoMessage) Config.chatLog.messages.elementAt(i);
            TextFont.small.drawString(g, said.text, 2, 20 + i * TextFont.small.height, 0);
        }
        if (labels != null) {
            StringBuffer shown = new StringBuffer();
            for (int i = 0; i < labels.length; i++) {
                shown.append('[').append(labels[i]).append(']');
            }
            TextFont.standard.drawString(g, shown.toString(), Config.textX, Config.textY + 20, 2);
        }
        if (marquee != null) {
            Layout.layout(g, marquee, marqueeX, marqueeY, marqueeWidth, marqueeHeight, TextFont.standard);
        }
        if (panel != null) {
            panel.render(g);
        }
        if (row != null && row.layoutDisabled) {
            for (int i = 0; i < row.itemsSnapshot.size(); i++) {
                // Cells run left to right from row.positions, cellSize apart, each from row.offset
                // to the bottom edge; the selected one is yellow.
                int x = row.positions + i * row.cellSize;
                g.setColor(i == row.index ? 0xFFFF00 : 0xFFFFFF);
                g.drawRect(x, row.offset, row.cellSize - 1, Config.screenHeight - row.offset - 1);
                String[] lines = ((LayoutItem) row.itemsSnapshot.elementAt(i)).lines;
                for (int j = 0; j < lines.length; j++) {
                    TextFont.small.drawString(g, lines[j], x + row.cellSize / 2,
                            row.offset + 3 + j * TextFont.small.height, 2);
                }
            }
        }
        if (darts != null) {
            darts.draw(g);
        }
        if (info != null) {
            info.layout.paint(g);
            info.layout(g, 8, panelTop + 8);
        }
        // The bubbles: the one over the player's head, then the companion's.
        if (chat != null) {
            // Screen position of the box's top, facing the player's way.
            chat.paint(g, player.x - cameraX, player.y - 16 - cameraY, player.direction);
        }
        if (history.visible && history.bubble != null) {
            history.bubble.paint(g, history.posX, history.posY, history.facing);
        }
        if (hint != null) {
            hint.dispatchMessage(g);
        }
        if (command != null) {
            command.paint(g, commandX(), commandY());
        }
        if (menu != null) {
            // The menu and then the input popup are drawn last, over everything else.
            drawMenu(g);
        }
        input().paint(g);
    }

    /**
     * Synchronized, so two threads asking at once make only one bubble.
     */
    public static synchronized TextHistory companion() {
        if (history.bubble == null) {
            history.bubble = new game7.MenuScreen();
        }
        return history;
    }

    public static synchronized game7.MenuScreen chat() {
        if (chat == null) {
            chat = new game7.MenuScreen();
        }
        return chat;
    }

    /** The chat command's place: its own, or else the right soft key's. */
    private static int commandX() {
        // A negative x or y means unset; the command then sits on the right soft key, 1 pixel in
        // from the edges.
        return command.x < 0 ? Config.screenWidth - Button.WIDTH - 1 : command.x;
    }

    private static int commandY() {
        return command.y < 0 ? Config.screenHeight - Button.HEIGHT - 1 : command.y;
    }

    /**
     * Opens the slide-in menu: a bar an entry, sliding in from the right edge to a quarter of the
     * screen's width, one after another; a pick sends the entry's index (MenuPick).
     */
    public static void openMenu(String[] labels) {
        Simulation panel = new Simulation();
        LayoutUpdater input = new LayoutUpdater();
        panel.entries = new Vector();
        // buffer holds each bar's left edge; every bar starts at the right edge, off the screen.
        panel.buffer = new int[labels.length];
        panel.sourceBlocked = new boolean[labels.length];
        for (int i = 0; i < labels.length; i++) {
            panel.entries.addElement(new Button(labels[i], new MenuPick(), i, null));
            panel.buffer[i] = Config.screenWidth;
        }
        // Bars stop at a quarter of the width: 240 gives 60.
        panel.threshold = Config.screenWidth / 4;
        input.items = panel.entries;
        input.itemHeight = Button.HEIGHT + 6;
        input.areaLeft = panel.threshold;
        input.areaTop = 24;
        input.areaWidth = Config.screenWidth - input.areaLeft;
        // The area is as tall as its entries, but ends a button's height plus 2 above the bottom
        // edge.
        input.areaHeight = Math.min(labels.length * input.itemHeight,
                Config.screenHeight - input.areaTop - Button.HEIGHT - 2);
        // Both scrolls share this limit; it is 0 when every entry fits: 10 entries 30 high in a
        // 200-pixel area give 100. With no labels, everything is 0.
        input.maxScroll = panel.limitHigh = labels.length * input.itemHeight - input.areaHeight;
        input.enabled = true;
        input.panel = panel;
        list = input;
        // Set last; update steps the menu only while menu is non-null.
        menu = panel;
    }

    /** The list's keys and pointer, then the bars' and the scroll's motion, sharing the scroll. */
    private static void stepMenu() {
        Simulation panel = menu;
        LayoutUpdater input = list;
        input.update();
        // The list's state is copied into the simulation, stepped, and copied back below, so the
        // two keep one scroll.
        panel.paused = input.dragging;
        panel.energy = input.velocity;
        panel.accumulator = input.targetScroll;
        panel.mirror = input.scroll;
        panel.selectedIndex = input.selectedIndex;
        // A pick is handed on once: action is cleared and the simulation's ready set.
        if (input.action != 0) {
            input.action = 0;
            panel.ready = 1;
        }
        // A close request is handed on once the same way.
        if (input.closeRequested) {
            input.closeRequested = false;
            panel.fullReset = true;
            panel.pendingFlag = true;
        }
        panel.update();
        input.velocity = panel.energy;
        input.targetScroll = panel.accumulator;
        input.scroll = panel.mirror;
    }

    /** The bars in the list's area, scrolled, each a HUD frame with its entry; the selected one outlined. */
    private static void drawMenu(Graphics g) {
        Simulation panel = menu;
        LayoutUpdater input = list;
        g.setClip(0, input.areaTop, Config.screenWidth, input.areaHeight);
        for (int i = 0; i < panel.buffer.length; i++) {
            // Each bar's top moves up with the shared scroll.
            int y = input.areaTop + i * input.itemHeight - panel.mirror;
            // Each frame spans from the bar's left edge to the right edge of the screen.
            Effects.drawFrame(panel.buffer[i], y, Config.screenWidth - panel.buffer[i], input.itemHeight - 2, g);
            TextFont.medium.drawString(g, ((Button) panel.entries.elementAt(i)).label, panel.buffer[i] + 6,
                    y + (input.itemHeight - 2 - TextFont.medium.height) / 2, 0);
            if (i == input.selectedIndex) {
                g.setColor(0xFFFF00);
                g.drawRect(panel.buffer[i] + 1, y + 1, Config.screenWidth - panel.buffer[i] - 3, input.itemHeight - 5);
            }
        }
        // Restored so later drawing is not clipped to the list.
        Config.restoreClip(g);
    }

    /** The keys typed go to the input popup. */
    public final void keyPressed(int keyCode) {
        input().keyPressed(keyCode);
    }

    /**
     * The text input popup over the game screen, placed above the soft keys on first use; the
     * text it takes goes out through the session (TextSender).
     */
    public static synchronized InputDialog input() {
        InputDialog input = InputDialog.getInstance();
        // A null left button marks the popup as not yet placed.
        if (input.leftButton == null) {
            // The input field sits 40 pixels above the soft key row.
            input.input.y = Config.screenHeight - Button.HEIGHT - 40;
            input.layout();
            input.listener = new TextSender();
        }
        return input;
    }

    /** The round's ring, a dot a point, and its runners; the screen follows the ring's centre. */
    private static void drawRound(Graphics g) {
        Minigame round = Minigame.getInstance();
        if (!round.shown) {
            return;
        }
        // Shifts the ring so its centre lands on textX; only y follows the camera. textX 120 and
        // centerX 300 give dx -180.
        int dx = Config.textX - round.centerX;
        g.setColor(0xFFCC00);
        for (int i = 0; i < round.pointX.length; i++) {
            g.fillRect(round.pointX[i] + dx, round.pointY[i] - cameraY, 2, 2);
        }
        for (int i = 0; i < round.runners.length; i++) {
            Player runner = round.runners[i].avatar;
            // A runner's box rises from its feet at y.
            g.drawRect(runner.x + dx, runner.y - cameraY - runner.height, runner.width, runner.height);
        }
    }
}
