/*
 * Prepares layout state for a list of nodes by wrapping each label to the step width, filling the
 * width and flag arrays, and sizing padding, start index and extent from the node count against
 * Settings.MAX_SIZE. Once stopped is set, later calls return at once while it stays true; a single
 * root-labelled node is reset instead.
 */
package m;

import app.main8.Settings;

public final class LayoutSolver {

	boolean stopped;
	boolean wasChanged;
	boolean moved;
	boolean found;
	boolean done;
	boolean[] flags;
	int index;
	int offset;
	int STEP;
	int depth;
	int[] widths;
	int heights;
	int total;
	int startIndex;
	int maxIndex;
	int lastIndex;
	int rowSpacing;
	int extent;
	NodeList sourceNodes;

	// Starts a new arrangement of the given nodes and resets the layout state.
	public final void arrange(NodeList nodeSampler) {
	if (stopped) {
		return;
	}
	wasChanged = false;
	moved = false;
	found = false;
	index = 0;
	if (nodeSampler.size() == 1) {
		offset = 0;
		Node node1;
		// a lone root node needs no arrangement
		if ((node1 = (Node)nodeSampler.elementAt(0)) != null && node1.label.equals(Labels.ROOT_LABEL)) {
			node1.reset();
			stopped = false;
			Selection.adjust();
			return;
		} 
	}
	Balancer.reset();
	flags = new boolean[nodeSampler.size()];
	for (int i=0; i<flags.length; i++) {
		flags[i] = false;
	}
	done = false;
	Cache.storedNode = null;
	Track.cursor.removeAllElements();
	Track.position2.removeAllElements();
	Selection.clear();
	// An empty list returns after shared state is cleared but before stopped is set, so the next
	// call runs again.
	if (nodeSampler.size() == 0) {
		return;
	}
	sourceNodes = nodeSampler;
	STEP = 60;
	depth = 60;
	for (int i=0; i<nodeSampler.size(); i++) {
		Node node1;
		(node1 = (Node)nodeSampler.elementAt(i)).visited = false;
		TextRenderer.instance.prepare(node1.label);
		// Lines wrap 10 narrower than STEP, so 50 with STEP at 60.
		node1.lines = TextRenderer.instance.wrap(node1.label, STEP - 10);
	}
	widths = new int[nodeSampler.size()];
	// Half the space left after n rows of STEP, clamped to 1 when the rows fill or overflow it.
	heights = (Settings.MAX_SIZE - nodeSampler.size() * STEP)/2;
	if (heights <=0) {
		heights =1;
	}
	
	total = Settings.BASE - depth - (Border.MARGIN + 1) - 1;
	if (Settings.COMPACT) {
		total -=3 ;
	}
	total += 27;
	for (int i=0; i<widths.length; i++) {
		widths[i] = Settings.BASE;
	}
	stopped = true;
	offset = 0;
	// How far the rows overshoot MAX_SIZE, or 0 when they fit.
	if ((startIndex = sourceNodes.size() * STEP - Settings.MAX_SIZE) < 0) {
		startIndex = 0;
	}
	maxIndex = 0;
	lastIndex = 0;
	rowSpacing = 50;
	extent = nodeSampler.size() * STEP - 1;
	if (extent > Settings.MAX_SIZE - 2) {
		extent = Settings.MAX_SIZE - 2;
	}
	if (Settings.COMPACT) {
		offset = -1;
	}
}

}
