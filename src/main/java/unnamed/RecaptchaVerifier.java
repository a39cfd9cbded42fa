package unnamed;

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
        this.siteKey = "YOUR_RECAPTCHA_SITE_KEY";
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void observeValue(Function1<? super String, Unit> callback) {
        Activity activity = this.activity;
        // Without an activity nothing happens and the callback is never invoked.
        if (activity != null) {
            CardinalBase exceptionMapper = new CardinalBase();
            Api<Api.ApiOptions.NoOptions> api = SafetyNet.API;
            GoogleApi<Api.ApiOptions.NoOptions> apiClient = new ApiClient(activity, api, null, exceptionMapper);
            PendingResult<SafetyNetApi.RecaptchaTokenResult> pendingResult = SafetyNet.SafetyNetApi.verifyWithRecaptcha(apiClient.asGoogleApiClient(), siteKey);
            SafetyNetApi.RecaptchaTokenResponse response = new SafetyNetApi.RecaptchaTokenResponse();
            ResponseAdapter adapter = new ResponseAdapter(response, 6);
            TaskCompletionSource source = new TaskCompletionSource<>();
            // Bridges the PendingResult to a Task so that the listeners below can be tied to the
            // activity.
            pendingResult.addStatusListener(new StatusCallback(pendingResult, source, adapter));
            Task task = source.getTask();
            TokenCallback onToken = new TokenCallback(callback);
            // On success the token, or null when it is empty, goes to callback. On failure
            // RecaptchaFailureHandler handles it.
            task.addOnSuccessListener(activity, new SuccessForwarder(onToken)).addOnFailureListener(activity, new RecaptchaFailureHandler(callback));
        }
    }
}
