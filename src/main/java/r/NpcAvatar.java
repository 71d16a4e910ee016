package r;

import app.BaseTask;

// Members used here but declared in the actor base (BaseTask):
//   active, label, posX, posY, anchorX, anchorY, sourceOwner, stage
public class NpcAvatar extends BaseTask
{

	public Avatar avatar;
	public static Avatar[] avatars;
	public boolean enabled;
	private int npcIndex;
	private int level;
	public static boolean loaded;
	private static int nextId;
	public int[] points;
	private int ownerId;
	private long lastTick;
	private long nextTick;
	public int scale;
	private static final int AMOEBA=23;
	private static final int DRAGON=51;
	private static final int PORTAL=42;
		
	public NpcAvatar(int loc, int theOwner, int x, int y,int num,int scale)
	{		
		active = true;		
		// Note that label receives the scale argument here; the scale field itself is not set.
		this.label=scale;
		new StringBuffer("npc avatar= ").append(label);
		posX = x;
		posY = y;
		anchorX = x;
		anchorY = y;
		sourceOwner = theOwner;
		
		// only placed avatars take their shared template
		if(loc != -1) {
			// Avatar is left null when loc is -1, so the name normalisation below is skipped for
			// unplaced avatars.
			this.avatar = avatars[num];
		}
		if(num==AMOEBA || num==PORTAL) {
			stage = 45;
		}
		if(num == DRAGON) {
			enabled = false;
			// For DRAGON the owner argument is stored as npcIndex and the avatar starts disabled.
			npcIndex = theOwner;
		}	
		if(avatar!=null) {
		 	// Normalise a null name to empty before it is trimmed, so trim always has a string.
		 	if (avatar.name == null) avatar.name = "";
		    avatar.name = avatar.name.trim();
		}

	}//END Npc CONSTRUCTOR	

	/** Its name, as its template gives it ("" without one). */
	public String displayName() {
		return avatar != null && avatar.name != null ? avatar.name : "";
	}

	static  { Static.regClass(76); cinitclone(); }
	public static void cinitclone() {

	    int[] attr151 = new int[] {
	        1, -1, 1, -1 };
	    int[] attr152 = new int[] {
	        1, -1, -1, 1 };
	}
}
