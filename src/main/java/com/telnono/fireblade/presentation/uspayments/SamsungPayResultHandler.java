/*
 * Delivers a Samsung Pay result to the caller. Given the token and the zip code, it writes both
 * into the held Intent as extras and sets that Intent as the activity's result.
 */
package com.telnono.fireblade.presentation.uspayments;

import unnamed.Preconditions3;
import android.app.Activity;
import android.content.Intent;

import unnamed.BinaryFunction;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class SamsungPayResultHandler extends Lambda implements BinaryFunction {
    public final Intent intent;
    public final USPaymentsSamsungPayActionActivity activity;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final String samsungToken = (String) o;
        final String zipAddress = (String) o2;
        // Both values are checked before the intent is written.
        Preconditions3.checkNotNullParameter(samsungToken, "samsungToken");
        Preconditions3.checkNotNullParameter(zipAddress, "zipAddress");
        Intent intent = this.intent;
        // putExtra replaces earlier values under the same keys, so a second call overwrites the
        // first result's extras.
        intent.putExtra("samsung_payment_token_result", samsungToken);
        intent.putExtra("samsung_payment_zipcode_result", zipAddress);
        // RESULT_OK, so the caller reads the extras as a successful result.
        activity.setResult(Activity.RESULT_OK, intent);
        return UnitValue.INSTANCE;
    }

    public SamsungPayResultHandler(final Intent intent, final USPaymentsSamsungPayActionActivity activity) {
        super(2);
        this.intent = intent;
        this.activity = activity;
    }
}
