// Stand-in for the media player's stream extractor (an internal of another library).
package app.media.extract.stream;

import app.media.extract.Extractor;

public final class StreamExtractor implements Extractor {
}
