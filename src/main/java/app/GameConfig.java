package app;

/** The address of the page the game opens outside itself. */
public final class GameConfig {
    /**
     * This is static and shared by the whole game; it stays null until assigned.
     */
    public static String linkUrl;
}
