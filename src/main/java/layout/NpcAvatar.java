/*
 * Builds an NPC avatar from spawn arguments, copying the position into both current and home
 * coordinates. The image comes from the shared static presets table, indexed by state. A few state
 * values adjust the angle or readiness, and the chosen preset's name is made non-null and trimmed.
 */
package layout;

public class NpcAvatar extends AvatarBase {

	public AvatarPreset image;
	public static AvatarPreset presets[];
	public boolean loaded;
	private int frames;
	private int scale;
	public static boolean debug;
	private static int count;
	public int palette[];
	private int variant;
	private long startTime;
	private long endTime;
	public int stage;

	static {
		Static.regClass(76);
		initArrays();
	}

	public static void initArrays() {
		int deltaX[] = { 1, -1, 1, -1 };
		int deltaY[] = { 1, -1, -1, 1 };
	}

	public NpcAvatar(int mobType, int face, int x, int y, int state, int param) {
		this.ready = true;
		this.avatarId = param;
		new StringBuffer("npc avatar= ").append(this.avatarId);
		this.x = x;
		this.y = y;
		this.homeX = x;
		this.homeY = y;
		this.facing = face;
		if (mobType != -1) {
			// The preset is referenced, not copied, so the name change below affects every avatar
			// sharing this state. The presets table must hold an entry at this index.
			this.image = presets[state];
		}
		if (state == 23 || state == 42) {
			this.angle = 45;
		}
		// State 51 clears ready and reuses face as the frame count.
		if (state == 51) {
			this.ready = false;
			this.frames = face;
		}
		if (this.image != null) {
			if (this.image.name == null) {
				this.image.name = "";
			}
			this.image.name = Strings.trim(this.image.name);
		}
	}

}
