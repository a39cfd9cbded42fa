/*
 * Click callback that dismisses the CustomSnackbar it was built with, written as a one-argument
 * Kotlin lambda that returns Unit.
 */
package com.telnono.fireblade.presentation.offers;

import android.view.View;

import unnamed.CustomSnackbar;
import unnamed.Preconditions3;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

public final class OfferViewClickListener extends Lambda implements ValueCallback3 {

    public final CustomSnackbar callback;

    public OfferViewClickListener(CustomSnackbar callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must be non-null, though it is otherwise unused.
        Preconditions3.checkNotNullParameter((View) obj, "it");
        this.callback.dismiss();
        return UnitValue.INSTANCE;
    }
}
