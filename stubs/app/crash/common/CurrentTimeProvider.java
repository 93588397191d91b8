// Stand-in for the crash reporter's current-time provider (an internal of another library).
package app.crash.common;

public interface CurrentTimeProvider {
}
