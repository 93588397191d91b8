// Stand-in for the transport library's dropped-event metric (an internal of another library).
package app.metrics;

public final class DroppedEvent {
    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
