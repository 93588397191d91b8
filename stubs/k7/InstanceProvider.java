// Stand-in for the consent SDK's (UMP) internal provider of one fixed instance.
package k7;

public final class InstanceProvider implements Provider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object b() {
        return instance;
    }
}
