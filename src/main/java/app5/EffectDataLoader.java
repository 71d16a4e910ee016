/*
 * Opens the effect data file and its image into a new FileRes, then exposes its entry count and
 * data through inherited fields; the other two methods set a level and toggle an enabled flag.
 */
package app5;

import app.main12.Config;

import game.ImageLoader;
import game.Texts;

public final class EffectDataLoader extends BackgroundTask {

    public final void load() {
        this.effectFile = null;
        this.effectFile = new FileRes();
        String s = "/x" + Config.imagePrefix + "/effectdata/100/data";

        try {
            this.effectFile.open(s);
            this.effectFile.image = ImageLoader.loadImage("/effectdata/100/img.png");
        } catch (Exception e) {
            Config.showError(Texts.errorText, errorContext);
        }

        // This runs even after a load error, once the error has been shown.
        this.state = 2;
        this.count = this.effectFile.entryCount;
        this.result = this.effectFile.data;
    }

    public final void setLevel(short s) {
        this.enabled = true;
        this.level = s;
    }

    public final void clearEnabled() {
        this.enabled = false;
    }
}
