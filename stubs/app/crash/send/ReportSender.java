// Stand-in for the crash reporter's report sender (an internal of another library).
package app.crash.send;

import app.ads.support.Transformer;
import app.encoding.PayloadTransformer;

public final class ReportSender {
    /** Turns a report into its JSON bytes. */
    public static final PayloadTransformer TRANSFORM = new Transformer(1);
}
