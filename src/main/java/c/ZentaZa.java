/*
 * While the handler stays active, polls a shared Vector of messages, drains it in FIFO order into
 * MessageHandler.dispatch when the handler is ready, and sleeps 10 ms between passes.
 */
package c;

import java.util.Vector;

public final class ZentaZa implements Runnable {

	final Vector queue;
	private MessageHandler handler;

	public ZentaZa(MessageHandler messagehandler) {
		handler = messagehandler;
		queue = new Vector();
	}

	public final void run() {
    	while(handler.active) {
    		try {
    			if (handler.ready) {
			        while (queue.size() > 0) {
			            Message message = (Message) queue.elementAt(0);
			            queue.removeElementAt(0);
			            MessageHandler.dispatch(handler, message);
			        }
    			}
		        try {
		           Thread.sleep(10L);
		        } catch (Exception _ex) {}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
	}

	static Vector getQueue(ZentaZa messageQueue) {
		return messageQueue.queue;
	}

}
