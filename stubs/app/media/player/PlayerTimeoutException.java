// Stand-in for the media player's timeout error (an internal of another library).
package app.media.player;

public final class PlayerTimeoutException extends RuntimeException {
    public PlayerTimeoutException(int operation) {
        super("Player timed out in operation " + operation);
    }
}
