/*
 * Splits iteration: awaitHasNext takes a Continuation2 callback, while next returns directly.
 */
package unnamed;

/**
 * Suspending iterator.
 */
public interface SuspendingIterator<E> {

	Object awaitHasNext(Continuation2<? super Boolean> callback);

	E next();
}
