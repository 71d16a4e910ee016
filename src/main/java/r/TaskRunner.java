package r;

import javax.microedition.lcdui.Graphics;

import app.BaseTask;
import app.SourceViewer;
import app.TextFont;

import app5.Sprites;

public class TaskRunner extends BaseTask {

    /**
     * Draws the actor's caption (its name) above it, offset according to its kind.
     */
    public final void drawCaption(Graphics context) {
        // Any of these early exits leaves labelOffset unchanged.
        if (BaseTask.closed) {
            return;
        }
        if (paused) {
            return;
        }
        if (!isReady()) {
            return;
        }
        if (mode == 15) {
            return;
        }
        if (session == null) {
            return;
        }
        // State 3 shifts the owned caption by 5 and others by 3.
        if (session.kind == 3) {
            if (BaseTask.getManager().current != null && BaseTask.getManager().current.equals(this)) {
                TextFont.large.drawStyled(context, session.name, posX,
                        posY - spriteHeight - TextFont.small.height - 5, 2, TextFont.labelColor);
            } else {
                TextFont.large.drawStyled(context, session.name, posX,
                        posY - spriteHeight - 3 - TextFont.small.height, 2, TextFont.labelColor);
            }
            labelOffset = 60;
            return;
        }
        // State 4 draws nothing and leaves labelOffset unchanged.
        if (session.kind != 4) {
            // States 50 and 51 draw only when spriteIds is non-null; otherwise nothing is drawn and
            // labelOffset stays as it was.
            if (session.kind != 50 && session.kind != 51) {
                if (session.kind == 6) {
                    if (BaseTask.getManager().current != null && BaseTask.getManager().current.equals(this)) {
                        TextFont.large.drawStyled(context, session.name, posX,
                                posY - spriteHeight - TextFont.small.height - 16, 2, TextFont.labelColor);
                        return;
                    }
                    TextFont.large.drawStyled(context, session.name, posX,
                            posY - spriteHeight - 8 - TextFont.small.height, 2, TextFont.labelColor);
                    return;
                }
                // In mode 51 nothing is drawn, but labelOffset is still set to 65 below.
                if (SourceViewer.mode != 51) {
                    int offset = 15;
                    if (session.kind == 47) {
                        offset = 47;
                    }
                    if (BaseTask.getManager().current != null && BaseTask.getManager().current.equals(this)) {
                        // Mode 113 suppresses drawing here too, without skipping the labelOffset
                        // update.
                        if (SourceViewer.mode != 113) {
                            TextFont.large.drawStyled(context, session.name, posX,
                                    posY - spriteHeight - TextFont.small.height - offset, 2, TextFont.labelColor);
                        }
                    } else {
                        int gap = 8;
                        if (session.kind == 47) {
                            gap = 40;
                        }
                        if (SourceViewer.mode != 113) {
                            TextFont.large.drawStyled(context, session.name, posX,
                                    posY - spriteHeight - gap - TextFont.small.height, 2, TextFont.labelColor);
                        }
                    }
                }
                labelOffset = 65;
            } else if (spriteIds != null) {
                // Leave room for the sprite of the current frame
                int imageHeight = 0;
                // A missing entry or image leaves imageHeight at 0, so the caption is still drawn
                // without the extra room.
                if (Sprites.entries[spriteIds[frameIndex]] != null
                        && Sprites.entries[spriteIds[frameIndex]].image != null) {
                    imageHeight = Sprites.entries[spriteIds[frameIndex]].image.getHeight();
                }
                if (BaseTask.getManager().current != null && BaseTask.getManager().current.equals(this)) {
                    TextFont.large.drawStyled(context, session.name, posX,
                            posY - spriteHeight - TextFont.small.height - imageHeight, 2, TextFont.labelColor);
                    return;
                }
                // The -8 and +16 net to +8, so an unowned caption gets a value 8 larger than an
                // owned one with the same image height. For example, posY 200, spriteHeight 10, font
                // height 12 and image height 30 give 156 here against 148 when owned.
                TextFont.large.drawStyled(context, session.name, posX,
                        posY - spriteHeight - 8 - TextFont.small.height - imageHeight + 16, 2, TextFont.labelColor);
                return;
            }
        }
    }
}
