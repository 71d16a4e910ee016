package app.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The static label table: its three labels and the "paint" label, looked up when it loads. */
public class LabelsTest {

    @Test
    public void theTableHoldsItsLabelsAsTheCodeHasThemUntilCleared() {
        assertArrayEquals(new String[] { "", "", "" }, Labels.labels);
        assertEquals(Text.lookup("paint"), Resources.paint);
        // clears sets the table to null, and cinitclone builds it again with three entries.
        Labels.clears();
        assertNull(Labels.labels);
        Labels.cinitclone();
        assertEquals(3, Labels.labels.length);
    }
}
