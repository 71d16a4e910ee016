/*
 * Paints a hint box's background and, when that background has no icon, its localized text. A
 * chain of early returns runs first and decides whether anything is drawn. The primary hint is
 * also held back while the game screen is busy, has a popup, or prompts are hidden.
 */
package game;

import game.main.MainCanvas;

public final class HintBox {

    public final void paint(RenderContext g) {
        if (equals(GameState.primaryHint)) {
            GameState.getScreen();
            if (GameState.isBusy()) {
                return;
            }
        }
        if (equals(GameState.primaryHint)
                && GameState.getScreen().popup
                != null) {
            return;
        }
        if (!GameState.hintsEnabled) {
            return;
        }
        // Painting goes on only while the active screen is the game screen or the menu.
        if (MainCanvas.activeScreen
                != GameState.getScreen()
                && MainCanvas.activeScreen
                != MenuManager.getMenu()) {
            return;
        }
        if (DialogManager.activeDialog
                != null) {
            return;
        }
        if (!visible) {
            return;
        }
        if (Preferences.busy) {
            return;
        }
        if (MainCanvas.state.hidePrompts
                && equals(GameState.primaryHint)) {
            return;
        }
        // Draw in screen coordinates over the whole screen
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        // The clip is reset to the full screen so that earlier clipping cannot cut off the box.
        g.setClip(0,
                0,
                MainCanvas.screenWidth,
                MainCanvas.screenHeight);
        if (background
                != null) {
            background.paint(g,
                    x,
                    y,
                    style);
        }
        // Texts are indexed by language, then by textIndex. Frame counts ending 6–9 add one pixel,
        // so the text sits lower four frames in ten. Style 1 selects alignment 0, any other style
        // selects 2.
        if (background
                != null
                && background.inner.icon
                == null
                && texts
                != null) {
            // The text bobs by one pixel every few frames
            TextRenderer.drawText(g,
                    texts[Preferences.get().languageIndex][textIndex],
                    x,
                    y
                    + 3
                    + (MainCanvas.frameCount
                    % 10 > 5 ? 1 : 0),
                    style
                    == 1 ? 0 : 2,
                    Fonts.regular);
        }
        // The translation is zeroed again so that later painting starts from the origin.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
    }
}
