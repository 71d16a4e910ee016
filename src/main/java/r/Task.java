package r;

import java.io.DataInputStream;

import app.ImageSourceSelector;
import app.Message;
import app.RechargeScreen;
import app.Source;
import app.SourceViewer;

import app5.ClanImageRegistry;
import app5.ItemEntry;
import app5.ItemTemplates;
import app5.ShortValue;
import app5.Skills;

/**
 * Stand-in for the original's message handler, which is far larger than all its callers here.
 * Each session hands it its messages (onMessage); its pump, QueueRunner, passes them on one at a
 * time to the code that reads each message id (process). A connection that drops or fails is
 * reported on screen by the server picker, ImageSourceSelector.
 */
public class Task {
    /** The text the last message 44 brought. */
    public static String text;
    public boolean isRunning = true;
    public boolean isAvailable = true;
    private final QueueRunner runner;

    public Task() {
        runner = new QueueRunner(this);
        new Thread(runner).start();
    }

    public void onMessage(Message message) {
        QueueRunner.getQueue(runner).addElement(message);
    }

    public void onDisconnected(boolean primary) {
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
        if (!source.connected) {
            onConnectFail(source.primary);
        }
    }

    /**
     * Message 44's text is read where the message is decoded (Message), and ends here. The other
     * ids below are the stand-in's own (the README lists them): each opens or starts a part that
     * no file of the tree opens, from the values its message carries.
     */
    static void process(Task task, Message message) {
        System.out.println("message " + message.type);
        DataInputStream in = message.getIn();
        try {
            switch (message.type) {
                case -100: { // a clan image: id, name, data (count, shorts), two values; -62 sends its id
                    ClanImageRegistry image = new ClanImageRegistry();
                    image.id = in.readInt();
                    image.name = in.readUTF();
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
                    SourceViewer.found = String.valueOf(image == null ? null : image.name);
                    break;
                }
                case -98: // whether a clan image is kept under an id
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
                    SourceViewer.found = String.valueOf(skill == null ? null : String.valueOf(skill.value));
                    break;
                }
                case -93: // the top-up price list over the game screen
                    new RechargeScreen().show();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // A message shorter than its id's fields
            e.printStackTrace();
        }
    }

    public static void onText(String text) {
        Task.text = text;
    }
}
