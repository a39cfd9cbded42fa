/*
 * Presenter that turns the activity results of a sign-on widget into actions. Results for request
 * codes 505 and 707 are mapped to close, success or failure. A success queues an SsoResultAction
 * through the invoker, while a failed 707 marks the shared result state as failed, shows it and
 * ends the first launch. When the view is destroyed during the first launch, the navigator is
 * cancelled unless resumed is set, and a ResumeAction is queued against the store reset action.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetResult;

import kotlin.LazyThreadSafetyMode;

public final class SsoWidgetPresenter2 extends BaseRouterFragment<SsoView> {
    public final AnalyticsBridge analyticsBridge;
    public final LocalPolicyFetcher ssoHelper;
    public final StoreResetAction dispatcher;
    /**
     * True until a 707 result other than success arrives; while it is true, destroying the view
     * triggers the cancel and resume handling.
     */
    public boolean firstLaunch = true;
    public final LazyValue featureFlags = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureFlagsFactory(this, 3));
    /**
     * Checked when the view is destroyed; if it is false then, the navigator's onCancel is called.
     */
    public boolean resumed;
    public final SsoResultState resultHolder;
    public final ViewCallbacks4 navigator;
    public final SettingsActionListener settingsListener;
    public final SsoViewModel viewModel;
    public final LazyValue userState;
    /**
     * Resolved lazily on the first read; sessionState supplies the toggle that is checked when the
     * view becomes ready.
     */
    public final LazyValue sessionState;

    public SsoWidgetPresenter2(ViewCallbacks4 sSOWebViewNavigator, SsoViewModel sSOViewModel, LocalPolicyFetcher ssoHelper, AnalyticsBridge analyticsBridge, StoreResetAction storeResetAction, SettingsActionListener settingsCommandTarget, LauncherImpl launcherImpl, ActionInvoker cancellationGuard) {
        super(launcherImpl, cancellationGuard);
        this.navigator = sSOWebViewNavigator;
        this.viewModel = sSOViewModel;
        this.ssoHelper = ssoHelper;
        this.analyticsBridge = analyticsBridge;
        this.dispatcher = storeResetAction;
        this.settingsListener = settingsCommandTarget;
        this.userState = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectProvider(this, 2));
        this.sessionState = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStateFactory(this, 3));
        this.resultHolder = new SsoResultState(0);
    }

    @Override
    public final void onViewReady() {
        if (((ConfigToggle) this.sessionState.getValue()).isEnabled()) {
            this.navigator.onRetry();
        }
    }

    @Override
    public final void onDestroyView() {
        if (this.firstLaunch) {
            if (!this.resumed) {
                this.navigator.onCancel();
            }
            ResumeAction action = new ResumeAction(this, 0);
            // The ResumeAction is registered against the store reset action rather than run
            // directly.
            this.invoker.addSelectClause(this.dispatcher, action);
        }
    }

    @Override
    public final void onSizeChanged(int requestCode, int resultCode) {
        AnalyticsBridge analyticsBridge = this.analyticsBridge;
        ActionInvoker actionInvoker = this.invoker;
        if (requestCode == 505) {
            // Result codes map 1 to CLOSE, 2 to REQUEST_OK and any other code to REQUEST_FAIL. For
            // request 505 only REQUEST_OK acts, queuing an SsoResultAction with true, so code 2
            // queues it and codes 1 or 3 do nothing.
            if ((resultCode != 1 ? resultCode != 2 ? SSOWidgetResult.REQUEST_FAIL : SSOWidgetResult.REQUEST_OK : SSOWidgetResult.CLOSE)
                    == SSOWidgetResult.REQUEST_OK) {
                actionInvoker.addSelectClause(analyticsBridge, new SsoResultAction(this, true, 0));
                return;
            }
            return;
        }
        if (requestCode == 707) {
            SSOWidgetResult sSOWidgetResult = resultCode != 1 ? resultCode != 2 ? SSOWidgetResult.REQUEST_FAIL : SSOWidgetResult.REQUEST_OK
                    : SSOWidgetResult.CLOSE;
            // Close and failure both count as unsuccessful here, so result code 1 also marks the
            // result failed and ends the first launch.
            if (sSOWidgetResult != SSOWidgetResult.REQUEST_OK) {
                SsoResultState ssoResultState = this.resultHolder;
                TwoFactorSmsMapper.INSTANCE.markFailed(ssoResultState);
                this.navigator.showResult(ssoResultState);
                this.firstLaunch = false;
                return;
            }
            // A successful 707 queues the SsoResultAction with false instead of true; any other
            // request code is ignored.
            actionInvoker.addSelectClause(analyticsBridge, new SsoResultAction(this, false, 0));
        }
    }

    @Override
    public final void onResume() {
        this.settingsListener.showLoader();
    }

    @Override
    public final void onRefresh() {
        this.navigator.onDismiss();
    }
}
