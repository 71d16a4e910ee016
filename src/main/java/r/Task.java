package r;

import java.io.DataInputStream;
import java.util.Vector;

import app.Button;
import app.ImageSourceSelector;
import app.LayoutArranger;
import app.LayoutItem;
import app.Message;
import app.Player;
import app.Source;
import app.SourceViewer;

import app5.ScreenLayout;
import app5.Strings;

import game7.MainMenu;
import app.main12.Config;

import unnamed.ShipScreen;
import app.SettingsLoader;
import app.text.Lookup;

import app5.BossList;
import app5.CountdownTimer;
import app5.FirstTimers;
import app5.Item;
import app5.ItemComponent;
import app5.ItemEntry;
import app5.PageTimer;
import app5.SecondTimers;
import app5.TaskRegistry;

import game4.GameLoop;
import game4.Worker;
import app.RechargeScreen;

import app5.ClanImageRegistry;
import app5.ItemTemplates;
import app5.ShortValue;
import app5.Skills;
import app.state.Hub;
import app.state.Poller;
import app.state.Labels;
import app.state2.MessageDispatcher;
import app.state2.Payload;

import game.LayoutPainter;
import app.Panel;
import app.Popup;
import app.TextFirstLine;

import app5.TaskRunner;

/**
 * Stand-in for the original's message handler, which is far larger than all its callers here.
 * Each session hands it its messages (onMessage); its pump, QueueRunner, passes them on one at a
 * time to the code that reads each message id (process). A connection that drops or fails is
 * reported on screen by the server picker, ImageSourceSelector.
 */
public class Task {
    /** The ship screen: b mode, s seconds gone, s seconds in all (unnamed.ShipScreen). */
    public static final byte SHIP = -128;
    /** The player's item count, that the ship screen's boost uses: i count. */
    public static final byte ITEMS = -127;
    /** The darts game on the game screen: b dart kind, i target x, i target y (Level). */
    public static final byte DARTS = -126;
    /** The prefix poller: u prefix, i most ms of its random pause (app.state.Poller). */
    public static final byte POLL = -79;
    /** An entry the prefix poller looks through: u text (app.state.Hub). */
    public static final byte ENTRY = -78;
    /** The two codes the 1 s poll watches (app5.Codes): i READY, i DONE; the first starts the poll. */
    public static final byte CODES = -77;
    /** A chat/info bubble over the player: u text, b type, i speaker id (0: none), u name, b highlighted. */
    public static final byte BUBBLE = 90;
    /** The companion that speaks the info lines (SourceViewer.history) shown or hidden: b visible. */
    public static final byte COMPANION = 91;
    /** The idle hint: s x, s y, b style, s backdrop width, s height, b text shown, b count, u texts. */
    public static final byte HINT = 92;
    /**
     * Both flags start true.
     */
    public boolean isRunning = true;
    public boolean isAvailable = true;
    private final QueueRunner runner;

    public Task() {
        // The runner's thread starts with the task; onMessage only queues, so process never runs
        // on the caller's thread.
        runner = new QueueRunner(this);
        new Thread(runner).start();
    }

    public void onMessage(Message message) {
        // No check of the message or its type here; unknown ids fall through to the default case.
        QueueRunner.getQueue(runner).addElement(message);
    }

    public void onDisconnected(boolean primary) {
        // Only the primary session updates the server picker; a secondary one's drop or failure is
        // not reported.
        if (primary) {
            ImageSourceSelector.updateSelection(false);
        }
    }

    public void onConnectFail(boolean primary) {
        if (primary) {
            ImageSourceSelector.updateSelection(false);
        }
    }

    /** Told when a connect ends; one that left the session unconnected failed. */
    public void update(Source source) {
        // A connect that returns with the session still unconnected counts as a failure.
        if (!source.connected) {
            onConnectFail(source.primary);
        }
    }

    /**
     * Message 44's text is read where the message is decoded (Message), and ends in onText. The other
     * ids below are the stand-in's own (the README lists them): each opens or starts a part that
     * no file of the tree opens, from the values its message carries.
     */
    static void process(Task task, Message message) {
        // Every message id is printed, known or not.
        System.out.println("message " + message.type);
        DataInputStream in = message.getIn();
        try {
            // Java evaluates arguments left to right, so a constructor call that reads its fields
            // inline reads them in the order written; reordering its parameters changes what is
            // read from the wire.
            switch (message.type) {
                case 100: // the form of N fields: 100 i:N u:"TEXT"; its OK sends the texts as 100
                    ScreenLayout.getInstance().open(in.readInt(), in.readUTF());
                    break;
                case 101: // the two-field send form: 101; its Send sends message 16
                    MainMenu.getInstance().show();
                    break;
                case 102: // the send form's portal page for a region: 102 b:REGION (0, 1 or 2)
                    Strings.region = in.readByte();
                    MainMenu.getInstance().openLinks();
                    break;
                case 103: // the input popup over the game screen: 103 u:"TEXT"; its OK sends 104
                    SourceViewer.input().open(in.readUTF());
                    break;
                case SHIP:
                    ShipScreen ship = ShipScreen.getInstance();
                    ship.mode = in.readByte();
                    ship.elapsedSeconds = in.readShort();
                    ship.totalSeconds = in.readShort();
                    // Stamped before resetState and show, so the seconds count from when the
                    // message arrived.
                    ship.lastSecondTime = System.currentTimeMillis();
                    ship.resetState();
                    ship.show();
                    break;
                case ITEMS:
                    Player.getInstance().itemCount = in.readInt();
                    break;
                case DARTS:
                    // Read in wire order: dart kind byte, then target x, then target y.
                    Level darts = new Level(in.readByte(), in.readInt(), in.readInt());
                    Config.start();
                    Config.viewer.darts = darts;
                    break;
                case 70: // the map: id, whether its items have a mirrored copy, the mirror line
                    app.SourceViewer.mapId = in.readShort();
                    app.SourceViewer.mirror = in.readBoolean();
                    app.SourceViewer.mirrorX = in.readInt();
                    // The old map's items, hotspots and labels are dropped, so messages 72 and 73
                    // that follow fill the new map only.
                    app.SourceViewer.items.removeAllElements();
                    app.SourceViewer.hotspots.removeAllElements();
                    app4.Label.labels.removeAllElements();
                    break;
                case 71: { // a blank image of the size given for a background item type
                    // Keyed by the type as decimal text: type 12 is stored under "12".
                    String type = String.valueOf(in.readShort());
                    int width = in.readShort();
                    int height = in.readShort();
                    unnamed.MenuScreen.bgItem.put(type,
                            javax.microedition.lcdui.Image.createImage(width, height));
                    break;
                }
                case 72: { // a background map item: transform, type, x, y, offset x, y, layer
                    unnamed.MenuScreen item = new unnamed.MenuScreen();
                    item.menuY = in.readInt();
                    item.menuFlags = in.readShort();
                    item.menuWidth = in.readInt();
                    item.menuHeight = in.readInt();
                    item.selectedIndex = in.readInt();
                    item.itemCount = in.readInt();
                    item.dirty = in.readByte();
                    app.SourceViewer.items.addElement(item);
                    break;
                }
                case 73: // a map hotspot: x, y, right, bottom, two flags, its label
                    new app4.Segment(in.readShort(), in.readShort(), in.readShort(), in.readShort(),
                            in.readBoolean(), in.readBoolean(), in.readUTF());
                    break;
                case 74: // effect 101: id, x, y, layer, direction, mode
                    app.SourceViewer.effects.addElement(new app5.EffectLoader(in.readInt(),
                            in.readShort(), in.readShort(), in.readInt(), in.readInt(),
                            in.readInt()));
                    break;
                case 75: // effect 109: id, x, y, layer, direction
                    app.SourceViewer.effects.addElement(new app3.EffectLoadTask(in.readInt(),
                            in.readShort(), in.readShort(), in.readInt(), in.readInt()));
                    break;
                case 76: { // effect 100 at the level given
                    app5.EffectDataLoader effect = new app5.EffectDataLoader();
                    effect.setLevel(in.readShort());
                    effect.load();
                    app.SourceViewer.effects.addElement(effect);
                    break;
                }
                case 50: // an effect played by id: id, x, y, layer (app5.Effects.play)
                    app5.Effects.play(in.readShort(), in.readShort(), in.readShort(), in.readByte());
                    break;
                case 51: // a firework of 72 sparks at x, y
                    app5.Effects.sparks.addElement(new app.Sparks(in.readShort(), in.readShort()));
                    break;
                case 52: // the focus pointer onto a region: its index
                    app.Sparks.showRegion(in.readByte());
                    break;
                case 53: // the focus pointer onto the next marker
                    app.Sparks.showNextMarker();
                    break;
                case 54: // the focus pointer onto the player
                    app.Sparks.reset();
                    break;
                case 55: { // a region for the focus pointer: x, y, width, hidden, highlighted
                    app.Region region = new app.Region();
                    region.x = in.readShort();
                    region.y = in.readShort();
                    region.width = in.readShort();
                    region.hidden = in.readBoolean();
                    region.highlighted = in.readBoolean();
                    app.Region.regions.addElement(region);
                    break;
                }
                case 56: { // a marker for the focus pointer: x, y, count, active
                    app.Marker marker = new app.Marker();
                    marker.x = in.readShort();
                    marker.y = in.readShort();
                    marker.count = in.readShort();
                    marker.active = in.readBoolean();
                    app.Marker.markers.addElement(marker);
                    break;
                }
                case 57: // an item dropped: id, template, from x, y, x, y it lands at
                case 58: { // an item lying: counter, id, template, x, y, orbit radius
                    // Message 57 carries no counter; only 58 reads one first.
                    boolean dropped = message.type == 57;
                    int counter = dropped ? 0 : in.readInt();
                    short id = in.readShort();
                    short template = in.readShort();
                    // The stand-in takes no item of a template it does not know.
                    if (ItemTemplates.lookup(template) != null) {
                        // A dropped item reads four ints, from and landing x, y; a lying one reads
                        // x, y and a short orbit radius.
                        app5.Effects.items.addElement(dropped
                                ? new app.text2.Aura(id, template, in.readInt(), in.readInt(), in.readInt(), in.readInt())
                                : new app.text2.Aura(counter, id, template, in.readInt(), in.readInt(), in.readShort()));
                    }
                    break;
                }
                case 59: // the item with an id selected by the player
                case 60: { // the item with an id picked up: it flies to the player
                    app.text2.Aura item = null;
                    short id = in.readShort();
                    // If ids repeat, the last match wins.
                    for (int i = 0; i < app5.Effects.items.size(); i++) {
                        if (((app.text2.Aura) app5.Effects.items.elementAt(i)).id == id) {
                            item = (app.text2.Aura) app5.Effects.items.elementAt(i);
                        }
                    }
                    // 59 selects and 60 moves; an id with no match does nothing either way.
                    if (item != null && message.type == 59) {
                        Player.getInstance().selectedAura = item;
                    } else if (item != null) {
                        item.moveTo(Player.getInstance().x, Player.getInstance().y);
                    }
                    break;
                }
                case 61: { // a bobbing object at x, y; then flag, frame table (count, values), offset, max
                    Table object = new Table();
                    object.size = in.readShort();
                    object.stride = in.readShort();
                    int flag = in.readInt();
                    // The count is a signed byte; one over 127 reads negative, the array
                    // allocation throws and the catch below ends the message.
                    int[] frames = new int[in.readByte()];
                    for (int i = 0; i < frames.length; i++) {
                        frames[i] = in.readInt();
                    }
                    object.setParams(flag, frames, in.readInt(), in.readInt());
                    app5.Effects.objects.addElement(object);
                    break;
                }
                case 62: { // a pulse: kind (0 game6.Fade, 1 app.Gradient, 2 app.state.Sprite), 4 ints, colour
                    byte kind = in.readByte();
                    int a = in.readInt();
                    int b = in.readInt();
                    int c = in.readInt();
                    int d = in.readInt();
                    int color = in.readInt();
                    // Kind 0 is a Fade, 1 a Gradient, and any other value a Sprite.
                    app5.Effects.pulses.addElement(kind == 0 ? (Object) new game6.Fade(a, b, c, d, color)
                            : kind == 1 ? (Object) new app.Gradient(a, b, c, d, color)
                            : new app.state.Sprite(a, b, c, d, color));
                    break;
                }
                case 77: { // a monster: x, y, hit points, most hit points, facing, its sprite's size
                    app.Painter monster = new app.Painter();
                    monster.posX = in.readShort();
                    monster.posY = in.readShort();
                    monster.health = in.readInt();
                    monster.maxHealth = in.readInt();
                    monster.facing = in.readByte();
                    int width = in.readShort();
                    int height = in.readShort();
                    monster.cache = new TileSheet(javax.microedition.lcdui.Image.createImage(width, height),
                            width, height);
                    SourceViewer.monsters.addElement(monster);
                    break;
                }
                case 78: { // a monster's hit points: its index in the list (another: none), hit points
                    // A signed byte, so any negative index fails the range check and the hit
                    // points are dropped.
                    int index = in.readByte();
                    int health = in.readInt();
                    if (index >= 0 && index < SourceViewer.monsters.size()) {
                        ((app.Painter) SourceViewer.monsters.elementAt(index)).health = health;
                    }
                    break;
                }
                case 79: // a blank sprite image: id, width, height
                    app5.Sprites.entries[in.readShort()] = new g.Frame(
                            javax.microedition.lcdui.Image.createImage(in.readShort(), in.readShort()), 1);
                    break;
                case 80: // a part set of one piece: set id, sprite id, x, y
                    app5.Sprites.partSets[in.readShort()] = new app5.PartSet(new app5.Piece[] {
                            new app5.Piece(in.readShort(), in.readShort(), in.readShort()) });
                    break;
                case 81: { // an NPC: x, y, kind, head, body and legs part sets, facing, height, name
                    app5.GameLayout npc = new app5.GameLayout();
                    npc.posX = in.readShort();
                    npc.posY = in.readShort();
                    npc.session = new Avatar();
                    npc.session.kind = in.readByte();
                    npc.session.firstPartId = in.readShort();
                    npc.session.secondPartId = in.readShort();
                    npc.session.thirdPartId = in.readShort();
                    npc.facing = in.readByte();
                    npc.spriteHeight = in.readShort();
                    npc.session.name = in.readUTF();
                    SourceViewer.npcs.addElement(npc);
                    break;
                }
                case 82: { // an NPC template: number, name
                    // Made once with 128 slots; a negative template number throws on the store
                    // below.
                    if (NpcAvatar.avatars == null) {
                        NpcAvatar.avatars = new Avatar[128];
                    }
                    Avatar avatar = new Avatar();
                    // The avatar is stored before its name is read, so a message cut short leaves
                    // a nameless avatar in the slot.
                    NpcAvatar.avatars[in.readByte()] = avatar;
                    avatar.name = in.readUTF();
                    break;
                }
                case 83: // an NPC avatar: place (-1 none), owner, x, y, template number, scale
                    SourceViewer.npcs.addElement(new NpcAvatar(in.readInt(), in.readInt(),
                            in.readShort(), in.readShort(), in.readByte(), in.readInt()));
                    break;
                case 84: { // the NPC selected: its index in the list (another: none)
                    int index = in.readByte();
                    // An index out of range clears the selection instead of keeping the old one.
                    Config.viewer.current = index >= 0 && index < SourceViewer.npcs.size()
                            ? (app.BaseTask) SourceViewer.npcs.elementAt(index) : null;
                    break;
                }
                case 85: { // an item's info: id, name, level, top level, lines (count, level and text each)
                    app.Widget item = new app.Widget();
                    item.width = in.readShort();
                    item.label = in.readUTF();
                    item.setFlags(in.readByte(), in.readByte());
                    item.items = new app.Entry[in.readByte()];
                    for (int i = 0; i < item.items.length; i++) {
                        item.items[i] = new app.Entry(in.readByte(), in.readUTF());
                    }
                    SourceViewer.itemInfos.addElement(item);
                    break;
                }
                case 86: { // the info of the item with an id shown, for a level and unlock; another id: none
                    app.Widget item = app.Widget.findChild(SourceViewer.itemInfos, in.readShort());
                    if (item != null) {
                        item.setFlagE(in.readByte());
                        item.setFlagF(in.readByte());
                    }
                    SourceViewer.info = item;
                    break;
                }
                case 63: // a monster's attack: monster, targets (count, monsters), amounts (count, ints), mode
                case 64: { // a monster's skill, likewise (its skill's sequences)
                    int index = in.readByte();
                    // Signed byte counts: more than 127 targets or amounts reads negative and
                    // throws.
                    app.BaseTask[] targets = new app.BaseTask[in.readByte()];
                    boolean known = index >= 0 && index < SourceViewer.monsters.size();
                    for (int i = 0; i < targets.length; i++) {
                        int t = in.readByte();
                        // Once one index is out of range, known stays false and every later target
                        // is null, but all indices are still read to reach the amounts and mode.
                        known &= t >= 0 && t < SourceViewer.monsters.size();
                        targets[i] = known ? (app.BaseTask) SourceViewer.monsters.elementAt(t) : null;
                    }
                    int[] amounts = new int[in.readByte()];
                    for (int i = 0; i < amounts.length; i++) {
                        amounts[i] = in.readInt();
                    }
                    byte mode = in.readByte();
                    // every target must be a monster, and there must be one where the mode aims
                    if (known && (targets.length > 0 || mode == 3 || mode == 7)) {
                        app.Painter monster = (app.Painter) SourceViewer.monsters.elementAt(index);
                        monster.skill = message.type == 64;
                        monster.setSource(targets, amounts, mode);
                    }
                    break;
                }
                case 65: { // a monster's motion: monster, state, the point it goes to (and drops in at, state 4)
                    int index = in.readByte();
                    byte state = in.readByte();
                    int x = in.readShort();
                    int y = in.readShort();
                    if (index >= 0 && index < SourceViewer.monsters.size()) {
                        app.Painter monster = (app.Painter) SourceViewer.monsters.elementAt(index);
                        // x becomes both the destination and the anchor; y goes to offsetY.
                        monster.destination = x;
                        monster.offsetY = y;
                        monster.anchorX = x;
                        // State 4 resets the monster and leaves its stage as it was.
                        if (state == 4) {
                            monster.reset();
                        } else {
                            monster.stage = state;
                        }
                    }
                    break;
                }
                case 66: // a monster stands beside another it aims at (app5.Sorter): monster, target
                case 67: // a monster stands beside another, pushed apart (unnamed.RangeOrder): monster, target
                case 119: { // a monster knocked back (unnamed.RangeOrder.resetState): monster
                    int index = in.readByte();
                    // 119 carries one index, so the monster is its own target and only the range
                    // check applies.
                    int t = message.type == 119 ? index : in.readByte();
                    int size = SourceViewer.monsters.size();
                    if (index >= 0 && index < size && t >= 0 && t < size) {
                        app.Painter monster = (app.Painter) SourceViewer.monsters.elementAt(index);
                        app.BaseTask target = (app.BaseTask) SourceViewer.monsters.elementAt(t);
                        if (message.type == 66) {
                            monster.sortBy(target);
                        } else if (message.type == 67) {
                            monster.compareRanges(target);
                        } else {
                            monster.resetState();
                        }
                    }
                    break;
                }
                case 68: // the captcha creature follows the player with the captcha's text
                    Config.viewer.captchaText = in.readUTF();
                    // The captcha text is kept in two places; message 69 only tests the pending
                    // copy.
                    Config.viewer.pendingCaptcha = Config.viewer.captchaText;
                    break;
                case 69: // the captcha creature leaves (effect 18) and the captcha is dropped; none: nothing
                    // Reads no fields; caught is false when no captcha is pending.
                    unnamed.Captcha.caught = Config.viewer.pendingCaptcha != null;
                    break;
                case -120: { // a countdown started, in the second list: id, label, seconds
                    byte id = in.readByte();
                    String label = in.readUTF();
                    int seconds = in.readInt();
                    // An existing countdown with this id is restarted, not duplicated.
                    CountdownTimer timer = CountdownTimer.findInSecond(id);
                    if (timer == null) {
                        timer = new CountdownTimer();
                        SecondTimers.items.addElement(timer);
                    }
                    timer.start(id, label, seconds);
                    break;
                }
                case -119: { // a countdown set, in the first list: id, seconds
                    short id = in.readShort();
                    int seconds = in.readInt();
                    CountdownTimer timer = CountdownTimer.findInFirst(id);
                    // Only a new id adds a timer; a known id just gets its seconds replaced.
                    if (timer == null) {
                        FirstTimers.items.addElement(new CountdownTimer(id, seconds));
                    } else {
                        timer.setTime(seconds);
                    }
                    break;
                }
                case -118: { // a page timer started: mode, second
                    PageTimer timer = new PageTimer();
                    timer.process(in.readByte(), in.readInt());
                    TaskRegistry.tasks.addElement(timer);
                    break;
                }
                case -117: // every page timer reset
                    PageTimer.resetAll();
                    break;
                case -116: // a boss notice
                    BossList.addBossEntry(in.readUTF());
                    break;
                case -115: // the auto item loop started, with the bag's free slots
                    // Each 115-message resizes the bag to the count given, replacing the old
                    // array.
                    Player.getInstance().bag = new Object[in.readByte()];
                    // The loop thread is started once; later messages only resize the bag.
                    if (!Worker.running) {
                        Worker.running = true;
                        new Thread(new GameLoop()).start();
                    }
                    break;
                case -114: { // an item for the player: index, template kind and level, option count
                    Item item = new Item();
                    item.index = in.readShort();
                    item.template = new ItemEntry();
                    item.template.kind = in.readByte();
                    item.template.width = in.readInt();
                    // The option slots are allocated but left null.
                    item.options = new ItemComponent[in.readByte()];
                    // Grows by one on each message: three items become four, the new one last.
                    Item[] items = new Item[Player.getInstance().items.length + 1];
                    System.arraycopy(Player.getInstance().items, 0, items, 0, items.length - 1);
                    items[items.length - 1] = item;
                    Player.getInstance().items = items;
                    break;
                }
                case -113: { // a pending task node: its pending, wait and tail counts
                    PendingTaskRunner node = new PendingTaskRunner();
                    node.pendingCount = in.readInt();
                    node.waitCount = in.readInt();
                    node.tailCount = in.readInt();
                    // The same node goes into both lists.
                    TaskNodeBase.ownerList.addElement(node);
                    TaskNodeBase.waitList.addElement(node);
                    break;
                }
                case -112: // a round, read as SettingsLoader reads it
                    SettingsLoader.readData(message);
                    break;
                case -111: { // a slot for BranchDispatcher: slot, kind, mode, offset, left, right
                    // The slot indexes all five Lookup arrays; one outside their length throws and
                    // the caught exception ends the message.
                    int slot = in.readByte();
                    Lookup.kinds[slot] = in.readByte();
                    Lookup.modes[slot] = in.readByte();
                    Lookup.offsets[slot] = in.readInt();
                    Lookup.lefts[slot] = in.readInt();
                    Lookup.rights[slot] = in.readInt();
                    break;
                }
                case -100: { // a clan image: id, name, data (count, shorts), two values; -62 sends its id
                    ClanImageRegistry image = new ClanImageRegistry();
                    image.id = in.readInt();
                    image.name = in.readUTF();
                    // The count is a signed short; more than 32767 values reads negative and
                    // throws.
                    image.data = new short[in.readShort()];
                    for (int i = 0; i < image.data.length; i++) {
                        image.data[i] = in.readShort();
                    }
                    image.firstValue = in.readInt();
                    image.secondValue = in.readInt();
                    ClanImageRegistry.register(image);
                    break;
                }
                case -99: { // the clan image kept under an id: its name
                    ClanImageRegistry image = ClanImageRegistry.find(in.readByte());
                    // String.valueOf on a null reference gives the text "null", so found is "null"
                    // when no image is kept.
                    SourceViewer.found = String.valueOf(image == null ? null : image.name);
                    break;
                }
                case -98: // whether a clan image is kept under an id
                    // found becomes the text "true" or "false".
                    SourceViewer.found = String.valueOf(ClanImageRegistry.contains(in.readInt()));
                    break;
                case -97: { // an item template: code, title, 4 ints, tags (count, texts), description
                    ItemEntry template = new ItemEntry();
                    template.code = in.readByte();
                    template.title = in.readUTF();
                    template.width = in.readInt();
                    template.height = in.readInt();
                    template.kind = in.readInt();
                    template.weight = in.readInt();
                    template.tags = new String[in.readByte()];
                    for (int i = 0; i < template.tags.length; i++) {
                        template.tags[i] = in.readUTF();
                    }
                    template.description = in.readUTF();
                    ItemTemplates.register(template);
                    break;
                }
                case -96: { // the item template kept under an id: its title
                    ItemEntry template = ItemTemplates.lookup(in.readShort());
                    SourceViewer.found = String.valueOf(template == null ? null : template.title);
                    break;
                }
                case -95: // a skill, by its code
                    Skills.register(new ShortValue(in.readShort()));
                    break;
                case -94: { // the skill kept under a code: its code
                    ShortValue skill = Skills.find(in.readShort());
                    // The code as decimal text, or "null" when no skill is kept under it.
                    SourceViewer.found = String.valueOf(skill == null ? null : String.valueOf(skill.value));
                    break;
                }
                case -93: // the top-up price list over the game screen
                    new RechargeScreen().show();
                    break;
                case POLL:
                    Poller.prefix = in.readUTF();
                    Poller.ms = in.readInt();
                    // Set before the thread starts; each POLL message starts another polling
                    // thread.
                    Poller.running = true;
                    new Thread() {
                        public void run() {
                            Poller.poll();
                        }
                    }.start();
                    break;
                case CODES:
                    app5.Codes.READY = in.readInt();
                    app5.Codes.DONE = in.readInt();
                    // A second poll starts only if none is running and cs() allows it.
                    if (!app5.Poller.running && app5.Poller.cs()) {
                        app5.Poller.running = true;
                        new app5.Poller().start();
                    }
                    break;
                case ENTRY:
                    Hub.items.addElement(new Hub.Entry(in.readUTF()));
                    break;
                case BUBBLE: {
                    String said = in.readUTF();
                    int type = in.readByte();
                    Player speaker = null;
                    int id = in.readInt();
                    // The name is read even when id is 0, to reach the flag that follows.
                    String name = in.readUTF();
                    if (id != 0) {
                        speaker = new Player();
                        speaker.id = id;
                        speaker.label = name;
                    }
                    SourceViewer.chat().showDialog(said, type, speaker, in.readBoolean());
                    break;
                }
                case COMPANION:
                    SourceViewer.history.visible = in.readBoolean();
                    break;
                case HINT: {
                    MessageDispatcher hint = new MessageDispatcher();
                    hint.offsetKey = in.readShort();
                    hint.code = in.readShort();
                    hint.tag = in.readByte();
                    hint.payload = new Payload(in.readShort(), in.readShort());
                    hint.order = in.readByte();
                    // One row whose length is the signed count byte; a count over 127 throws.
                    hint.items = new String[1][in.readByte()];
                    for (int i = 0; i < hint.items[0].length; i++) {
                        hint.items[0][i] = in.readUTF();
                    }
                    hint.pendingFlag = true;
                    SourceViewer.hint = hint;
                    break;
                }
                case 112: // 112 u:TEXT s:X s:Y s:WIDTH s:HEIGHT - a marquee label in its box
                    SourceViewer.marquee = in.readUTF();
                    SourceViewer.marqueeX = in.readShort();
                    SourceViewer.marqueeY = in.readShort();
                    SourceViewer.marqueeWidth = in.readShort();
                    SourceViewer.marqueeHeight = in.readShort();
                    break;
                case 113: { // 113 s:LEFT s:TOP s:WIDTH s:HEIGHT b:N u:LINE ... - a rich-text panel
                    LayoutPainter panel = new LayoutPainter();
                    panel.left = in.readShort();
                    panel.top = in.readShort();
                    panel.width = in.readShort();
                    panel.height = in.readShort();
                    // A signed count byte; more than 127 lines throws.
                    panel.lines = new String[in.readByte()];
                    for (int i = 0; i < panel.lines.length; i++) {
                        panel.lines[i] = in.readUTF();
                    }
                    SourceViewer.panel = panel;
                    break;
                }
                case 114: // 114 u:TEXT b:TYPE - a line added to the chat history
                    SourceViewer.companion().addEntry(in.readUTF(), in.readByte());
                    break;
                case 115: { // 115 u:TEXT i:SPEAKER b:HIGHLIGHTED - a line someone said
                    String said = in.readUTF();
                    Player speaker = new Player();
                    speaker.id = in.readInt();
                    SourceViewer.companion().record(said, speaker, in.readBoolean());
                    break;
                }
                case 116: { // 116 b:N u:LABEL ... - the bottom row of N cells
                    Vector items = new Vector();
                    // A count of 0 or below adds no cells, leaving an empty row.
                    for (int i = in.readByte(); i > 0; i--) {
                        items.addElement(new LayoutItem(in.readUTF()));
                    }
                    SourceViewer.row = new LayoutArranger();
                    SourceViewer.row.arrangeItems(items);
                    break;
                }
                case 117: // 117 - the menu's labels, four or two
                    // Must run first: it is what sets Menu.items.
                    StringTable.initStrings();
                    SourceViewer.labels = Menu.items;
                    break;
                case 118: // 118 - the static label table
                    SourceViewer.labels = Labels.labels;
                    break;
                case 105: // the message box: 105 u:"TEXT"; its OK (1001) closes it
                    Panel box = new Panel();
                    box.register();
                    box.setTextWithIcons(in.readUTF(), null, new Button(app5.Labels.LABEL, box, 1001, null),
                            null);
                    break;
                case 106: // a link's box: 106 u:"TEXT" u:"URL"; OK (1000) opens it, quits; Back (1001) closes
                    Panel link = new Panel();
                    link.register();
                    // The text is read before the URL, since arguments are evaluated left to
                    // right.
                    link.setTextWithIcons(in.readUTF(), new Button(app5.Labels.LABEL, link, 1000, in.readUTF()),
                            null, new Button(app5.Labels.BACK, link, 1001, null));
                    break;
                case 107: // a sequence: 107 u:"STEP" u:"STEP" ...; its button (8000) steps on, closes at the end
                    StringBuffer steps = new StringBuffer(in.readUTF());
                    // Every remaining text becomes a step: "A" then "B" gives "A\nB"; at least one
                    // step must be present.
                    while (in.available() > 0) {
                        steps.append('\n').append(in.readUTF());
                    }
                    TextFirstLine.readFirstLine(steps.toString(), Player.getInstance());
                    break;
                case 108: // the bottom dialog with a scroll bar: 108 u:"TEXT"; up and down scroll it
                    TaskRunner.execute(in.readUTF(), Player.getInstance());
                    break;
                case 109: // the timed notice: 109 u:"TEXT"; counts down TEXT's length / 3 s, 15 at least
                    app.Worker notice = new app.Worker();
                    notice.show(in.readUTF(), new Button("", notice, 0, null),
                            new Button("", notice, 0, null));
                    Popup.overlay = notice;
                    break;
                case 95: { // the grid page: 95 b:N u:ENTRY ...; a pick sets Catalog.current, shows the game screen
                    String[] entries = readTexts(in);
                    // An empty list leaves Catalog.items as it was.
                    if (entries.length > 0) { // a menu has entries: an empty one is not opened
                        Catalog.items = entries;
                        Page page = new Page();
                        page.init();
                        page.show();
                    }
                    break;
                }
                case 96: { // the slide-in menu: 96 b:N u:ENTRY ...; a pick sends 96 b:INDEX and closes it
                    String[] entries = readTexts(in);
                    if (entries.length > 0) {
                        // An empty list opens nothing.
                        SourceViewer.openMenu(entries);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // A message shorter than its id's fields
            e.printStackTrace();
        }
    }

    /** A count (b:N) and that many UTF texts. */
    private static String[] readTexts(DataInputStream in) throws java.io.IOException {
        // A signed count byte: 0 gives an empty array, one over 127 throws.
        String[] texts = new String[in.readByte()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = in.readUTF();
        }
        return texts;
    }

    /** Message 44's text: an info line, said to the companion (its bubble shows it). */
    public static void onText(String text) {
        SourceViewer.companion().addEntry(text, 0);
    }
}
