// Stand-in for the consent SDK's (UMP) internal memoizing provider (builds its value once).
package k7;

public final class MemoizingProvider implements Provider {
    private final Provider provider;
    private Object value;

    private MemoizingProvider(Provider provider) {
        this.provider = provider;
    }

    public static Provider of(Provider provider) {
        return new MemoizingProvider(provider);
    }

    @Override
    public synchronized Object b() {
        if (value == null) {
            value = provider.b();
        }
        return value;
    }
}
