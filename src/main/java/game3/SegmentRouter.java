package game3;

import app.main6.Settings;

/**
 * Walks a list of route images and lays them out as a row of equally wide
 * cells near the bottom of the screen.
 */
public final class SegmentRouter {

    /**
     * Starts a walk over {@code elements}. A route made of one image that
     * carries the default name is closed at once instead of being laid out.
     */
    public final void walkRoute(ImageList elements)
    {
        // Already walking.
        if (routeDone) {
            return;
        }

        // Reset state for this walk
        openSegment = false;
        closedSegment = false;
        reversed = false;
        segmentIndex = 0;

        // Special-case: single-image route whose image is the "default" image.
        if (elements.size() == 1) {
            currentPos = 0;
            RouteImage onlyImg;
            if ((onlyImg = (RouteImage) elements.elementAt(0)) != null
                    && onlyImg.name.equals(Texts.defaultName)) {
                onlyImg.close();
                // Leaving routeDone false lets the next call run a full walk, since the guard only
                // returns early once a row has been laid out.
                routeDone = false;
                Flow.finish();
                return;
            }
        }

        // ---- Set up trackers ----

        Input.reset();
        visited = new boolean[elements.size()];
        for (int i = 0; i < visited.length; i++) {
            visited[i] = false;
        }

        startSet = false;
        Picker.lastImage = null;

        Buffers.cache.removeAllElements();
        Buffers.order.removeAllElements();
        Flow.clearAll();

        // The empty check comes after the clearing, so an empty list still resets the trackers and
        // caches but leaves routeDone false.
        if (elements.size() == 0) {
            // No images -> nothing to do
            return;
        }

        routeSource = elements;
        pickSpan = 60;
        pickRound = 60;

        // Wrap each image's name to the width of one cell.
        for (int i = 0; i < elements.size(); i++) {
            RouteImage currentImg;
            (currentImg = (RouteImage) elements.elementAt(i)).pendingFlag = false;
            Fonts.small.prepare(currentImg.name);
            // Text wraps to 10 pixels less than the cell width, 50 of the 60 here.
            currentImg.textLines = Fonts.small.wrap(currentImg.name, pickSpan - 10);
        }

        // Centre the row horizontally, keeping it at least one pixel from the left edge.
        okList = new int[elements.size()];
        // With a 240-pixel screen, 3 cells of 60 give (240 - 180) / 2 = 30; 5 cells give -30,
        // which is clamped to 1.
        originX = (Settings.screenWidth - elements.size() * pickSpan) / 2;
        if (originX <= 0) {
            originX = 1;
        }

        // Vertical position: above the bottom bar.
        gapLimit = Settings.screenHeight - pickRound - (Toolbar.height + 1) - 1;
        if (Settings.touchMode) {
            gapLimit -= 3;
        }
        // Net offset is screenHeight - 60 - Toolbar.height - 2 + 27, or 3 less in touch mode.
        gapLimit += 27;

        for (int i = 0; i < okList.length; i++) {
            // Every entry starts at the screen height.
            okList[i] = Settings.screenHeight;
        }

        routeDone = true;
        currentPos = 0;

        // How far the row sticks out past the screen width.
        if ((overflow = routeSource.size() * pickSpan - Settings.screenWidth) < 0) {
            overflow = 0;
        }
        bound1 = 0;
        maxPos = 0;
        streetPenalty = 50;
        // Last pixel of the row, e.g. 179 for 3 cells, never beyond screenWidth - 2.
        bound2 = elements.size() * pickSpan - 1;
        if (bound2 > Settings.screenWidth - 2) {
            bound2 = Settings.screenWidth - 2;
        }
        // In touch mode nothing starts out selected.
        if (Settings.touchMode) {
            currentPos = -1;
        }
    }
}
