// Stand-in for the Firebase Analytics measurement client (no Play services here).
package l7;

public final class MeasurementClient {
    /** Runs a measurement task. */
    public void runTask(LogEventTask task) {
        task.run();
    }
}
