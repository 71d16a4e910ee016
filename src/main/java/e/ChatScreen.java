/*
 * Queues chat and info messages and paints the message at the head of the queue as a bubble or a
 * speaker popup. addChatLine builds an InfoMessage, sets its duration from its type, logs speaker
 * messages to the player's chat log and appends to the queue. When the queue holds one entry, that
 * entry becomes currentMessage and drawChat computes its wrapped lines and box geometry.
 * updateChat counts frames against the message's duration and moves to the next entry, running
 * drawChat again. addMessage paints using that stored geometry, so drawChat must have run for the
 * current message first.
 */
package e;

import app.main4.MainCanvas;

import javax.microedition.lcdui.Image;

public final class ChatScreen implements ChatListener {

	/**
	 * Pending messages; while the queue is non-empty its first element is the message held in
	 * currentMessage.
	 */
	public NamedVector messageQueueLock = new NamedVector("infoWaitToShow");
	public InfoMessage currentMessage;
	public int maxMessages = 100;
	private int chatBottom;
	public String[] messageLines;
	private static Image chatImage;
	/**
	 * Frames counted by updateChat for the current message, reset to 0 when it expires.
	 */
	public int messageCount;
	/**
	 * Type passed to the last addChatLine call; type 1 suppresses painting in addMessage.
	 */
	private int messageType;
	public int chatX;
	public int chatY;
	public int chatWidth;
	public int chatHeight;

	static {
		Static.regClass(21);
		cinitclone();
	}

	public static void cinitclone() {
		chatImage = GraphicsUtil.loadImage("/mainImage/myTexture2dgocnhon.png");
	}

	public final void resetMessages() {
		// With messageLines null, addMessage paints nothing until drawChat runs again.
		messageLines = null;
		messageQueueLock.removeAllElements();
	}

	/**
	 * Paints the current message shifted by dx,dy; each exit path, including the early return,
	 * undoes the translation.
	 */
	public final void addMessage(MGraphics g, int dx, int dy, int direction) {
		if (messageQueueLock.size() != 0) {
			g.translate(dx, dy);
			if (messageLines != null && messageLines.length != 0 && messageType != 1) {
				int offset = MGraphics.scaleMode == 1 ? 0 : 10;
				if (currentMessage.speaker == null) {
					FramePainter.paintFrame(g, chatX, chatY, chatWidth, chatHeight, 16777215, false);
				} else {
					GraphicsUtil.paintPopup(g, chatX - 23, chatY - offset / 2, chatWidth + 15);
				}
				if (currentMessage.speaker == null) {
					// Bubble tail: direction 1 draws the 9x8 region unmirrored at x -18; other
					// directions mirror it at x 17. With chatBottom 7, y is -11.
					g.drawRegion(chatImage, 0, 0, 9, 8, direction == 1 ? 0 : 2, -3 + (direction == 1 ? -15 : 20),
							-20 + chatBottom + 2, 17);
				}
				int lastColor = -1;
				for (int i = 0; i < messageLines.length; i++) {
					MFont font = MFont.defaultFont;
					String line = messageLines[i];
					int color;
					// lines may start with a "|color|text" tag; the color carries over to following lines
					if (messageLines[i].startsWith("|")) {
						String[] parts;
						try {
							// If the split has three parts, the third is the text. If it has four,
							// the fourth is the text and the third must parse as an integer. A
							// parse failure draws the raw line in the carried-over color.
							if ((parts = StringUtil.split(messageLines[i], "|", 0)).length == 3) {
								line = parts[2];
							}
							if (parts.length == 4) {
								line = parts[3];
								Integer.parseInt(parts[2]);
							}
							lastColor = color = Integer.parseInt(parts[1]);
						} catch (NumberFormatException e) {
							line = messageLines[i];
							color = lastColor;
						}
					} else {
						color = lastColor;
					}
					// Color values not listed, such as 6, keep the default font.
					switch (color) {
						case -1:
							font = MFont.defaultFont;
							break;
						case 0:
							font = MFont.colorFont0;
							break;
						case 1:
							font = MFont.colorFont1;
							break;
						case 2:
							font = MFont.colorFont2;
							break;
						case 3:
							font = MFont.colorFont3;
							break;
						case 4:
							font = MFont.colorFont4;
							break;
						case 5:
							font = MFont.colorFont5;
							break;
						case 7:
							font = MFont.colorFont7;
							break;
						default:
							break;
					}
					if (currentMessage.speaker == null) {
						// With n lines, line i sits at y = -17 + 12i - 12n. For n=2 that gives -41
						// and -29.
						font.drawString(g, line, 0, -15 + chatBottom + i * 12 - messageLines.length * 12 - 9, 2);
					} else {
						if (MGraphics.scaleMode == 1) {
							MFont.scaledFont.drawString(g, String.valueOf(currentMessage.duration),
									chatX + chatWidth - 5, chatY + 5, 1);
						} else {
							MFont.highlightFont.drawString(g, String.valueOf(currentMessage.duration),
									chatX + chatWidth - 5, chatY - 3, 1);
						}
						// A duration of 0 stops painting after the counter is drawn.
						if (currentMessage.duration == 0) {
							g.translate(-dx, -dy);
							return;
						}
						Actor speaker = currentMessage.speaker;
						int iconX = chatX + 10;
						int iconY = chatY + chatHeight / 2;
						ImagePainter.drawImage(g,
								GameWorld.partSets[speaker.classIndex].parts[Actor.partIndexes[0][0][0]].image,
								iconX, iconY, 0, 10);
						if (MGraphics.scaleMode == 1) {
							(currentMessage.highlighted ? MFont.highlightFont : MFont.nameFont)
									.drawString(g, currentMessage.speaker.name, chatX + 12, chatY + 3, 0);
						} else {
							(currentMessage.highlighted ? MFont.highlightFont : MFont.nameFont)
									.drawString(g, currentMessage.speaker.name, chatX + 12, chatY - 3, 0);
						}
						if (!MainCanvas.isTouch) {
							if (!KeyMap.isQwerty) {
								MFont.hintFont.drawString(g, "Nh\u1ea5n # \u0111\u1ec3 chat",
										chatX + chatWidth / 2 + 10, chatY + chatHeight, 2);
							} else {
								MFont.hintFont.drawString(g, "Nh\u1ea5n Y \u0111\u1ec3 chat",
										chatX + chatWidth / 2 + 10, chatY + chatHeight, 2);
							}
						}
						if (MGraphics.scaleMode != 1) {
							// Without scale mode 1, text wraps at width 120 with 8-pixel spacing,
							// and continue skips the RichText path.
							String[] wrapped = MFont.textFont.splitLines(line, 120);
							for (int j = 0; j < wrapped.length; j++) {
								MFont.textFont.drawString(g, wrapped[j], chatX + 12, chatY + 8 + (j << 3) - 3, 0);
							}
							MainCanvas.resetClip(g);
							continue;
						}
						RichText.drawText(g, line, chatX + 14, chatY + chatHeight / 2 + 2, chatWidth - 16,
								chatHeight, MFont.textFont);
					}
				}
			}
			g.translate(-dx, -dy);
		}
	}

	public final void updateChat() {
		// Messages with a nonzero readTime, such as type 3, are not counted down here.
		if (messageQueueLock.size() != 0 && currentMessage.readTime == 0) {
			messageCount++;
			// For example, a type 0 message of 30 characters gets duration 70 and expires after 70
			// calls.
			if (messageCount >= currentMessage.duration) {
				messageCount = 0;
				messageQueueLock.removeElementAt(0);
				if (messageQueueLock.size() == 0) {
					return;
				}
				currentMessage = (InfoMessage) messageQueueLock.firstElement();
				drawChat();
			}
		}
	}

	public final void drawChat() {
		maxMessages = 100;
		if (MainCanvas.screenWidth == 128) {
			maxMessages = 128;
		}
		if (currentMessage.speaker != null) {
			messageLines = new String[]{currentMessage.text};
		} else {
			// Wrap width is 90, or 118 on 128-pixel screens; speaker messages stay one unwrapped
			// line.
			messageLines = MFont.colorFont3.splitLines(currentMessage.text, maxMessages - 10);
		}
		chatBottom = 7;
		// The box is centred on x 0. With two lines and no speaker, chatX is -51, chatY is -47,
		// chatWidth is 102 and chatHeight is 37.
		chatX = 0 - maxMessages / 2 - 1;
		chatY = -15 + chatBottom - messageLines.length * 12 - 15;
		chatWidth = maxMessages + 2 + (currentMessage.speaker != null ? 30 : 0);
		chatHeight = (messageLines.length + 1) * 12 + 1 + (currentMessage.speaker != null ? 5 : 0);
	}

	public final void addChatLine(String text, int type, Actor speaker, boolean highlighted) {
		messageType = type;
		// Drops the oldest entry first, so the queue holds at most 11 entries.
		if (messageQueueLock.size() > 10) {
			messageQueueLock.removeElementAt(0);
		}
		// A text equal to the last queued one is ignored, though messageType has already been
		// updated.
		if (messageQueueLock.size() > 0 && text.equals(((InfoMessage) messageQueueLock.lastElement()).text)) {
			return;
		}
		InfoMessage message = new InfoMessage(text);
		// Type 0 uses the text length as duration, raised to at least 70. Type 1 effectively never
		// expires. For type 3, a 100-character text gives readTime 25, and a 40-character text
		// gives 10, raised to 15.
		if (messageType == 0) {
			message.duration = text.length();
		}
		if (message.duration < 70) {
			message.duration = 70;
		}
		if (messageType == 1) {
			message.duration = 10000000;
		}
		if (messageType == 3) {
			message.duration = 300;
			message.createdAt = System.currentTimeMillis();
			message.readTime = text.length() / 4;
			if (message.readTime < 15) {
				message.readTime = 15;
			}
		}
		if (speaker != null) {
			message.speaker = speaker;
			message.highlighted = highlighted;
			Player player = MainCanvas.player;
			// The chat log keeps the newest message first and holds at most 20.
			player.chatLog.insertElementAt(message, 0);
			if (player.chatLog.size() > 20) {
				player.chatLog.removeElementAt(player.chatLog.size() - 1);
			}
			if (MainCanvas.isTouch && MainCanvas.player.showChatPopup) {
				GameWorld.screen.chatButton = new ActionButton(UiAssets.chatButtonImage, this, 1000, message);
			}
		}
		// System messages are always queued; speaker messages are queued only when popups are
		// enabled.
		if (speaker != null && MainCanvas.player.showChatPopup || speaker == null) {
			messageQueueLock.addElement(message);
		}
		// A message queued behind others waits until updateChat reaches it.
		if (messageQueueLock.size() == 1) {
			currentMessage = (InfoMessage) messageQueueLock.firstElement();
			drawChat();
		}
		// Moves the chat button left of the bubble when there is room. For screen width 400 and
		// chatWidth 132, 350 > 287 holds, so x is 218.
		if (MainCanvas.isTouch && speaker != null && MainCanvas.player.showChatPopup
				&& MainCanvas.screenWidth - 50 > 155 + chatWidth) {
			GameWorld.screen.chatButton.x = MainCanvas.screenWidth - chatWidth - 50;
			GameWorld.screen.chatButton.y = 35;
		}
	}

	public final void onChatEvent(int eventType, Object data) {
		// 1000 is the event id given to the ActionButton created in addChatLine.
		if (eventType == 1000) {
			ChatPanel panel = ChatPanel.getInstance();
			GameWorld.resetMenus();
			panel.open(UiAssets.chatPanelTab);
		}
	}

	public static void clears() {
		chatImage = null;
	}
}
