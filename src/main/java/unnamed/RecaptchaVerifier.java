/*
 * Requests a reCAPTCHA token through the SafetyNet client for the held activity and reports it to
 * a string callback. A successful response passes through TokenCallback, which delivers a
 * non-empty token or null; failures go to RecaptchaFailureHandler. When the activity is null,
 * nothing is requested and the callback is never called.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecaptchaVerifier implements ValueObservable, KoinComponent {
    public final String siteKey;
    public final Activity activity;

    public RecaptchaVerifier(Activity activity) {
        this.activity = activity;
        ((ShellBuildConfigContract) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ShellConfigLazy(this)).getValue()).getClass();
        // The site key is a fixed string sent unchanged with every verification request.
        this.siteKey = "YOUR_RECAPTCHA_SITE_KEY";
    }

    @Override
    public final Koin getKoin() {
        // The global Koin instance must already be started, because the constructor's lazy
        // build-config lookup resolves through this method.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void observeValue(ValueCallback3<? super String, UnitValue> callback) {
        Activity activity = this.activity;
        if (activity != null) {
            // The library's SafetyNetClient.verifyWithRecaptcha (its steps from the API client and the pending result
            // to the response task were written out here under the shrinker's names).
            Task task = com.google.android.gms.safetynet.SafetyNet.getClient(activity).verifyWithRecaptcha(siteKey);
            TokenCallback onToken = new TokenCallback((Function1) callback);
            // Both listeners are registered against the activity, so the Tasks API scopes them to
            // that activity's lifecycle.
            task.addOnSuccessListener(activity, onToken::invoke).addOnFailureListener(activity, new RecaptchaFailureHandler(callback));
        }
    }
}
