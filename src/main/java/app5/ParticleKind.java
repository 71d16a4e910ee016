package app5;

import app.Sequence;

/** An effect kind: its frames in the order they show, each an image at an offset from the effect. */
public final class ParticleKind {
    /**
     * One entry per frame, shown in array order.
     */
    public Sequence[] frames;
}
