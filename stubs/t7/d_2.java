// Stand-in for the Play services Tasks API's completion listener (no Play services here).
package t7;

public interface d_2<T> {
    void a(i_2<T> task);
}
