package r;

import java.util.Vector;

/**
 * A node of the pending task lists: the list it runs, its place (offsets and bounds), its counts
 * (pending, wait, tail, retry) and its command hooks; all nodes share one owner.
 */
public class TaskNodeBase {
    /** The nodes that run each frame, and those waiting their turn. */
    public static final Vector ownerList = new Vector();
    /**
     * waitList holds the nodes not yet running; each node goes on only one of the two lists at a
     * time.
     */
    public static final Vector waitList = new Vector();
    public static final TaskOwner owner = new TaskOwner();
    /** The node before the one shown: its nextNode is the node shown. */
    public static final TaskNodeBase currentItem = new TaskNodeBase();
    /**
     * Nodes chain through nextNode. currentItem is the node before the one shown, so currentItem
     * itself is never the node shown.
     */
    public TaskNodeBase nextNode;
    public TaskNodeBase listHead;
    public Runnable pendingList;
    public Object prepare;
    public Object attach;
    public Object bind;
    public Object route;
    public Object commit;
    public int retryCount;
    public int baseOffset;
    public int bufferSize;
    public int upperBound;
    public int spareCount;
    public int pendingCount;
    public int waitCount;
    public int tailCount;
}
