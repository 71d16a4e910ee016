package game7;

import app.main9.Config;
import app.main9.GameMidlet;

public final class MainMenu extends ScreenBase implements MenuListener {

    public static MainMenu instance = null;
    private InputField firstField;
    private InputField secondField;
    private int panelX;
    private int panelY;
    private String[] menuItems;
    private int menuCount;
    private int selectedIndex;
    /**
     * Panel width is the menu width less a 20 pixel margin; a width of 240 gives 220.
     */
    private int itemHeight = Config.menuItemHeight - 20;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public MainMenu() {
        // the panel is never wider than 320
        if (itemHeight > 320) {
            itemHeight = 320;
        }
        menuItems = GameFont.textFont.splitToLines(Resources.noticeText, itemHeight - 20);
        // This centres the panel horizontally; a width of 360 gives 340, clamped to 320, so panelX
        // is 20.
        panelX = (Config.menuItemHeight - itemHeight) / 2;
        // The panel grows upward by 20 pixels for each text line after the first. One line puts
        // its top at screenHeight minus 150.
        panelY = Config.screenHeight - 150 - (menuItems.length - 1) * 20;
        // menuCount is the panel height: 110 for one text line plus 20 for each extra line, so
        // three lines give 150.
        menuCount = 110 + (menuItems.length - 1) * 20;

        firstField = new InputField();
        firstField.label = Resources.firstLabel;
        firstField.x = panelX + 10;
        // The first field sits just below the last text line and moves down with the panel.
        firstField.y = panelY + 35 + (menuItems.length - 1) * 20;
        firstField.width = itemHeight - 20;
        firstField.height = ScreenBase.textHeight + 2;
        // Without touch, the first field starts focused and receives key input at once. On touch
        // screens neither field starts focused.
        if (Config.isTouch) {
            firstField.focused = false;
        } else {
            firstField.focused = true;
        }
        firstField.setInputType(0);
        if (!Config.isTouch) {
            activeInput = firstField.inputHandler;
        }

        secondField = new InputField();
        secondField.label = Resources.secondLabel;
        secondField.x = panelX + 10;
        secondField.y = firstField.y + 35;
        secondField.width = itemHeight - 20;
        secondField.height = ScreenBase.textHeight + 2;
        secondField.focused = false;
        secondField.setInputType(0);

        leftCommand = new Command(Resources.backCaption, this, 1, null);
        rightCommand = new Command(Resources.sendCaption, this, 2, null);
        // on touch screens both commands sit right under the panel
        if (Config.isTouch) {
            rightCommand.x = Config.menuItemHeight / 2 + 18;
            leftCommand.x = Config.menuItemHeight / 2 - 85;
            rightCommand.y = leftCommand.y = panelY + menuCount + 5;
        }
    }

    /**
     * Created on first use and rebuilt after perform or clears sets instance to null, so each
     * opening starts with empty fields.
     */
    public static MainMenu getInstance() {
        if (instance == null) {
            instance = new MainMenu();
        }
        return instance;
    }

    public final void openLinks() {
        // Only regions 0, 1 and 2 open a page; any other value opens nothing.
        selectedIndex = 0; 
        try { 
                // each region opens its own portal page
                if (Resources.region == 0) {
                    GameMidlet.instance.platformRequest("http://site-one.example/");
                
                }
                if (Resources.region == 2) {
                    GameMidlet.instance.platformRequest("http://site-two.example/"); 
                }
                if (Resources.region == 1) {
                    GameMidlet.instance.platformRequest("http://site-three.example/index.html"); 
                }

        } catch (Exception e) { 
            e.printStackTrace(); 
        } 
    }

    public final void paint(Graphics g) {
        GameScreens.background().paint(g);
        Painter.paintFrame(g, panelX, panelY, itemHeight, menuCount, -1, true);
        for (int i = 0; i < menuItems.length; i++) {
            GameFont.textFont.drawString(g, menuItems[i], Config.menuItemHeight / 2, panelY + 15 + i * 20, 2);
        }
        firstField.paint(g);
        secondField.paint(g);
        super.paint(g);
    }

    public final void update() {
        GameScreens.background().update();
        firstField.update();
        secondField.update();
    }

    public final void keyPressed(int keyCode) {
        // At most one field, the focused one, gets the key before the base class sees it.
        if (firstField.focused) {
            firstField.keyPressed(keyCode);
        } else if (secondField.focused) {
            secondField.keyPressed(keyCode);
        }
        super.keyPressed(keyCode);
    }

    public final void updateKey() {
        // Up from 0 wraps to 1 and down stops at 1, so selectedIndex stays 0 or 1.
        if (Config.keyHold[2]) {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = 1;
            }
        } else if (Config.keyHold[8]) {
            selectedIndex++;
            if (selectedIndex > 1) {
                selectedIndex = 1;
            }
        }
        // Focus changes only on a held up or down key. The hold is cleared so the move happens
        // once.
        if (Config.keyHold[2] || Config.keyHold[8]) {
            Config.clearKeyHold();
            if (selectedIndex == 1) {
                firstField.focused = false;
                secondField.focused = true;
                if (!Config.isTouch) {
                    activeInput = secondField.inputHandler;
                }
            } else if (selectedIndex == 0) {
                firstField.focused = true;
                secondField.focused = false;
                if (!Config.isTouch) {
                    activeInput = firstField.inputHandler;
                }
            } else {
                firstField.focused = false;
                secondField.focused = false;
            }
        }
        // A tap changes selectedIndex only; the focus flags are not changed here.
        if (Config.isPointerClick) {
            if (Config.isPointerIn(firstField.x, firstField.y, firstField.width, firstField.height)) {
                selectedIndex = 0;
            } else if (Config.isPointerIn(secondField.x, secondField.y, secondField.width, secondField.height)) {
                selectedIndex = 1;
            }
        }
        super.updateKey();
        // Clearing after the base class stops the same hold being handled again on the next pass.
        Config.clearKeyHold();
    }

    public final void perform(int action, Object param) {
        if (action == 1) {
            // Back discards this screen so the next getInstance starts fresh.
            GameScreens.returnScreen.show();
            instance = null;
        }
        if (action == 2) {
            // Both fields must be filled. On failure a message is shown and the screen stays open.
            if (firstField.text == null || firstField.text.equals("")) {
                Config.showMessage(Resources.firstEmptyError);
                return;
            }
            if (secondField.text == null || secondField.text.equals("")) {
                Config.showMessage(Resources.secondEmptyError);
                return;
            }
            Service service = Service.getInstance();
            String firstText = firstField.text;
            String secondText = secondField.text;
            Message message = null;
            try {
                // Message 16 carries the first text, then the second, as UTF strings in that
                // order.
                message = Service.createMessage((byte) 16);
                message.writer.writeUTF(firstText);
                message.writer.writeUTF(secondText);
                service.session.sendMessage(message);
            } catch (Exception e) {
                // A send error is only logged; the screen still closes below.
                e.printStackTrace();
            } finally {
                message.cleanup();
            }
            GameScreens.returnScreen.show();
            instance = null;
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
