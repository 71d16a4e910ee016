/*
 * Holds one sprite image with its period and tick counters; each draw method passes the image to
 * Graphics and, after drawing, advances tick and copies it into lastTick only when
 * GameConfig.frameStep is a multiple of 1000.
 */
package app;

import app.main5.GameConfig;

import javax.microedition.lcdui.Image;

/**
 * 
 *         增加精灵基本元素性质类,作用便于扩充精灵属性,便于在数量大,混乱情况下管理.
 */
public final class Frame {

	public int period; // 精灵动作更新周期
	public int tick; // 更新次数
	public int lastTick; // 最后精灵改变用时
	public Image image; // 精灵图片

	/**
	 * 精灵构造器 用于设定精灵图片,更新周期
	 */
	public Frame(Image image, int period) {
		this.image = image;
		this.period = period;
		this.tick = 0;
		this.lastTick = 0;
	}

	public final void draw(Graphics g, int dstX, int dstY, int srcX, int srcY) {
		g.draw(image, 0, Graphics.width(image), Graphics.height(image), dstX, dstY, srcX,
				srcY);
		// 每 1000 帧推进一次更新计数
		if (GameConfig.frameStep % 1000 == 0) {
			// For example, frameStep 2000 advances tick here, but 2001 does not.
			tick++;
			lastTick = tick;
		}
	}

	public final void draw(Graphics g, int dstX, int dstY, int srcW, int srcH,
			int srcX, int srcY, int trans) {
		// An image exactly one pixel wide is neither drawn nor counted.
		if (Graphics.width(image) != 1) {
			g.draw(image, dstY * srcX, srcX, srcY, dstX, srcW, srcH, trans);
			if (GameConfig.frameStep % 1000 == 0) {
				tick++;
				lastTick = tick;
			}
		}
	}
}
