package app5;

import app.SourceViewer;
import app.main12.Config;

public class RangeChecker
        extends IntArrayCursor {

    public void reset() {}

    public final boolean isWithinBounds() {
        if (posX < SourceViewer.cameraX) return false;
        if (posX > SourceViewer.cameraX + Config.screenWidth) return false;
        if (posY < SourceViewer.cameraY) return false;
        // Upper bound on posY is the view's bottom plus 30; both ends inclusive, so posY equal to
        // that sum passes.
        if (posY > SourceViewer.cameraY + Config.screenHeight + 30) return false;
        // Zero hit points fail even when both values lie in range.
        if (health == 0) return false;
        return true;
    }

    public final boolean hasCount() {
        if (health == 0) return false;
        return true;
    }

    public final boolean isActive() {
        // Inactive only when not ready and remaining is zero or negative; ready alone keeps it
        // active.
        if (!ready && remaining <= 0) return false;
        return true;
    }
}
