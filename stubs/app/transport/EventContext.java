// Stand-in for the transport library's event context: backend, priority and extras (an internal of another library).
package app.transport;

public final class EventContext {
    public EventContext(String backendName, int priority, byte[] extras) {
    }
}
