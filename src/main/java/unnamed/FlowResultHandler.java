/*
 * Function object of arity 1 that serves two unrelated result callbacks, chosen by mode. Mode 0
 * updates a HomePresenter's refreshing flag and then runs a ResultSupplier. Any other mode
 * forwards a successful TransactionResult to TransactionHandler.handle, or calls the callback with
 * null on failure. target and callback are cast according to mode, so they must be given types
 * that match it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FlowResultHandler extends Lambda implements ValueCallback3 {
    public final int mode;
    public final Object target;
    public final CallbackFunction callback;

    public FlowResultHandler(Object target, CallbackFunction callback, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        // Only 0 selects the first branch, and every other value, such as 1 or 7, takes the
        // default branch.
        switch (this.mode) {
            case 0:
                OperationResult refreshResult = (OperationResult) result;
                Preconditions3.checkNotNullParameter(refreshResult, "it");
                HomePresenter homePresenter = (HomePresenter) this.target;
                // The flag becomes true only for a Success whose data is true. Any non-Success
                // result sets it to false.
                boolean refreshing = refreshResult instanceof Success && (Boolean) ((Success) refreshResult).data;
                homePresenter.isRefreshing = refreshing;
                ((ResultSupplier) this.callback).invoke();
                break;
            default:
                OperationResult it = (OperationResult) result;
                Preconditions3.checkNotNullParameter(it, "it");
                boolean isSuccess = it instanceof Success;
                ValueCallback3 callback = (ValueCallback3) this.callback;
                if (isSuccess) {
                    TransactionHandler.handle((TransactionHandler) this.target, (TransactionResult) ((Success) it).data, callback);
                } else {
                    // A failed result reaches the callback as null, which the receiver has to
                    // treat as the failure case.
                    callback.invoke(null);
                }
        }
        return UnitValue.INSTANCE;
    }
}
