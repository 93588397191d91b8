// Stand-in for the media player's container extractor (an internal of another library).
package app.media.extract;

public interface Extractor {
}
