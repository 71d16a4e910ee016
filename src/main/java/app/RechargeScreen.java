package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import app5.BaseDialog;
import app5.Labels;
import app5.Panels;

/** The top-up packs (Recharge) over the game screen, each title and its price on one row; Back closes it. */
public final class RechargeScreen extends BaseDialog implements ActionCallback {
    public RechargeScreen() {
        // Back is the only button, so every event this screen gets means Back.
        rightButton = new Button(Labels.BACK, this, 0, null);
    }

    public void paint(Graphics g) {
        if (Config.viewer != null) {
            Config.viewer.draw(g);
        }
        int row = TextFont.small.height + 4;
        // A row is the font height plus 4: 3 packs in a 10-pixel font give 3 * 14 + 8 = 50 pixels.
        int height = Recharge.titles.length * row + 8;
        int y = Config.textY - height / 2;
        Panels.drawPanel(g, 4, y, Config.screenWidth - 8, height, -1, true);
        // Rows follow titles, so prices needs at least as many entries as titles.
        for (int i = 0; i < Recharge.titles.length; i++) {
            TextFont.small.drawString(g, Recharge.titles[i], 10, y + 6 + i * row, 0);
            TextFont.small.drawString(g, Recharge.prices[i], Config.screenWidth - 10, y + 6 + i * row, 1);
        }
        super.paint(g);
    }

    public void handleEvent(int id, Object data) {
        // Any id returns to the screen shown before.
        previous.show();
    }
}
