// Stand-in for the crash reporter's stack trace strategy interface that StackTraceTrimmer implements.
package trace;

public interface StackTraceLimiter {
    StackTraceElement[] trimStackTrace(StackTraceElement[] ste);
}
