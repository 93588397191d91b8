// Stand-in for the media player's codec description (an internal of another library).
package app.media.codec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
