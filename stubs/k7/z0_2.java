// Stand-in for the consent SDK's (UMP) internal memoizing provider (builds its value once).
package k7;

public final class z0_2 implements c1_2 {
    private final c1_2 provider;
    private Object value;

    private z0_2(c1_2 provider) {
        this.provider = provider;
    }

    public static c1_2 a(c1_2 provider) {
        return new z0_2(provider);
    }

    @Override
    public synchronized Object b() {
        if (value == null) {
            value = provider.b();
        }
        return value;
    }
}
