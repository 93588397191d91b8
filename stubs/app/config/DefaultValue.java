// Stand-in for the crash reporter's default configuration value (an internal of another library).
package app.config;

public class DefaultValue {
}
