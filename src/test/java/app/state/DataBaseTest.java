package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.app.Headless;

import app.main12.Config;
import app.main12.GameMidlet;

/** The settings form "menuX": '#' on the game screen opens it; Save stores and loads it back. */
public class DataBaseTest {

    private static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** '#' on the game screen, then waits for the form. */
    private static Form openForm() throws Exception {
        // Key state 11 stands for '#'. The game screen's loop picks it up and switches the display
        // itself, hence the wait below.
        Config.keyStates[11] = true;
        for (int i = 0; i < 50 && !(current() instanceof Form); i++) {
            Thread.sleep(100);
        }
        // If the display still shows something other than a form after about 5 s, this cast fails.
        return (Form) current();
    }

    /** The display shows the canvas again (setCurrent takes effect on the display's own thread). */
    private static void assertCanvasShown() throws Exception {
        for (int i = 0; i < 50 && current() != Config.canvas; i++) {
            Thread.sleep(100);
        }
        assertSame(Config.canvas, current());
    }

    /** Fires the form's command with this label through its CommandListener, as the device does. */
    private static void fire(Form form, String label) throws Exception {
        // Both methods are looked up as declared on Displayable and opened with setAccessible, so
        // the test fires commands through the same listener the form uses.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(form);
        for (int i = 0; i < all.size(); i++) {
            Command c = (Command) all.elementAt(i);
            // Every command with this label fires, not only the first.
            if (c.getLabel().equals(label)) {
                ((CommandListener) listener.invoke(form)).commandAction(c, form);
            }
        }
    }

    private static void type(Form form, String keyControl, String height, String power, String name, String earCharm) {
        String[] values = { keyControl, height, power, name, earCharm };
        // The five text fields are items 1 to 5 in this order; item 0 is never written.
        for (int i = 0; i < values.length; i++) {
            ((TextField) form.get(i + 1)).setString(values[i]);
        }
    }

    @Test(timeout = 60000)
    public void saveStoresTheFieldsAndANonNumberLeavesTheRecord() throws Exception {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        for (int i = 0; i < 100 && Config.screen == null; i++) {
            Thread.sleep(100);
        }
        Config.start();
        Form form = openForm();
        type(form, "abc", "12", "345", "Ti", "30");
        fire(form, "Lưu");
        assertCanvasShown();
        assertEquals("abc", Defaults.keyControl);
        assertEquals(12, Defaults.height);
        assertEquals(345L, Defaults.power);
        assertEquals("Ti", Defaults.characterName);
        assertEquals(30, Defaults.earCharm);

        // A field that is not a number: the stored record stays as it was.
        form = openForm();
        // "x1" is not a number, so nothing is stored, not even the "zzz" typed into the key
        // control field.
        type(form, "zzz", "x1", "345", "Ti", "30");
        fire(form, "Lưu");
        assertEquals("abc", Defaults.keyControl);
        assertEquals(12, Defaults.height);
        assertCanvasShown();

        // Cancel returns to the game screen and stores nothing.
        form = openForm();
        type(form, "new", "5", "1", "X", "2");
        fire(form, "Huỷ");
        assertCanvasShown();
        // Reloading from the record store shows that Cancel wrote nothing, not merely that the
        // fields in memory kept their values.
        DataBase.loadSettings();
        assertEquals("abc", Defaults.keyControl);
    }
}
