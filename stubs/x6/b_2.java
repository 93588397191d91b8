// Stand-in for the Play services client's connection callbacks (a_2: connected, b_3: failed).
package x6;

public final class b_2 {
    public interface a_2 {
    }

    public interface b_3 {
    }
}
