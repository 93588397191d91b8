// Stand-in for the media player's frame parser (an internal of another library).
package app.media.format;

public final class FrameParser {
    public interface FramePredicate {
        boolean evaluate(int i, int i1, int i2, int i3, int i4);
    }
}
