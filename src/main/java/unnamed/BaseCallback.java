package unnamed;

/**
 * Abstract base for callbacks that also act as a CoroutineScope2.
 */
public abstract class BaseCallback implements CoroutineScope2 {}
