// Stand-in for the media player's implementation class (an internal of another library).
package app.media.player;

public final class PlayerImpl {
    public static final int DEFAULT_VALUE = 0;
}
