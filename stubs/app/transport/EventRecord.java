// Stand-in for the transport library's event record and its builder (an internal of another library).
package app.transport;

import java.util.Map;

public final class EventRecord extends Event {
    public static final class Builder {
        public Map metadata;
        public long eventMillis;
        public long uptimeMillis;
        public Integer code;

        /**
         * Ignores its argument, as setPayload does; the transport library's builder keeps both
         * values.
         */
        public final Builder setTransportName(String transportName) {
            return this;
        }

        public final Builder setPayload(EncodedPayload payload) {
            return this;
        }

        public final EventRecord build() {
            return new EventRecord();
        }
    }
}
