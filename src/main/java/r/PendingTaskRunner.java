package r;
import app.main12.Config;

/**
 * Runs the pending list if one exists, marks the owner busy when there is none, resets retry and
 * bounds by mode, then steps the counters down.
 */
public final class PendingTaskRunner extends TaskNodeBase implements TaskStatusListener {

    public final void runPendingTasks() {
      if (this.pendingList != null) {

          owner.state.busy = false;

          this.pendingList.run();
      } else {

          owner.state.busy = true;
      }

      if (Config.touchMode) {
        this.retryCount    = 0;
        // Example: screenWidth 20, bufferSize 6 gives 10 - 3 - 1 = 6.
        this.baseOffset    = Config.screenWidth / 2 - this.bufferSize / 2 - 1;
        this.upperBound    = Config.screenHeight - this.spareCount;
      } else {
        this.retryCount    = 0;

        if (owner.target().prepare == null && owner.target().attach == null && owner.target().bind == null && this.route == null && this.commit == null) {
            this.baseOffset  = Config.screenWidth / 2 - this.bufferSize / 2 - 1;
            this.upperBound  = Config.screenHeight - 5 - this.spareCount;
        } else {
            // Any of the five hooks being set gives 5 retries and a 20 margin below Config.screenHeight
            // instead of 5.
            this.retryCount  = 5;
            this.baseOffset  = Config.screenWidth / 2 - this.bufferSize / 2 - 1;
            this.upperBound  = Config.screenHeight - 20 - this.spareCount;
        }
      }

      if (this.pendingCount > 0) {
          --this.pendingCount;
      }

      if (this.waitCount > 0) {
          --this.waitCount;
      }

      // tailCount never drops below 1 here, unlike pendingCount and waitCount, which stop at 0.
      if (this.tailCount > 1) {
          --this.tailCount;
      }

      // Drop this node from both shared lists once it is no longer the current item or its pending count ran out.
      if (this.listHead != null && currentItem.nextNode != null && currentItem.nextNode != this || this.listHead != null && currentItem.nextNode == null || this.pendingCount == 0) {
          TaskNodeBase.ownerList.removeElement(this);
          TaskNodeBase.waitList.removeElement(this);
      }
    }

}
