/*
 * Host contract: matching items, dispatching events, submitting items, giving context.
 */
package unnamed;

public interface LocationCallbackHost<R> {
    boolean matches(Object first, Object second);

    void dispatchEvent(Disposable event);

    void submitItem(Object item);

    Context2 getContext();
}
