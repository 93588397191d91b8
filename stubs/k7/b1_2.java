// Stand-in for the consent SDK's (UMP) internal provider of one fixed instance.
package k7;

public final class b1_2 implements c1_2 {
    private final Object instance;

    public b1_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object b() {
        return instance;
    }
}
