/*
 * Keeps one shared PreallocatedException whose stack trace is emptied once, in the static
 * initializer. getInstance returns that instance, or a fresh one on each call when
 * StacklessException.isSurefireTest is set.
 */
package unnamed;

public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException preallocated;

    static {
        PreallocatedException preallocatedException = new PreallocatedException();
        preallocated = preallocatedException;
        preallocatedException.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }

    public static PreallocatedException getInstance() {
        return StacklessException.isSurefireTest ? new PreallocatedException() : preallocated;
    }
}
