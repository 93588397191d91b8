// Stand-in for the media player's extractor factory (an internal of another library).
package app.media.extract;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    Extractor[] create(Uri uri, Map map);
}
