package unnamed;

/**
 * An analytics event type that knows the name it is sent under.
 */
public interface EventTypeContract {
    String getEventName();
}
