package unnamed;

import main.Engine;

/**
 * Draws the background image, the scene and its progress bar.
 * @see BaseRenderer
 */
public final class ShapeRenderer extends BaseRenderer {
	
	/**
	 * Draws the background image, the scene shifted by the engine's padding and,
	 * while there is progress to show, a bar above the scene's position.
	 * @param canvas The layer onto which everything is drawn.
	 */
	public final void render(final Canvas canvas) {
	    if (scene == null) return;
	    
		if (backgroundEnabled && backgroundMode != 0) {
			
			// Draw the background image centred on its position.
			canvas.drawLayer(
			        backgroundImage, 
			        this.backgroundX,
			        this.backgroundY,
			        3
			);
				
			// Limit drawing to the view, widened by the padding above and below.
			canvas.strokeRect(
			        GameEngine.viewX,
			        GameEngine.viewY - Engine.padding,
			        GameEngine.viewWidth,
			        GameEngine.viewHeight + 2 * Engine.padding
			);
			
		}
		
		canvas.fillBackground(0, Engine.padding);
		
		// Mode 1 passes 0, any other mode passes 1.
		scene.draw(canvas, layout, centerX, centerY, mode == 1 ? 0 : 1, 2);
		
		// Undoes the shift from line 40, so later drawing is not offset by the padding.
		canvas.fillBackground(0, -Engine.padding);
		
		// Progress scaled to a bar of at most 50 pixels.
		int threshold;
		// The product is taken as a long so progress times 50 cannot overflow an int; 30 of 60
		// gives 25 pixels. A progressMax of zero throws.
		if ((threshold = (int) (progress * 50L / progressMax)) != 0) {
			
			// Black frame, then the red filled part.
			canvas.setColor(0);
			canvas.setStroke(
			        centerX - 27, 
			        centerY - 112, 
			        54, 
			        8
			);
			
			canvas.setColor(16711680);
			
			// Starts 2 pixels inside the 54-pixel frame, leaving room for the full 50-pixel bar.
			canvas.setStroke(
			        centerX - 25, 
			        centerY - 110, 
			        threshold, 
			        4
			);
			
		}
			
	}

}
