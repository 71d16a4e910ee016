package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

/**
 * The logo check: a packaged logo of another size stops the start at the splash's 30th frame, and
 * the program asks to exit instead of selecting a server. (The right size is the start test's
 * case.) The client runs in a class loader of its own, in which the logo is replaced.
 */
public class LogoCheckTest {

    @Test
    public void aLogoOfAnotherSizeStopsTheStart() throws Exception {
        File override = new File("target/logo-check");
        // A 100-byte file named x1/gamelogo.png comes first on the class path, so it is found
        // before the packaged logo.
        new File(override, "x1").mkdirs();
        FileOutputStream out = new FileOutputStream(new File(override, "x1/gamelogo.png"));
        out.write(new byte[100]);
        out.close();
        URL[] path = { override.toURI().toURL(), location(Menu.class), location(org.microemu.app.Headless.class) };
        // The parent is above the system class loader, so the game and emulator classes load
        // afresh here and share no statics with other tests.
        ClassLoader loader = new URLClassLoader(path, ClassLoader.getSystemClassLoader().getParent());
        Thread.currentThread().setContextClassLoader(loader);
        // The classes belong to another loader, so they are reached by reflection.
        loader.loadClass("org.microemu.app.Headless").getMethod("main", String[].class).invoke(null,
                (Object) new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                        "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        Class serverList = loader.loadClass("game.ServerList");
        // Long enough for the 30th frame and the selection that would follow it.
        for (int i = 0; i < 50 && serverList.getField("selected").getInt(null) < 0; i++) {
            Thread.sleep(100);
        }
        // -1 means that no server was selected.
        assertEquals(-1, serverList.getField("selected").getInt(null));
        // A screen exists, but the game never became active.
        assertNotNull(loader.loadClass("app.main12.Config").getField("screen").get(null));
        assertFalse(loader.loadClass("app.main12.Game").getField("active").getBoolean(null));
    }

    private static URL location(Class type) {
        // This is the directory or jar that the class was loaded from.
        return type.getProtectionDomain().getCodeSource().getLocation();
    }
}
