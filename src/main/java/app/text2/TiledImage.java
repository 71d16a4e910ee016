/*
 * Draws a whole image, or one frame cut from it, through a Renderer, and counts paints that happen
 * on a global frame number divisible by 1000. The two paint overloads share the frameCount and
 * lastFrame counters.
 */
package app.text2;

import app.list.main.Settings;

import javax.microedition.lcdui.Image;

public final class TiledImage {
    public Image image;
    public int frameWidth;
    /**
     * lastFrame is set to frameCount after each increment, so the two stay equal.
     */
    public int frameCount,lastFrame;
	
    public TiledImage(Image image, int frameWidth) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameCount = 0;
        this.lastFrame = 0;
    }
    
    public final void paint(Renderer renderer, int transform, int x, int y, int anchor) {
         renderer.drawRegion(this.image, 0, Renderer.getWidth(this.image), Renderer.getHeight(this.image),
        		 transform, x, y, anchor);
       
         // counted only on every thousandth global frame
         if(Settings.frames%1000==0){
         	this.frameCount++;
         	this.lastFrame=this.frameCount;
         }
    }
    
    public final void paint(Renderer renderer, int transform, int frame, int x, int y, int width, int height, int anchor) {
         // images one pixel wide are not drawn
         if(Renderer.getWidth(image)!=1){
         	// Source x is frame times width, so frame 3 at width 16 starts at pixel 48.
         	renderer.drawRegion(this.image, frame*width, width, height,
         			transform, x, y, anchor);
       
         	if(Settings.frames%1000==0){
         		this.frameCount++;
         		this.lastFrame=this.frameCount;
         	}
         }
    }
}
