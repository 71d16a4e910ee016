/*
 * Draws a widget's label with the theme font at a coordinate measured left from labelRight. That
 * offset depends on the label kind, on whether this widget is the context's focused element, and
 * on the global screen mode. Some kinds also record the space used in labelSpace.
 */
package app.layout;

public class LayoutTask
    extends Widget
{

    /**
     * Any guard below ends the call without drawing or touching labelSpace: when suspended,
     * hidden, not shown, in state 15, or with no label.
     */
    public final void drawLabel(Surface g)
    {
        if (Widget.suspended)
        {
            return;
        }
        if (labelHidden)
        {
            return;
        }
        if (!isShown())
        {
            return;
        }
        if (state == 15)
        {
            return;
        }
        if (label == null)
        {
            return;
        }
        // Kind 3 shifts the text 5 units past the icon when focused and 3 otherwise, then records
        // 60 as the label space.
        if (label.kind == 3)
        {
            if (Widget.context().focusedElement != null
                && Widget.context().focusedElement.equals(this))
            {
                Theme.font.drawText(g, label.text, labelY,
                    labelRight - labelPadding - Theme.icon.width - 5, 2, Theme.textColor);
            }
            else
            {
                Theme.font.drawText(g, label.text, labelY,
                    labelRight - labelPadding - 3 - Theme.icon.width, 2, Theme.textColor);
            }
            labelSpace = 60;
            return;
        }
        if (label.kind != 4)
        {
            if (label.kind != 50 && label.kind != 51)
            {
                // Kind 6 returns from both branches, so labelSpace is left unchanged for it, as it
                // is for kind 4.
                if (label.kind == 6)
                {
                    if (Widget.context().focusedElement != null
                        && Widget.context().focusedElement.equals(this))
                    {
                        Theme.font.drawText(g, label.text, labelY,
                            labelRight - labelPadding - Theme.icon.width - 16, 2, Theme.textColor);
                        return;
                    }
                    Theme.font.drawText(g, label.text, labelY,
                        labelRight - labelPadding - 8 - Theme.icon.width, 2, Theme.textColor);
                    return;
                }
                // In screen mode 51 nothing is drawn, yet labelSpace is still set to 65 below;
                // mode 113 likewise skips only the drawing.
                if (Screen.mode != 51)
                {
                    // extra right-hand offset, wider for kind 47
                    int i = 15;
                    if (label.kind == 47)
                    {
                        i = 47;
                    }
                    if (Widget.context().focusedElement != null
                        && Widget.context().focusedElement.equals(this))
                    {
                        if (Screen.mode != 113)
                        {
                            Theme.font.drawText(g, label.text, labelY,
                                labelRight - labelPadding - Theme.icon.width - i, 2, Theme.textColor);
                        }
                    }
                    else
                    {
                        // For kind 47 with labelRight 200, padding 4 and icon width 10, the
                        // coordinate is 146 unfocused versus 139 focused.
                        int i1 = 8;
                        if (label.kind == 47)
                        {
                            i1 = 40;
                        }
                        if (Screen.mode != 113)
                        {
                            Theme.font.drawText(g, label.text, labelY,
                                labelRight - labelPadding - i1 - Theme.icon.width, 2, Theme.textColor);
                        }
                    }
                }
                labelSpace = 65;
            }
            else if (slotIds != null)
            {
                // leave room for the caption of the entry in the current slot
                int i = 0;
                // The caption comes from the entry whose id slotIds holds at index slot; a missing
                // entry or caption leaves the width at zero.
                if (Registry.entries[slotIds[slot]] != null
                    && Registry.entries[slotIds[slot]].caption != null)
                {
                    i = Surface.textWidth(Registry.entries[slotIds[slot]].caption);
                }
                if (Widget.context().focusedElement != null
                    && Widget.context().focusedElement.equals(this))
                {
                    Theme.font.drawText(g, label.text, labelY,
                        labelRight - labelPadding - Theme.icon.width - i, 2, Theme.textColor);
                    return;
                }
                // The -8 and +16 net to +8, so a caption width of 30 puts the text 22 left of
                // labelRight minus padding and icon width.
                Theme.font.drawText(g, label.text, labelY,
                    labelRight - labelPadding - 8 - Theme.icon.width - i + 16, 2, Theme.textColor);
                return;
            }
        }
    }

}
