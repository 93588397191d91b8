// Stand-in for the media player's video colour description (an internal of another library).
package app.media.video;

import app.media.player.Bundled;

public final class ColorDescription implements Bundled {
    public static final String KEY_SPACE = "space";
    public static final String KEY_RANGE = "range";
    public static final String KEY_TRANSFER = "transfer";
    public static final String KEY_HDR_INFO = "hdr";

    public ColorDescription(int colorSpace, int colorRange, int colorTransfer, byte[] hdrInfo) {
    }
}
