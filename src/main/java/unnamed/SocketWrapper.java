/*
 * Opens a Java ME socket to a host and port, then hands out data streams over it; any IOException
 * is printed rather than thrown.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketWrapper
{
	private SocketConnection connection;
	
	public SocketWrapper(final String address, final int port)
	{
		try
		{
			this.connection = (SocketConnection) Connector.open("socket://" + address + ":" + port);
		}
		catch(final IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public final void close()
	{
		try
		{
			this.connection.close();
		}
		catch(final IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public final DataOutputStream openOutput()
	{
		try
		{
			return connection.openDataOutputStream();
		}
		catch(final IOException e)
		{
			e.printStackTrace();
		}
		
		// Reached only when opening failed, so callers must check for null.
		return null;
	}
	
	public final DataInputStream openInput()
	{
		try
		{
			return connection.openDataInputStream();
		}
		catch(final IOException e)
		{
			e.printStackTrace();
		}
		
		// Null here likewise means the input stream could not be opened.
		return null;
	}
}
