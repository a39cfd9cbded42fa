package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;

/** Hands the URL that the analytics SDK returns on to the app's callback. */
public final class VisitorInfoCallback implements AdobeCallback<String> {
    public final PaymentCallback callback;

    public VisitorInfoCallback(PaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(String url) {
        callback.onResult(url);
    }
}
