// Stand-in for the transport library's event record and its builder (an internal of another library).
package app.transport;

import java.util.Map;

public final class EventRecord extends Event {
    public final Builder fields;

    EventRecord(Builder fields) {
        this.fields = fields;
    }

    public static final class Builder {
        public Map metadata;
        public String transportName;
        public long eventMillis;
        public long uptimeMillis;
        public Integer code;
        public EncodedPayload payload;

        public final Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public final Builder setPayload(EncodedPayload payload) {
            this.payload = payload;
            return this;
        }

        public final EventRecord build() {
            return new EventRecord(this);
        }
    }
}
