/*
 * Sets up a new loader with a data path and an image, then sets mode to 2 and takes the loader's
 * buffer and cache into inherited fields; setLevel stores a level and sets ready, and resetReady
 * clears it.
 */
package app.worker;

public final class EffectDataController extends AbstractEffectTask {

    public final void loadEffectData() {
        loader = null;
        loader = new EffectLoader();
        // The data path puts ResourcePaths.ROOT between "/x" and the effect folder, while the
        // image path below does not use ROOT.
        String path = new StringBuffer("/x").append(ResourcePaths.ROOT).append(
                "/effectdata/100/data")
                .toString();
        try {
            this.loader.setPath(path);
            this.loader.image = ImageLoader.loadImage("/effectdata/100/img.png");
        }
        catch (Exception ex) {
            // Loading failures are reported and the loader is used as far as it got.
            Reporter.getInstance().report(loadFailedMessage);
        }

        mode = 2;
        buffer = this.loader.buffer;
        cache = this.loader.cache;
    }

    public final void setLevel(short level) {
        this.ready = true;
        this.level = level;
    }

    public final void resetReady() {
        this.ready = false;
    }
}
