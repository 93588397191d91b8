// Stand-in for the media player's load information (an internal of another library).
package app.media.load;

public class LoadInfo {
}
