package unnamed;

/** An analytics event type: the name under which its events are sent. */
public interface EventTypeContract {
    String getEventName();
}
