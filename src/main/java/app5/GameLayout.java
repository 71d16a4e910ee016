/*
 * Draws one on-screen actor per frame onto an LCDUI Graphics, picking its look from session.kind.
 * Kind 3 gets a fixed sprite, kind 6 a sprite with the score, kinds 50 and 51 a frame list (with
 * particle effects for an active kind 50), and other kinds except 4 a three-piece pose built from
 * part sets. It reads shared state from BaseTask, SourceViewer, Sprites and Config. The branch
 * taken sets labelOffset, which then lifts the looping speech bubble drawn last.
 */
package app5;

import javax.microedition.lcdui.Graphics;

import app.BaseTask;
import app.SourceViewer;
import app.TextFont;
import app.main12.Config;

import game.Texts;

import r.ShadowBig;

public class GameLayout extends r.TaskRunner {	
	
	@Override
	public void run(Graphics host) {
		  // Nothing is drawn while the task is closed, paused, not ready or in mode 15.
		  if (BaseTask.closed) return;
		  if (paused) return;
		  if (!isReady()) return;
		  if (mode == 15) return;
		  // A nonzero code hands the whole frame to the superclass drawing, so the bubble below is
		  // skipped too.
		  if (code != 0) {
		    super.run(host);
		    return;
		  }
		  if (session == null) return;
		  // Kinds 50 and 51 are drawn from their own frame list and kind 4 not at all, without the
		  // shared background; every other kind gets the background first.
		  if ((session.kind != 4) && (session.kind != 51) && (session.kind != 50)) {
		    // Anchor 3 is HCENTER|VCENTER, so the background is centred on the actor's position.
		    host.drawImage(ShadowBig.shadowBigImage, posX, posY, 3);
		  }
		  if (session.kind == 3)
		  {
		    Sprites.draw(host, 265, posX, posY, 0, 33);
		    // The arrow marks the selected actor: the manager's current task is this one and
		    // SourceViewer input is not running. Anchor 33 is HCENTER|BOTTOM.
		    if ((BaseTask.getManager().current != null) && (BaseTask.getManager().current.equals(this)) && !SourceViewer.input().running)
		    {
		      host.drawRegion(SourceViewer.arrow, 0, 0, 9, 6, 0, posX, posY - spriteHeight + 4, 33);
		    }
		    // labelOffset is how far the bubble is raised above posY for this look.
		    labelOffset = 60;
		  }
		  else if ((session.kind != 4) && (session.kind != 50) && (session.kind != 51))
		  {
		    if ((session.kind != 50) && (session.kind != 51)) {
		      if (session.kind == 6) {
		        Sprites.draw(host, 545, posX, posY + 5, 0, 33);
		        if ((BaseTask.getManager().current != null) && (BaseTask.getManager().current.equals(this)) && !SourceViewer.input().running)
		        {
		          host.drawRegion(SourceViewer.arrow, 0, 0, 9, 6, 0, posX, posY - spriteHeight - 9, 33);
		        }
		        TextFont.large.drawString(host, new StringBuffer(String.valueOf(SourceViewer.score)).toString(), posX, posY - spriteHeight + 19 - TextFont.small.height, 2);
		      }
		      else {
		        // Each part id indexes Sprites.partSets and must lie within its bounds, or the
		        // draw throws.
		        int i = session.firstPartId;
		        int j = session.secondPartId;
		        int k = session.thirdPartId;
		        PartSet setA = Sprites.partSets[i];
		        PartSet setB = Sprites.partSets[j];
		        PartSet setC = Sprites.partSets[k];
		        // Each poseTable[poseFrame][p] row holds a piece index, an x offset and a y offset
		        // for part p. For example, row {2, 5, 10} with piece offsets (3, -4) draws at
		        // posX+8, posY-14 when facing is 1, and at posX-8, posY-14 otherwise.
		        if ((facing == 1))
		        {
		          Sprites.draw(host, setA.pieces[BaseTask.poseTable[poseFrame][0][0]].spriteId,
		              posX + BaseTask.poseTable[poseFrame][0][1] + setA.pieces[BaseTask.poseTable[poseFrame][0][0]].offsetX,
		              posY - BaseTask.poseTable[poseFrame][0][2] + setA.pieces[BaseTask.poseTable[poseFrame][0][0]].offsetY,
		              0, 0);
		          Sprites.draw(host, setB.pieces[BaseTask.poseTable[poseFrame][1][0]].spriteId,
		              posX + BaseTask.poseTable[poseFrame][1][1] + setB.pieces[BaseTask.poseTable[poseFrame][1][0]].offsetX,
		              posY - BaseTask.poseTable[poseFrame][1][2] + setB.pieces[BaseTask.poseTable[poseFrame][1][0]].offsetY,
		              0, 0);
		          Sprites.draw(host, setC.pieces[BaseTask.poseTable[poseFrame][2][0]].spriteId,
		              posX + BaseTask.poseTable[poseFrame][2][1] + setC.pieces[BaseTask.poseTable[poseFrame][2][0]].offsetX,
		              posY - BaseTask.poseTable[poseFrame][2][2] + setC.pieces[BaseTask.poseTable[poseFrame][2][0]].offsetY,
		              0, 0);
		        }
		        else {
		          // facing the other way: offsets are flipped and the pieces drawn mirrored
		          Sprites.draw(host, setA.pieces[BaseTask.poseTable[poseFrame][0][0]].spriteId,
		              posX - BaseTask.poseTable[poseFrame][0][1] - setA.pieces[BaseTask.poseTable[poseFrame][0][0]].offsetX,
		              posY - BaseTask.poseTable[poseFrame][0][2] + setA.pieces[BaseTask.poseTable[poseFrame][0][0]].offsetY,
		              2, 24);
		          Sprites.draw(host, setB.pieces[BaseTask.poseTable[poseFrame][1][0]].spriteId,
		              posX - BaseTask.poseTable[poseFrame][1][1] - setB.pieces[BaseTask.poseTable[poseFrame][1][0]].offsetX,
		              posY - BaseTask.poseTable[poseFrame][1][2] + setB.pieces[BaseTask.poseTable[poseFrame][1][0]].offsetY,
		              2, 24);
		          Sprites.draw(host, setC.pieces[BaseTask.poseTable[poseFrame][2][0]].spriteId,
		              posX - BaseTask.poseTable[poseFrame][2][1] - setC.pieces[BaseTask.poseTable[poseFrame][2][0]].offsetX,
		              posY - BaseTask.poseTable[poseFrame][2][2] + setC.pieces[BaseTask.poseTable[poseFrame][2][0]].offsetY,
		              2, 24);
		        }
		      }
		      if (SourceViewer.mode != 51) {
		        // The arrow sits at posY - spriteHeight - (gap - 8). That is 7 above the sprite by
		        // default, or 39 for kind 47.
		        int gap = 15;
		        if (session.kind == 47) {
		          gap = 47;
		        }
		        if ((BaseTask.getManager().current != null) && (BaseTask.getManager().current.equals(this)) && !SourceViewer.input().running) {
		          host.drawRegion(SourceViewer.arrow, 0, 0, 9, 6, 0, posX, posY - spriteHeight - (gap - 8), 33);
		        }
		      }
		      // Kinds 50 and 51 never reach this, so they keep whatever labelOffset was last set.
		      labelOffset = 65;
		    }
		  }
		  else if ((session.kind != 4) && (spriteIds != null))
		  {
		    // While active, kind 50 counts frames in effectTimer, adding a particle every third
		    // tick and another every fifteenth. Sparks are added at 100. At 110 it deactivates and
		    // becomes kind 4, which the checks above leave undrawn from then on.
		    if ((session.kind == 50) && active) {
		      effectTimer++;
		      if (Config.tick % 3 == 0) {
		        Effects.add(new Particle(19, posX + Rand.range(-50, 50), posY, 2, 1, -1));
		      }
		      if (Config.tick % 15 == 0) {
		        Effects.add(new Particle(18, posX + Rand.range(-5, 5), posY + Rand.range(-90, 0), 2, 1, -1));
		      }
		      if (effectTimer == 100) {
		        Effects.sparks.addElement(new app.Sparks(posX, posY));
		      }
		      if (effectTimer == 110) {
		        active = false;
		        session.kind = 4;
		      }
		    }
		    // i is the current frame image's height, or 0 if the entry or image is missing. It
		    // lifts the arrow and name above tall frames.
		    int i = 0;
		    if ((Sprites.entries[spriteIds[frameIndex]] != null) && (Sprites.entries[spriteIds[frameIndex]].image != null)) {
		      i = Sprites.entries[spriteIds[frameIndex]].image.getHeight();
		    }
		    // The x position is jittered with Rand.range(-1, 1) on each draw.
		    Sprites.draw(host, spriteIds[frameIndex], posX + Rand.range(-1, 1), posY, 0, 33);
		    if ((BaseTask.getManager().current != null) && (BaseTask.getManager().current.equals(this))) {
		      if (!SourceViewer.input().running) {
		        host.drawRegion(SourceViewer.arrow, 0, 0, 9, 6, 0, posX, posY - spriteHeight - 9 + 16 - i, 33);
		      }
		      // The selected actor's name sits 8 pixels higher (−16 instead of −8), leaving room
		      // for the arrow.
		      TextFont.large.drawStyled(host, Texts.get(nameId), posX, posY - spriteHeight - 16 - TextFont.small.height - 20 - i + 16, 2, TextFont.labelColor);
		    } else {
		      TextFont.large.drawStyled(host, Texts.get(nameId), posX, posY - spriteHeight - 8 - TextFont.small.height - 20 - i + 16, 2, TextFont.labelColor);
		    }
		  }
		  // A negative bubbleIndex hides the bubble.
		  if ((bubbleIndex >= 0) && (bubbles != null) && (code == 0)) {
		    Sprites.draw(host, bubbles[bubbleIndex].spriteId, posX + bubbles[bubbleIndex].offsetX, posY + bubbles[bubbleIndex].offsetY - labelOffset, 0, 3);
		    // The frame advances on even ticks and wraps to 0, so a 4-frame bubble loops every 8
		    // ticks.
		    if ((Config.tick % 2 == 0)) {
		      bubbleIndex++;
		      if ((bubbleIndex >= bubbles.length)) {
		        bubbleIndex = 0;
		      }
		    }
		  }
	}
	
}
