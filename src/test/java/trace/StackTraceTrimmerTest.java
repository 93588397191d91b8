/*
 * Checks that StackTraceTrimmer cuts a 2000-frame trace to its first and last 512 frames and
 * returns a trace of exactly 1024 frames as the same array.
 */
package trace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** StackTraceTrimmer keeps the head and tail of a trace longer than its limit of 1024 frames. */
public class StackTraceTrimmerTest {

    private static StackTraceElement[] frames(int count) {
        StackTraceElement[] frames = new StackTraceElement[count];
        for (int i = 0; i < count; i++) {
            // Each frame gets its own method name and line number, so the equality check at 273
            // compares frame positions and not just frame counts.
            frames[i] = new StackTraceElement("Frame", "m" + i, "Frame.java", i);
        }
        return frames;
    }

    @Test
    public void longTraceKeepsFirstAndLast512Frames() {
        StackTraceElement[] trace = frames(2000);
        StackTraceElement[] expected = new StackTraceElement[1024];
        System.arraycopy(trace, 0, expected, 0, 512);
        // 2000 - 512 = 1488, so the tail copied here is the frames at indices 1488 through 1999.
        System.arraycopy(trace, 1488, expected, 512, 512);

        assertArrayEquals(expected, new StackTraceTrimmer().trimStackTrace(trace));

        // A trace at the limit comes back as it is.
        StackTraceElement[] atLimit = frames(1024);
        // assertSame requires the very same array instance to come back, not a copy with equal
        // contents.
        assertSame(atLimit, new StackTraceTrimmer().trimStackTrace(atLimit));
    }
}
