package game3;

/**Image entry. */
public final class ImageEntry {
	/**Image entry storage vector. */
	public static NamedVector	images;
	
	/**Image id table. */
	public static NamedTable	idImages;
	
	static {
		Static.regClass(59);
		cinitclone();
	}
	
	/**Initialize images storage. */
	public static void cinitclone() {
		images = new NamedVector("vClanImage");
		idImages = new NamedTable("h id images");
	}
	
	/**
	 * Sends the entry image id and adds the entry to the storage.
	 * @param entry entry image.
	 */
	public static void save(ImageEntry entry) {
		Session bytes = Session.getInstance();
		
		// The id is narrowed to a byte before sending, so only the low 8 bits of id reach the
		// server; ids outside -128..127 are sent altered while the full int stays stored.
		byte id = (byte)entry.id;
		Session writer = bytes;
		
		Message stream = null;
		try {
			stream = new Message((byte)-62);
			
			stream.dataOutput
				.writeByte(id);
			
			writer.connection.sendMessage(stream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// Runs even when sending fails, so the entry is still added afterwards.
			stream.cleanup();
		}
		
		images.addElement(entry);
	}
	
	/**
	 * Find image by id.
	 * @param id image id.
	 */
	public static ImageEntry find(byte id) {
		ImageEntry img;
		
		for (int i = 0; i < images.size(); i++) {
			img = (ImageEntry)images.elementAt(i);
			
			// Compares the byte argument against the int id, so entries with ids outside -128..127
			// are never found here.
			if (img.id == id) {
				return img;
			}
		}
		
		return null;
	}
	
	/**
	 * Whether an image with the id is stored.
	 * @param id image id.
	 */
	public static boolean contains(int id) {
		for (int i = 0; i < images.size(); i++) {
			if (((ImageEntry)images.elementAt(i)).id == id) {
				return true;
			}
		}
		
		return false;
	}
	
	/**Clears images. */
	public static void clears() {
		// After this, the other methods throw NullPointerException until cinitclone runs again.
		images = null;
		idImages = null;
	}
	
	/**Object id. */
	public int id;
	
	/**Object name. */
	public String name;
	
	/**Data. */
	public short[] data;
	
	/**Width. */
	public int width;
	
	/**Height. */
	public int height;
}
