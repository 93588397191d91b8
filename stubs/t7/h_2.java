// Stand-in for the Play services Tasks API's success continuation (no Play services here).
package t7;

public interface h_2<T, R> {
    /** Makes the next task of a successful one's result. */
    i_2<R> a(T result) throws Exception;
}
