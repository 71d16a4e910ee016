package app.layout;

public final class Registry {
    public int id;
    public String name;
    public short[] data;
    public int width; 
    public int height;
    public static NamedVector clanImage = null;
    public static NamedHashtable hIdImages = null;
    
    static{Static.regClass(59);cinitclone();}
    
    public static void cinitclone() {
       	clanImage = new NamedVector("vClanImage");
       	hIdImages = new NamedHashtable("h id images");
    	}
    
    public Registry() {
	}

    /**
     * Asks the server for the image with this element's id and adds the element to the list.
     * @param image
     */
    public static void requestImage(Registry image) {
        Service service = Service.getInstance();
        // The id is narrowed to a byte, so only its low 8 bits are sent; ids above 127 wrap to
        // negatives.
        byte id = (byte) image.id;
        Message msg = null;
        try {
            msg = new Message((byte) -62);
            msg.writer.writeByte(id);
            service.session.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            msg.cleanup();
        }
        // The element is added even when building or sending the message failed, so later lookups
        // find it regardless.
        clanImage.addElement(image);
    }
           
    public static Registry getById(byte id){
		for (int i = 0; i < clanImage.size(); i++) {
    		Registry element = null;
        	element  = (Registry)clanImage.elementAt(i);
        	// The byte id is widened with sign, so an element stored with id 200 matches only -56.
        	if (element.id == id) {
           	 	return element;
            	}
        	} 
        return null;
	}

	/**
	 * Checks whether an element with this id is in the list.
	 * @param id
	 * @return boolean
	 */
    public static boolean contains(int id){
    	boolean con=false;
    	for(int i = 0 ; i <clanImage.size() ; i++){
    		Registry r=(Registry)clanImage.elementAt(i);
    		if(r.id==id){
    			con=true;
    			break;
    		}
    	}    	
    	return con ;
	}

    /**
     * After this both collections are null, and any lookup or request fails until cinitclone runs
     * again.
     */
    public static void clears() {
        clanImage = null;
        hIdImages = null;
    }
}
