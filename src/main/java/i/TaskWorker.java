/*
 * Runs a polling loop that, while the host is running and ready, hands queued jobs to
 * Host.dispatch in first-in order, sleeping 10 ms between passes.
 */
package i;

import java.util.Vector;

public final class TaskWorker implements Runnable
{
	final Vector queue;
	private Host host;

	public TaskWorker(Host host)
	{
		this.host = host;
		queue = new Vector();
	}

	public final void run()
	{
		while(this.host.running)
		{
			try
			{
				if(this.host.ready)
				{
					while(queue.size() > 0)
					{
						Job job = (Job)queue.elementAt(0);
						queue.removeElementAt(0);
						Host.dispatch(this.host, job);
					}
				}
				try
				{
					Thread.sleep(10L);
				}
				catch(Exception _ex) { }
			}
			catch(Exception ex)
			{
				// Errors are printed and the loop keeps going.
				ex.printStackTrace();
			}
		}
	}

	static Vector queueOf(TaskWorker worker)
	{
		return worker.queue;
	}
}
