// Stand-in for the media player's codec selector (an internal of another library).
package app.media.codec;

import java.util.regex.Pattern;

public final class CodecSelector {
    public static final Pattern NAME_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface Scorer {
        int score(Object input);
    }
}
