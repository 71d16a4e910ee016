/*
 * Holds an image with a size and draws it through a Function target, raising a counter each time a
 * draw happens while the shared Settings.frames value is a multiple of 1000.
 */
package app;

import javax.microedition.lcdui.Image;

import app.main10.Settings;

public final class Sprite {

	public int snapshot;
	public int counter;
	public int size;
	public Image image;

	public Sprite(Image image, int size) {
		
		this.image = image;
		this.size = size;
		counter = 0;
		snapshot = 0;
		
	}
	public final void draw(Function target, int x, int y, int w, int h) {
		target.drawRegion(image, 0, Function.getWidth(image), Function.getHeight(image), x,y,w,h);
		if (Settings.frames % 1000 == 0) {
		 counter++;
		 snapshot = counter;
		}
		
	}
	public final void drawFrame (Function target,int x,int y,int w, int h,int transform, int align , int id) {
		// An image exactly one pixel wide is skipped, so neither the drawing nor the counter
		// update happens.
		if(Function.getWidth(image) != 1) {
		// The first offset passed is y times transform, so y 2 with transform 16 gives 32.
		target.drawRegion(image, y*transform, transform, align, x, w, h, id);
		if (Settings.frames % 1000 == 0) {
		 counter++;
		 snapshot = counter;
		}}
	}
}
