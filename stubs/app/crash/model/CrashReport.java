// Stand-in for the crash reporter's report model (an internal of another library).
package app.crash.model;

public class CrashReport {
}
