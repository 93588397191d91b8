// Stand-in for the consent SDK's (UMP) internal delegating provider, filled once through delegate.
package k7;

public final class DelegatingProvider implements Provider {
    public Provider delegate;

    @Override
    public Object b() {
        return delegate.b();
    }
}
