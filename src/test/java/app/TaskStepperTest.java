package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import app.main12.Config;

/** The keys step the pending task's view and its commands. */
public class TaskStepperTest {
    private final TaskStepper steps = new TaskStepper();
    private String performed = "";

    private Button command(String label) {
        // The label's first digit becomes the command id, so performed records which command ran.
        return new Button(label, new ActionCallback() {
            public void handleEvent(int id, Object data) {
                performed += id;
            }
        }, label.charAt(0) - '0', null);
    }

    @Test
    public void upAndDownScrollThePendingViewWithinItsLimit() {
        steps.pending = new PendingTask();
        steps.pending.limit = 30;
        int[] after = new int[4];
        for (int i = 0; i < 3; i++) {
            Config.keyStates[8] = true;
            steps.runSteps();
            after[i] = steps.pending.pos;
        }
        // runSteps clears the key it handled.
        assertFalse(Config.keyStates[8]);
        Config.keyStates[2] = true;
        steps.runSteps();
        after[3] = steps.pending.pos;
        // Down moves 12 per step and is capped at the limit of 30, and up moves back 12: 12, 24,
        // 30, 18.
        assertEquals("12 24 30 18", after[0] + " " + after[1] + " " + after[2] + " " + after[3]);
    }

    @Test
    public void fireAndTheSoftKeysPerformTheCommandsUnlessThePendingTaskIsLocked() {
        steps.queued = command("1");
        steps.third = command("2");
        steps.pending = new PendingTask();
        steps.pending.locked = true;
        Config.keyStates[5] = true;
        Config.keyStates[12] = true;
        // While locked, only one command runs. A key left held from this run performs the first
        // command again once unlocked, which accounts for the second "1".
        steps.runSteps();
        assertEquals("1", performed);
        steps.pending.locked = false;
        steps.runSteps();
        Config.keyStates[13] = true;
        steps.runSteps();
        assertEquals("112", performed);
        assertFalse(Config.keyStates[12] || Config.keyStates[13] || Config.keyStates[5]);
    }
}
