/*
 * A thread whose run method calls game.launch() once it is started.
 */
package app.layout;

public final class Worker extends Thread{

	public final void run (){
		game.launch();
	}

}
