/*
 * Adapts an Adobe callback to a one-argument function: each delivered value is cast to String,
 * checked for null and handed to the stored function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.adobe.marketing.mobile.AdobeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackForwarder implements AdobeCallback {

    public final Function1 callback;

    public CallbackForwarder(PaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object obj) {
        // A non-String value fails here with ClassCastException. A null value fails at
        // checkNotNull before the function runs.
        String value = (String) obj;
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Intrinsics.checkNotNull(value);
        function1.invoke(value);
    }
}
