/*
 * Caps a stack trace at maxLength (1024) elements by keeping its head and tail and dropping the
 * middle; a trace that already fits comes back as the same array.
 */
package trace;

public final class StackTraceTrimmer implements StackTraceLimiter {
    public final int maxLength;

    public StackTraceTrimmer() {
        maxLength = 1024;
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] ste) {
        if (ste.length > maxLength) {
            // Keep the head and the tail of the trace, dropping the middle.
            final int lengthSecondPart = maxLength / 2;
            // With an odd maxLength the spare element goes to the head; 1024 splits 512/512, so a
            // 3000-element trace keeps indices 0–511 and 2488–2999.
            final int lengthFirstPart = maxLength - lengthSecondPart;
            StackTraceElement[] newSte = new StackTraceElement[maxLength];
            System.arraycopy(ste, 0, newSte, 0, lengthFirstPart);
            System.arraycopy(ste, ste.length - lengthSecondPart, newSte, lengthFirstPart, lengthSecondPart);
            ste = newSte;
        }
        return ste;
    }
}
