package unnamed;

/**
 * Subclasses supply the error handling used when they act as a subscriber or callback.
 */
public abstract class ErrorConsumer implements Subscriber, ValueCallback3 {

    public abstract void handleError(Throwable error);
}
