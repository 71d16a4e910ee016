/*
 * Keeps image records in a static list. load sends an image's id to the server as a one-byte
 * message and then appends the image to that list. Lookups scan the list linearly by id. clears
 * nulls both collections, so cinitclone must run again before the next load or lookup.
 */
package app.worker;

/**
 * 图片缓存
 */
public final class ImageCache {
    // 图片
    public short[] pixels;
    // 图片宽度
    public int width;
    // 图片高度
    public int height;
    // id
    public int id;
    // 名称
    public String name;
    // 图片列表
    public static NamedVector clanImages;
    public static NamedHashtable idImages;
    
    static {
    	Static.regClass(59);
        cinitclone();
    }
    
    /** 初始化列表 */
    public static void cinitclone() {
        clanImages = new NamedVector("vClanImage");
        idImages = new NamedHashtable("h id images");
    }

    /** 向服务器发送图片id并加入列表 */
    public static void load(ImageCache image) {
        Service service = Service.getInstance();
        // The id is narrowed to a byte, so 200 is sent as -56.
        byte b = (byte) image.id;
        Service sender = service;
        Message message = null;
        
        try {
            (message = new Message((byte) -62)).writer.writeByte(b);
            sender.session.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            message.cleanup();
        }
        
        // The image is appended even when sending failed, because the exception is only printed.
        clanImages.addElement(image);
    }
    
    /** 查找id */
    public static ImageCache findById(byte b) {
        for (int i = 0; i < clanImages.size(); i++) {
            ImageCache image;
            // The int id is compared with a byte, so an id such as 200 can never match here.
            if ((image = (ImageCache) clanImages.elementAt(i)).id == b) return image;
        }
        return null;
    }
    
    /** 是否有id */
    public static boolean containsId(int id) {
    	for (int i = 0; i < clanImages.size(); i++) {
            if (((ImageCache) clanImages.elementAt(i)).id == id) return true;
        }
        return false;
    }
    
    /** 清除 */
    public static void clears() {
    	clanImages = null;
        idImages = null;
    }
}
