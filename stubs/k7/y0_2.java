// Stand-in for the consent SDK's (UMP) internal delegating provider, filled once through s.
package k7;

public final class y0_2 implements c1_2 {
    public c1_2 s;

    @Override
    public Object b() {
        return s.b();
    }
}
