package game4;

// Holds the reset method and the load method. Load copies the entries, indexes and mode
// into fields; in mode 4 it also passes each entry its index through apply.
public final class Loader extends BaseLoader {

	public final void reset() {
		phase=4;
		ready=true;
	}

	public final void load(Entry[] entries,int[] indexes,byte mode) {
		this.entries=entries;
		this.indexes=indexes;
		this.mode=mode;
		offset=0;
		// Modes 5, 6 and above 7 leave phase and ready unchanged.
		if (mode<3) {
			phase=3;
		}
		if (mode==3) {
			ready=true;
			phase=4;
		}
		// Mode 4 reads indexes at each entry position, so indexes must be at least as long as
		// entries; no entry may be null.
		if (mode==4) {
			for (int i=0;i<this.entries.length;i++) {
				this.entries[i].apply(this.indexes[i],0,false,false);
			}
		}
		if (mode==7) {
			phase=3;
		}
	}
}
