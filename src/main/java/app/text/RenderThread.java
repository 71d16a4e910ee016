/*
 * Runs Renderer.render once on its own thread when started.
 */
package app.text;

public final class RenderThread extends Thread
{

	public final void run()
	{
		Renderer.render();
	}
}
