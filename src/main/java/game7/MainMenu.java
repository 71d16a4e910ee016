/*
 * A modal form drawn over the previous screen: a panel with a wrapped notice text, two text fields
 * and back/send commands. The constructor sizes the panel and fields from the screen size. paint
 * and update run the previous screen first, then this panel and its fields. updateKey moves focus
 * between the fields. handleEvent either returns to the previous screen or checks both fields,
 * sends them in one message and closes. A single instance lives in the static field, created
 * lazily by getInstance and set to null when the form closes or clears is called.
 */
package game7;

import javax.microedition.lcdui.Graphics;

import app.ActionCallback;
import app.Button;
import app.Message;
import app.Source;
import app.Static;
import app.TextFont;
import app.main12.Config;
import app.main12.GameMidlet;

import app5.BaseDialog;
import app5.Panels;
import app5.Strings;
import app5.TextInput;

public final class MainMenu extends BaseDialog implements ActionCallback {

    /**
     * Set back to null by handleEvent and clears, so the next getInstance builds and lays out a
     * new form.
     */
    public static MainMenu instance = null;
    private TextInput firstField;
    private TextInput secondField;
    private int panelX;
    private int panelY;
    private String[] menuItems;
    /**
     * Used as the panel height: 110 px plus 20 px for each notice line after the first.
     */
    private int menuCount;
    /**
     * 0 picks the first field and 1 the second; updateKey turns it into focus.
     */
    private int selectedIndex;
    /**
     * Used as the panel width, not a height: screen width less 10 px on each side, capped at 320
     * by the constructor, e.g. a 240 px screen gives 220.
     */
    private int itemHeight = Config.screenWidth - 20;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public MainMenu() {
        // the panel is never wider than 320
        if (itemHeight > 320) {
            itemHeight = 320;
        }
        // Lines are wrapped 20 px narrower than the panel; each line after the first moves the
        // panel up 20 px and makes it 20 px taller.
        menuItems = TextFont.standard.splitText(Strings.noticeText, itemHeight - 20);
        // Example on a 240x320 screen with one notice line: panelX = (240-220)/2 = 10, panelY =
        // 320-150 = 170, height 110; with three lines panelY is 130 and the height is 150.
        panelX = (Config.screenWidth - itemHeight) / 2;
        panelY = Config.screenHeight - 150 - (menuItems.length - 1) * 20;
        menuCount = 110 + (menuItems.length - 1) * 20;

        firstField = new TextInput();
        firstField.label = Strings.firstLabel;
        firstField.x = panelX + 10;
        firstField.y = panelY + 35 + (menuItems.length - 1) * 20;
        firstField.width = itemHeight - 20;
        firstField.height = BaseDialog.fontHeight + 2;
        // Without touch the first field starts focused and takes keys as focusedComponent; in
        // touch mode neither field starts focused.
        if (Config.touchMode) {
            firstField.focused = false;
        } else {
            firstField.focused = true;
        }
        firstField.setMode(0);
        if (!Config.touchMode) {
            focusedComponent = firstField;
        }

        secondField = new TextInput();
        secondField.label = Strings.secondLabel;
        secondField.x = panelX + 10;
        secondField.y = firstField.y + 35;
        secondField.width = itemHeight - 20;
        secondField.height = BaseDialog.fontHeight + 2;
        secondField.focused = false;
        secondField.setMode(0);

        leftButton = new Button(Strings.backCaption, this, 1, null);
        rightButton = new Button(Strings.sendCaption, this, 2, null);
        // on touch screens both commands sit right under the panel
        if (Config.touchMode) {
            rightButton.x = Config.screenWidth / 2 + 18;
            leftButton.x = Config.screenWidth / 2 - 85;
            // Both buttons sit 5 px below the panel's bottom edge.
            rightButton.y = leftButton.y = panelY + menuCount + 5;
        }
    }

    public static MainMenu getInstance() {
        if (instance == null) {
            instance = new MainMenu();
        }
        return instance;
    }

    /**
     * Picks a page by Strings.region (0, 1 or 2); any other region opens nothing, and errors from
     * platformRequest are printed and ignored.
     */
    public final void openLinks() {
        selectedIndex = 0; 
        try { 
                // each region opens its own portal page
                if (Strings.region == 0) {
                    GameMidlet.midlet.platformRequest("http://site-one.example/");
                
                }
                if (Strings.region == 2) {
                    GameMidlet.midlet.platformRequest("http://site-two.example/"); 
                }
                if (Strings.region == 1) {
                    GameMidlet.midlet.platformRequest("http://site-three.example/index.html"); 
                }

        } catch (Exception e) { 
            e.printStackTrace(); 
        } 
    }

    public final void paint(Graphics g) {
        // The previous screen is drawn first so the panel shows on top of it.
        previous.draw(g);
        Panels.drawPanel(g, panelX, panelY, itemHeight, menuCount, -1, true);
        for (int i = 0; i < menuItems.length; i++) {
            // Notice lines are centred on the screen, 20 px apart, starting 15 px below the panel
            // top.
            TextFont.standard.drawString(g, menuItems[i], Config.screenWidth / 2, panelY + 15 + i * 20, 2);
        }
        firstField.paint(g);
        secondField.paint(g);
        super.paint(g);
    }

    public final void update() {
        previous.update();
        firstField.update();
        secondField.update();
        updateKey();
    }

    public final void keyPressed(int keyCode) {
        // At most one field, the focused one, gets the key.
        if (firstField.focused) {
            firstField.keyPressed(keyCode);
        } else if (secondField.focused) {
            secondField.keyPressed(keyCode);
        }
    }

    public final void updateKey() {
        // From 0, key state 2 sets the index to 1; from 1, key state 8 leaves it at 1, so it stays
        // in 0..1.
        if (Config.keyStates[2]) {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = 1;
            }
        } else if (Config.keyStates[8]) {
            selectedIndex++;
            if (selectedIndex > 1) {
                selectedIndex = 1;
            }
        }
        // Focus flags are set only here, when key 2 or 8 is down.
        if (Config.keyStates[2] || Config.keyStates[8]) {
            Config.clearKeys();
            if (selectedIndex == 1) {
                firstField.focused = false;
                secondField.focused = true;
                if (!Config.touchMode) {
                    focusedComponent = secondField;
                }
            } else if (selectedIndex == 0) {
                firstField.focused = true;
                secondField.focused = false;
                if (!Config.touchMode) {
                    focusedComponent = firstField;
                }
            } else {
                firstField.focused = false;
                secondField.focused = false;
            }
        }
        // A tap changes only selectedIndex; the focus flags follow through the key branch above.
        if (Config.pointerClicked) {
            if (Config.isPointerIn(firstField.x, firstField.y, firstField.width, firstField.height)) {
                selectedIndex = 0;
            } else if (Config.isPointerIn(secondField.x, secondField.y, secondField.width, secondField.height)) {
                selectedIndex = 1;
            }
        }
        // The base dialog's update runs before key states are cleared at the end of each frame.
        super.update();
        Config.clearKeys();
    }

    public final void handleEvent(int action, Object param) {
        // Action ids 1 and 2 match the ids given to the back and send buttons.
        if (action == 1) {
            previous.show();
            instance = null;
        }
        if (action == 2) {
            // The first empty or null field raises its alert and returns, so the form stays open.
            if (firstField.text == null || firstField.text.equals("")) {
                Config.showAlert(Strings.firstEmptyError);
                return;
            }
            if (secondField.text == null || secondField.text.equals("")) {
                Config.showAlert(Strings.secondEmptyError);
                return;
            }
            String firstText = firstField.text;
            String secondText = secondField.text;
            Message message = null;
            try {
                // Message type 16 carries the first then the second text, each written with
                // writeUTF.
                message = new Message((byte) 16);
                message.getOut().writeUTF(firstText);
                message.getOut().writeUTF(secondText);
                Source.send(Source.getInstance(), message);
            } catch (Exception e) {
                // A failed send is printed only; the form still closes below.
                e.printStackTrace();
            } finally {
                message.close();
            }
            previous.show();
            instance = null;
        }
    }

    public static void cinitclone() {}

    /**
     * Drops the instance without showing the previous screen.
     */
    public static void clears() {
        instance = null;
    }
}
