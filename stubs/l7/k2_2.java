// Stand-in for the Firebase Analytics measurement client (no Play services here).
package l7;

public final class k2_2 {
    /** Runs a measurement task. */
    public void b(y1_2 task) {
        task.run();
    }
}
