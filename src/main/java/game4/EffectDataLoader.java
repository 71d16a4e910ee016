/*
 * Loads one effect's data file and image into a new EffectData, then copies its values and info
 * into inherited fields, while setEffectId and clearDataReady set and clear the ready flag.
 */
package game4;

public final class EffectDataLoader 
extends EffectBase{

    // Loads the effect data and its image from the resource path.
    public final void loadEffectData(){
	effectData = null;
	effectData = new EffectData();
	String s = new StringBuffer("/x")
		.append(GameConfig.dataDir)
		.append("/effectdata/100/data").toString();
	try {
	    effectData.load(s);
	    effectData.image = Resources.loadImage("/effectdata/100/img.png");
	} catch (Exception e) {
	    ErrorReporter.getInstance().report(loadError);
	}
	// Reached whether or not loading threw, since the catch only reports the error.
	loadState = 2;
	effectValues = effectData.values;
	effectInfo = effectData.info;
	}
    
    public final void setEffectId(short effectId){
	dataReady = true;
	this.effectId = effectId;
    }
    
    public final void clearDataReady(){
	dataReady = false;
    }
}
