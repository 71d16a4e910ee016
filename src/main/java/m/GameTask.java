package m;

public final class GameTask implements Runnable
{

	GameTask(GameClient outer, String name, int threadID)
	{
		this.owner = outer;
		this.name = name;
		this.index = threadID;
	}

	public final void run()
	{
		// Clears the shared static cancel flag before a monitor thread is started with this task,
		// so a cancellation from an earlier attempt does not carry over.
		GameClient.cancelled = false;
		new Thread(new TaskMonitor(
				this)).start();

		owner.loading = true;
		owner.active = true;

		try
		{
			// The connection must be stored first, because the input and output streams are opened
			// from it through the owner.
			GameClient.setConnection(owner, new Connection(name, index));
			GameClient.setInput(owner, GameClient.getConnection(owner).openInput());
			owner.output = GameClient.getConnection(owner).openOutput();

			new Thread(GameClient.getReader(owner)).start();

			owner.workerThread = new Thread(new ClientWorker(owner));
			owner.workerThread.start();

			owner.lastActivity = System.currentTimeMillis();

			// Sent only after output exists and the activity time is stamped.
			GameClient.send(owner, new Packet((byte) 0xe5));

			// On failure this line is skipped, so loading stays true.
			owner.loading = false;

			owner.handler.onConnected(owner.session);
			return;
		} catch (Exception e)
		{
			// wait briefly before giving up on the failed attempt
			try
			{
				Thread.sleep(500);
			} catch (InterruptedException e2)
			{

			}
			if (GameClient.cancelled)
			{
				return;
			}
			return;
		}
	}

	private final String name;
	private int index;

	final GameClient owner;

}
