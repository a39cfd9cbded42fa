/*
 * A one-argument callback that takes a Throwable, reports the item stored in the captured error
 * item to the parent ErrorHandler, and returns the unit value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda implements ValueCallback3 {
    public final ErrorHandler parent;
    public final ErrorHandler.ErrorItem item;

    public ErrorForwarder(ErrorHandler errorHandler, ErrorHandler.ErrorItem errorItem) {
        super(1);
        this.parent = errorHandler;
        this.item = errorItem;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        // The cast means that an argument which is not a Throwable fails with ClassCastException
        // before anything is reported.
        Throwable th = (Throwable) obj;
        ErrorHandler errorHandler = this.parent;
        ErrorHandler.ErrorItem errorItem = this.item;
        Object obj2 = errorItem.item;

        errorHandler.report(obj2);
        return UnitValue.INSTANCE;
    }
}
