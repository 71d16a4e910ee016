package app;

import app.registry.main.Config;

public final class ConfigWorker extends BaseWorker
{
    private int limit= 35;

    private String[] pages;

    private int offset;

    public boolean ready;

    public ConfigWorker()
    {
        // narrow screens
        if (Config.pageWidth <= 176) limit =  10;

        // wide screens
        if (Config.pageWidth > 320) limit =  80;
    }

    /**
     * Lays out the default page text without buttons and makes this the current worker
     */
    public final void loadPages()
    {
        layout(Texts.pageText, null, null, null);
        Config.worker= this;
    }

    /**
     * Wraps text into lines that fit the screen
     * @param txt raw text
     */
    public final void split(final String txt)
    {
        // Wrap width leaves the side margin on both sides plus 20 more, so with the default margin
        // of 35 on a 240 wide page lines wrap at 240 - 90 = 150.
        pages= Fonts.metrics.split(txt, Config.pageWidth - ((limit << 1) + 20));

        offset= 80;

        if (pages.length >= 5)
        {
            // Below five lines the box keeps a fixed height of 80; from five lines on it grows
            // with the text, so 6 lines of height 12 give 6 * 12 + 20 = 92.
            offset = pages.length * Fonts.metrics.lineHeight + 20;
        }
    }

    /**
     * Wraps text into lines and places the given buttons
     * @param script raw text
     * @param view left button, may be null
     * @param game center button, may be null
     * @param code right button, may be null
     */
    public final void layout
    (
        final String script,
        final Button view,
        final Button game,
        final Button code
    )
    {
        pages= Fonts.metrics.split(script, Config.pageWidth - ((limit << 1) + 20));

        leftButton= view;
        centerButton= game;
        rightButton= code;

        offset= 80;

        if (pages.length >= 5)
        {
            offset = pages.length * Fonts.metrics.lineHeight + 20;
        }

        // Button positions are set only once the config is ready; otherwise the buttons keep the
        // coordinates they already had.
        if (Config.ready)
        {
            if (view != null)
            {
                // Left and right buttons sit 5 either side of the centre, the left one shifted by
                // a further 68.
                leftButton.x= Config.pageWidth / 2 - 68 - 5;
                leftButton.y= Config.pageHeight - 50;
            }

            if (code != null)
            {
                rightButton.x= Config.pageWidth / 2 + 5;
                rightButton.y= Config.pageHeight - 50;
            }

            if (game != null)
            {
                centerButton.x= Config.pageWidth / 2 - 35;
                centerButton.y= Config.pageHeight - 50;
            }
        }
        // Any new layout clears the ready flag, so the indicator is hidden until ready is set
        // again.
        ready= false;
    }

    /**
     * Draws the box, the text lines and the buttons
     * @param g target
     */
    public final void draw(final GraphicsContext g)
    {
        g.setClip(0, 0, Config.pageWidth, Config.pageHeight);

        // The box starts 38 above the bottom edge and spans the page width less the margin on both
        // sides.
        final int row= Config.pageHeight - offset - 38, col= Config.pageWidth - (limit << 1);

        Borders.drawBox(limit, row, col, offset, g);

        // text block is centred vertically inside the box
        int ln= row + (offset - pages.length * Fonts.metrics.lineHeight) / 2 - 2;

        if (ready)
        {
            // When ready, the text moves down 8 so that the indicator fits above the first line.
            ln+= 8;
            Config.drawIndicator(Config.font, ln - 12, g);
        }

        for (int i= 0;i < pages.length; i++)
        {
            Fonts.renderer.drawString(g, pages[i], Config.font, ln, 2);

            ln+= Fonts.metrics.lineHeight;
        }

        super.draw(g);
    }

    public final void reset()
    {
        super.reset();
    }
}
