package unnamed;

import main.Engine;

public final class TextRenderer extends BaseRenderer
{
    private int margin = 35;
    public boolean dirty;
    private int offsetY;
    private String[] lines;

    /**
     * The margin is chosen once from Engine.viewWidth, so a later width change leaves it as it
     * was: 10 up to 176 px wide, 80 above 320, otherwise the default 35.
     */
    public TextRenderer()
    {
        // for compact devices
        if(Engine.viewWidth <= 176)
        {
            this.margin = 10;
        }

        // for high-res devices
        if(Engine.viewWidth > 320)
        {
            this.margin = 80;
        }
    }

    /**
     * Loads the default message with no buttons, then makes this renderer Engine.currentRenderer.
     */
    public final void onLayout()
    {
        setText(Messages.defaultText, null, null, null);
        Engine.currentRenderer = this;
    }

    public final void setText(String lines)
    {
        // The wrap width leaves both margins plus 20 px, so a 240 px screen with margin 35 wraps
        // at 240 - 90 = 150.
        this.lines = Fonts.regular.wrap(lines, Engine.viewWidth - ((margin << 1) + 20));

        this.offsetY = 80;

        // Up to four lines keep the fixed 80 px box height; five or more lines grow it to lines
        // times lineHeight plus 20.
        if(this.lines.length >= 5)
        {
            this.offsetY = (this.lines.length * Fonts.regular.lineHeight) + 20;
        }
    }

    /**
     * Unlike the one-argument overload, this replaces all three buttons and clears dirty.
     */
    public final void setText(String lines, Button leftLabel, Button centerLabel, Button rightLabel)
    {
        this.lines = Fonts.regular.wrap(lines, Engine.viewWidth - ((margin << 1) + 20));

        super.leftButton = leftLabel;
        super.centerButton = centerLabel;
        super.rightButton = rightLabel;

        this.offsetY = 80;

        if(this.lines.length >= 5)
        {
            this.offsetY = (this.lines.length * Fonts.regular.lineHeight) + 20;
        }

        // Buttons are placed only when Engine.showButtons is set, each 50 px above the bottom
        // edge.
        if(Engine.showButtons)
        {
            if(leftLabel != null)
            {
                super.leftButton.x = (Engine.viewWidth / 2) - 68 - 5;
                super.leftButton.y = Engine.viewHeight - 50;
            }
            if(rightLabel != null)
            {
                super.rightButton.x = (Engine.viewWidth / 2) + 5;
                super.rightButton.y = Engine.viewHeight - 50;
            }
            if(centerLabel != null)
            {
                super.centerButton.x = (Engine.viewWidth / 2) - 35;
                super.centerButton.y = Engine.viewHeight - 50;
            }
        }

        this.dirty = false;
    }

    public final void draw(Surface canvas)
    {
        // clear the screen
        canvas.clearRect(0, 0, Engine.viewWidth, Engine.viewHeight);

        // This value is the box's top edge, so the box's bottom sits 38 px above the screen
        // bottom.
        int x = Engine.viewHeight - this.offsetY - 38;
        int w = Engine.viewWidth - (this.margin << 1);

        DialogBox.draw(this.margin, x, w, this.offsetY, canvas);

        // vertically center the text block inside the box
        int y0 = x + (((this.offsetY - (this.lines.length * Fonts.regular.lineHeight)) / 2) - 2);

        // When dirty, the text moves down 8 px and the icon is drawn 12 px above the new start.
        if(this.dirty)
        {
            y0 += 8;
            Engine.drawIcon(Engine.icon, y0 - 12, canvas);
        }

        for(int i = 0; i < this.lines.length; i++)
        {
            Fonts.regular.drawString(canvas, this.lines[i], Engine.icon, y0, 2);
            y0 += Fonts.regular.lineHeight;
        }

        // The base class draws last, so its buttons appear over the box.
        super.draw(canvas);
    }

    public final void reset()
    {
        super.reset();
    }
}
