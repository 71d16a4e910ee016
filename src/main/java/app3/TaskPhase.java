/*
 * Extends PhaseBase and works on its inherited fields: it reports a fixed limit, sends phase 5
 * back to 2 with its counters zeroed, and treats only phases 0 and 1 as ready.
 */
package app3;

public final class TaskPhase
        extends PhaseBase {

        public final int limit() {
            return 50;
        }

        // Leaves phase 5 for phase 2 and zeroes the counters that go with it.
        public final void resetPhase() {
            if (phase == 5) {
                phase = 2;
                count = 0;
                index = 0;
                pending = 0;
            }
        }

        public final boolean isReady() {
            // Any other phase, including 5 and 2, returns false.
            if (phase != 0 && phase != 1) {
                return false;
            }
            return true;
        }

        public final void clearPending() {
            if (active != 0) {
                active = 0;
            }
        }

        public final void update() {}

        public final void refresh() {}

        /**
         * Since this method is static, cache and buffer are static fields, so clearing them
         * affects every instance at once.
         */
        public static void clears() {
            cache = null;
            buffer = null;
        }
}
