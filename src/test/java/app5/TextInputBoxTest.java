package app5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;
import org.microemu.app.Headless;

import app.main12.Config;
import app.main12.GameMidlet;

/** The native text box of a canvas text field: OK hands the text back, Back does not. */
public class TextInputBoxTest {

    private static TextBox open(TextInput input) throws Exception {
        input.openTextBox();
        // The box shows after openTextBox returns, so the test waits for it for up to 50 × 100 ms.
        for (int i = 0; i < 50 && !(Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof TextBox); i++) {
            Thread.sleep(100);
        }
        return (TextBox) Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** Fires the box's command with this label through its CommandListener, as the device does. */
    private static void fire(TextBox box, String label) throws Exception {
        // Displayable's command list and listener are reached by reflection and made accessible.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(box);
        for (int i = 0; i < all.size(); i++) {
            Command c = (Command) all.elementAt(i);
            // Every command with this label fires, not only the first one.
            if (c.getLabel().equals(label)) {
                ((CommandListener) listener.invoke(box)).commandAction(c, box);
            }
        }
    }

    @Test(timeout = 60000)
    public void okHandsTheTextBackAndBackDoesNot() throws Exception {
        // This starts the midlet in the headless host. The wait below allows up to 10 s for its
        // first screen.
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        for (int i = 0; i < 100 && Config.screen == null; i++) {
            Thread.sleep(100);
        }
        TextInput input = new TextInput();
        input.setText("old");
        TextBox box = open(input);
        // The canvas leaves full screen while the box is open. OK and Back both restore it.
        assertFalse(input.fullScreen);
        assertEquals("old", box.getString());
        box.setString("typed");
        fire(box, Labels.LABEL);
        assertEquals("typed", input.text);
        assertTrue(input.confirmed);
        assertTrue(input.fullScreen);

        // The flag is cleared so that Back can be seen not to set it.
        input.confirmed = false;
        box = open(input);
        box.setString("dropped");
        fire(box, Labels.BACK);
        assertEquals("typed", input.text);
        assertFalse(input.confirmed);
        assertTrue(input.fullScreen);
        // The display goes back to the canvas after the command, so the test waits for it for up
        // to 5 s.
        for (int i = 0; i < 50 && Display.getDisplay(GameMidlet.midlet).getCurrent() != Config.canvas; i++) {
            Thread.sleep(100);
        }
        assertTrue(Display.getDisplay(GameMidlet.midlet).getCurrent() == Config.canvas);
    }
}
