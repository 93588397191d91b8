// Stand-in for the transport library's stored event (an internal of another library).
package app.transport;

public abstract class Event {
}
