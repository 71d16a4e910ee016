package state;

import game.TextUtil;

/**
 * Mutable holder with public fields; only label and title are transformed on construction, so
 * later direct writes to them skip TextUtil.clean.
 */
public final class Snapshot {
	public short code;
	public byte kind, level;
	public String label;
	public String title;
	public int count;
	public short width, height;
	public boolean enabled;

	/**
	 * Numeric and boolean arguments are stored unchanged, with no range or sign checks.
	 */
	public Snapshot(short code, byte kind, byte level, String label, String title, int count, short w, short h,
			boolean enabled) {
		this.code = code;
		this.kind = kind;
		this.level = level;
		// both strings are passed through TextUtil.clean before being stored
		this.label = label;
		this.label = TextUtil
				.clean(
						label);
		this.title = title;
		this.title = TextUtil
				.clean(
						title);
		this.count = count;
		this.width = w;
		this.height = h;
		this.enabled = enabled;
	}
}
