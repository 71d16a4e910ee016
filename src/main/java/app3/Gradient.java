/*
 * Holds a position, colour, depth and width with a start time and a 150-unit duration, and seeds
 * two point arrays at the start position; a static helper sets a canvas depth, then issues one
 * draw call.
 */
package app3;

import app.main4.Config;

public final class Gradient {

    int m_baseX;
    int m_baseY;

    int m_x;
    int m_y;
    int m_width;

    int m_color;

    float m_scale;
    boolean m_looping;

    int m_depth;
    int m_rows;
    int m_spacing;

    int m_count;
    int m_xs[];
    int m_ys[];

    public static void draw(
        final Canvas canvas,
        final int y,
        final int depth,
        final int width) {

        canvas.setDepth(width);
        canvas.draw(
            y,
            depth,
            1,
            2);
    }

    public Gradient(final int x,
                    final int y,
                    final int scale,
                    final int count,
                    final int color) {

        m_count = 0;
        m_color = 0xff0000;
        m_startedAt = 0;
        m_duration = 150;
        m_looping = true;
        m_xs = new int[2];
        m_ys = new int[2];

        m_y = y;
        m_x = x;

        m_scale = 1;
        m_depth = scale;
        m_width = count;

        m_baseX = Config.BASE_X;
        m_baseY = Config.BASE_Y;

        // Millisecond clock reading taken at construction; the no-argument constructor leaves it
        // zero.
        m_startedAt = System.currentTimeMillis();

        // Both slots get the start position, so x=5, y=7 gives xs {5,5} and ys {7,7}.
        for (int i = 0; i < 2; ++i) {
            m_xs[i] = x;
            m_ys[i] = y;
        }

        m_color = color;
    }

    public Gradient() {
    }

    long m_startedAt;
    long m_duration;
}
