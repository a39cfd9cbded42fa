/*
 * Callback whose single target is read differently by each entry point. onValue treats it as the
 * registration activity, sanitizePayload as a holder of a payload source, and onComplete as an
 * Intent to launch. onValue handles a boolean result: it may proceed with navigation, then
 * atomically updates the primary button state and submits the registration. sanitizePayload
 * sanitizes a JSON string, applies the source's context and policy to it, and returns the JSON
 * text or null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.fireblade.presentation.sso.register.RegisterViewModel;
import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity;

public final class ResultCallback17 implements OnCompleteListener, ValueCallback2 {
    public final int variant;
    public final Object target;

    public ResultCallback17(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void onValue(Object obj) {
        Boolean result = (Boolean) obj;
        int i = SsoRegisterActivity.stability;
        SsoRegisterActivity activity = (SsoRegisterActivity) this.target;
        Preconditions3.checkNotNullParameter(activity, "this$0");
        RegisterViewModel viewModel = activity.getViewModel();
        Preconditions3.checkNotNull(result);
        // Navigation proceeds only on true. The button update and the submission below run
        // whatever the result.
        if (result.booleanValue()) {
            viewModel.navigator9.proceed();
        }
        MutableUiState state = viewModel.screenState;
        Object value;
        SsoRegisterViewState viewState;
        // Compare-and-set retry loop: the state is read again until the swap succeeds, so the copy
        // is always built from the latest value and no other writer's update is overwritten. The
        // copy supplies new primary button parameters, made from the current ones with one flag
        // passed as true.
        do {
            value = state.getValue();
            viewState = (SsoRegisterViewState) value;
            Preconditions3.checkNotNullParameter(viewState, "<this>");
        } while (!state.compareAndSet(value, SsoRegisterViewState.copy$default(viewState, null, null, null, null, null, MainButtonViewModel.MainButtonViewModelParams.copy$default(viewState.primaryButtonViewModel, null, null, false, true, 47), null, null, 49151)));
        viewModel.submitRegistration();
    }

    public String sanitizePayload(String str) {
        // The payload is sanitized before being wrapped, and apply runs before isAllowed, so the
        // policy check sees the item after the context and policy have been applied.
        ConfigSink item = ConfigSink.create(JsonSanitizer.sanitize(str, true));
        PayloadSource source = ((ProviderHolder3) this.target).source;
        Context context = source.environment.context;
        PayloadPolicy payloadPolicy = source.policy;
        item.apply(context, payloadPolicy);
        Context unusedContext = source.environment.context;
        boolean allowed = item.isAllowed(payloadPolicy);
        String fallback = null;
        // A payload the policy no longer allows is logged and dropped, and the method then returns
        // null. An allowed one comes back as its JSON string.
        if (!allowed) {
            PayloadLogger.logger.warn("Removing payload that is no longer allowed");
            item = null;
        }
        return item != null ? item.getJson().toString() : fallback;
    }

    @Override
    public void onComplete(Task task) {
        try {
            // Any variant launches the target as an Intent (variant 0, the readiness check's answer, is
            // ReadyListener).
            switch (this.variant) {
                default:
                    ActivityLauncher.launch((Intent) this.target);
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
