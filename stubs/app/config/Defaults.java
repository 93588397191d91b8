// Stand-in for the crash reporter's configuration defaults (an internal of another library).
package app.config;

public final class Defaults {
    public static final DefaultValue VALUE = new DefaultValue();
}
