// Stand-in for the class AutoValue generates for ContextKey (no annotation processing in this build).
package app.ads.support;

import app.transport.Event;
import app.transport.EventContext;

final class AutoValue_ContextKey extends ContextKey {
    private final long id;
    private final EventContext context;
    private final Event event;

    AutoValue_ContextKey(long id, EventContext context, Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public Event getEvent() {
        return event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventContext getContext() {
        return context;
    }
}
