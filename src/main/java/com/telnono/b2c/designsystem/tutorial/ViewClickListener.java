package com.telnono.b2c.designsystem.tutorial;

import unnamed.ResultSupplier;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that ignores the clicked view and invokes the given callback.
 */
public final class ViewClickListener extends Lambda implements ValueCallback3 {
    public final ResultSupplier<UnitValue> callback;

    public ViewClickListener(ResultSupplier<UnitValue> callback) {
        // The arity of one matches the single view argument passed to invoke.
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object view) {
        // The view argument is never read; only the callback runs.
        callback.invoke();
        return UnitValue.INSTANCE;
    }
}
