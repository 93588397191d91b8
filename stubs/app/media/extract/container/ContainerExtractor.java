// Stand-in for the media player's container extractor (an internal of another library).
package app.media.extract.container;

import app.media.extract.Extractor;

public final class ContainerExtractor implements Extractor {
}
