// Stand-in for the Play services Tasks API's continuation (no Play services here).
package t7;

public interface a_2<T, R> {
    /** Makes the next task of a completed one. */
    i_2<R> a(i_2<T> task) throws Exception;
}
