/*
 * Tracks an effect id with an active flag, and loads effect data plus its image into fields copied
 * from the loaded EffectData.
 */
package g;

public final class EffectDataTask extends BackgroundTask
{

    public final void start(final short effectId) {
        this.active = true;
        this.effectId = effectId;
    }
    
    public final void stop() {
        this.active = false;
    }

    /**
     * metodo para carregar o efeito
     */
    public final void load() {
        this.effectData = null;
        this.effectData = new EffectData();
        // The data path joins "/x", the data directory and a fixed suffix; the image path below
        // does not use the directory.
        String s = new StringBuffer("/x")
                .append(MInformation.dataDir)
                .append("/effectdata/100/data").toString();

        try {
            this.effectData.loadData(s);
            this.effectData.image = ImageLoader.load("/effectdata/100/img.png");
        }
        catch (Exception e) {
            MSystem.getInstance().showError(loadError);
        }

        // This also runs after a caught failure, so state becomes 2 either way.
        this.state = 2;
        this.effectContent = this.effectData.content;
        this.effectInfo = this.effectData.info;
    }
}
