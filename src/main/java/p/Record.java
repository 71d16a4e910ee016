/*
 * Plain mutable holder of a RecordData reference plus numeric, flag and text fields, without
 * behaviour.
 */
package p;

public final class Record {
	public RecordData data;
	public short kind;
	public int count;
	public long timestamp;
	public int index;
	public long size;
	public int flags;
	public int mode;
	public int code;
	public boolean enabled = false;
	public short priority;
	public String description;
}
