package app.ads.support;

import app.transport.Event;
import app.transport.EventContext;

import com.google.auto.value.AutoValue;

/** An event together with its id and the context it belongs to. */
@AutoValue
public abstract class ContextKey {

  /** Returns the event. */
  public abstract Event getEvent();

  /** Returns the id of the event. */
  public abstract long getId();

  /** Returns the context of the event. */
  public abstract EventContext getContext();
}
