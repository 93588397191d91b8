// Stand-in for the transport library's metrics time window (an internal of another library).
package app.metrics;

public final class TimeWindow {
    public TimeWindow(long startMs, long endMs) {
    }
}
