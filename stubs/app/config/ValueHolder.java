// Stand-in for the crash reporter's holder of a configuration value (an internal of another library).
package app.config;

public final class ValueHolder {
    public ValueHolder(DefaultValue value) {
    }
}
