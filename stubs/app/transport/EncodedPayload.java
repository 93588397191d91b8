// Stand-in for the transport library's encoded payload (an internal of another library).
package app.transport;

import app.encoding.Encoding;

public final class EncodedPayload {
    /**
     * Keeps neither argument, while the transport library's payload stores both and rejects null.
     */
    public EncodedPayload(Encoding encoding, byte[] bytes) {
    }
}
