/*
 * Hosts the payment web-flow screen: it lazily resolves its view model and two analytics objects
 * from the container, reads merchant ids and a flag from the "data" extra, and ends itself with
 * result codes. showProgressBar creates a ChasePresenter and asks it to verify the transaction,
 * and the presenter's callbacks end the screen either directly through setResult and finish or
 * indirectly through the view model's closeEvent. The resumed flag makes a second onResume finish
 * the activity unless setKeepOpenOnResume(true) or a new intent clears it first. Coroutine work
 * runs in a scope built from a supervising job and the main dispatcher, and that scope's job is
 * cancelled in onDestroy.
 */
package com.telnono.fireblade.presentation.uspayments;

import org.koin.core.component.KoinComponent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telnono.b2c.designsystem.progressbar.ShellProgressBar;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;

import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;

import unnamed.BaseActivity;
import unnamed.ChaseActionArguments;
import unnamed.ChaseActionViewModel;
import unnamed.ChasePresenter;
import unnamed.ChaseWalletView;
import unnamed.CoroutineScopeOwner;
import unnamed.DependencyAccess;
import unnamed.DependencyContainer;
import unnamed.KotlinClasses;
import unnamed.Layouts;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.MainDispatcherProvider;
import unnamed.OwnerParameters;
import unnamed.PaymentError;
import unnamed.PaymentMethod;
import unnamed.PaymentMethodsObserver;
import unnamed.PaymentMethodsParams;
import unnamed.PaymentMethodsUseCase;
import unnamed.Producer;
import unnamed.ScopeContext;
import unnamed.ScopeContextHolder;
import unnamed.ScopeJob;
import unnamed.SupervisingJob;
import unnamed.USPaymentsChaseView;
import unnamed.UseCaseExecutor;
import unnamed.ViewIds;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Lambda;

public final class USPaymentsChaseActionActivity extends BaseActivity<ChaseActionViewModel>
        implements USPaymentsChaseView, CoroutineScopeOwner, ChaseWalletView, KoinComponent {
    /**
     * Null until showProgressBar resolves a presenter; onNewIntent forwards to it only when it is
     * set.
     */
    public ChasePresenter presenter;
    /**
     * False before the first resume. The first onResume sets it to true, and the next onResume
     * finishes the activity unless something has cleared it in between.
     */
    public boolean resumed;
    /**
     * Created on first use; it maps a view id to the view found for it, so findViewById runs once
     * per id while the result is non-null.
     */
    public HashMap viewCache;
    public final CoroutineScopeOwner coroutineScope = new ScopeContextHolder(
            ScopeContext.Operations.INSTANCE.plus(new SupervisingJob(null), MainDispatcherProvider.get()));
    public final LazyValue viewModel;
    public final LazyValue usPaymentsAnalytics;
    public final LazyValue profileAnalytics;

    /**
     * Each lazy gets its own OwnerParameters holding this activity. LazyThreadSafetyMode.NONE
     * means no locking, so these values must be read from a single thread.
     */
    public USPaymentsChaseActionActivity() {
        OwnerParameters viewModelParameters = new OwnerParameters(1, this);
        viewModel = Lazies.create(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, viewModelParameters));
        OwnerParameters usPaymentsParameters = new OwnerParameters(1, this);
        usPaymentsAnalytics = Lazies.create(LazyThreadSafetyMode.NONE, new USPaymentsAnalyticsFactory(this, null, usPaymentsParameters));
        OwnerParameters profileParameters = new OwnerParameters(1, this);
        profileAnalytics = Lazies.create(LazyThreadSafetyMode.NONE, new ProfileAnalyticsFactory(this, null, profileParameters));
    }

    /**
     * Passing true clears resumed, so the next onResume keeps the screen open and sets the flag
     * again. Passing false makes the next onResume finish the activity.
     */
    @Override
    public void setKeepOpenOnResume(boolean keepOpen) {
        resumed = !keepOpen;
    }

    /**
     * Returns RESULT_OK (-1) with the payment method under "paymentMethodKey", then closes the
     * screen.
     */
    @Override
    public void onTransactionSuccess(PaymentMethod paymentMethod) {
        Intent data = new Intent();
        data.putExtra("paymentMethodKey", paymentMethod);
        setResult(-1, data);
        finish();
    }

    /**
     * Returns "" when there are no extras, no "data" entry, a "data" entry of another type, or a
     * null merchantId, so callers never receive null.
     */
    @Override
    public String getUrlForMerchantId() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String value = null;
        Object data;
        if (extras != null) {
            data = extras.get("data");
        } else {
            data = null;
        }
        ChaseActionArguments arguments = (ChaseActionArguments) (!(data instanceof ChaseActionArguments) ? null : data);
        if (arguments != null) {
            value = arguments.merchantId;
        }
        return value == null ? "" : value;
    }

    @Override
    public void onClickedPayment(USPaymentMethodEnum usPaymentMethodEnum) {
        ((ProfileAnalytics) profileAnalytics.getValue()).onClickedPaymentMethod(usPaymentMethodEnum);
    }

    @Override
    public void onDigitalSessionIdUpdated(String newDigitalSessionId) {
    }

    /**
     * The progress bar is shown before the presenter is resolved. Each call resolves a new
     * presenter and replaces the previous reference, then starts verification with the two ids.
     */
    @Override
    public void showProgressBar(String merchantCustomerId, String merchantId) {
        int progressBarId = ViewIds.usPaymentsWebViewProgressBar;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(progressBarId);
        if (view == null) {
            view = findViewById(progressBarId);
            viewCache.put(progressBarId, view);
        }
        ShellProgressBar usPaymentsWebViewProgressBar = (ShellProgressBar) view;
        ViewUtils.show(usPaymentsWebViewProgressBar);
        // Evaluated by the container during resolution, and supplies this same activity instance
        // in all three parameter positions.
        final class PresenterParameters extends Lambda implements Producer {
            @Override
            public Object invoke() {
                Object[] values = new Object[3];
                USPaymentsChaseActionActivity activity = USPaymentsChaseActionActivity.this;
                values[0] = activity;
                values[1] = activity;
                values[2] = activity;
                return DependencyAccess.parametersOf(values);
            }

            public PresenterParameters() {
                super(0);
            }
        }
        PresenterParameters params = new PresenterParameters();
        ChasePresenter created = (ChasePresenter) DependencyAccess.container().getScopeRegistry().getRootScope()
                .get(KotlinClasses.of(ChasePresenter.class), null, params);
        presenter = created;
        if (created != null) {
            created.verifyTransactionCompleted(merchantCustomerId, merchantId);
        }
    }

    @Override
    public DependencyContainer getDependencyContainer() {
        return DependencyAccess.container();
    }

    /**
     * -101 is a custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), that
     * tells the caller the flow ended because of wrong credentials.
     */
    @Override
    public void onWrongCredentialsCloseFlow() {
        setResult(-101, new Intent());
        finish();
    }

    @Override
    public String getUrlForMerchantCustomerId() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String value = null;
        Object data;
        if (extras != null) {
            data = extras.get("data");
        } else {
            data = null;
        }
        ChaseActionArguments arguments = (ChaseActionArguments) (!(data instanceof ChaseActionArguments) ? null : data);
        if (arguments != null) {
            value = arguments.merchantCustomerId;
        }
        return value == null ? "" : value;
    }

    /**
     * Ends the screen indirectly, through the view model's closeEvent, rather than calling finish
     * here.
     */
    @Override
    public void onTransactionCancelled() {
        getViewModel().closeEvent.call();
    }

    @Override
    public void onChaseFlowFinished() {
        getViewModel().closeEvent.call();
    }

    /**
     * Returns the custom code -100 with an empty intent; this is the only close path here that
     * does not return a payment method.
     */
    @Override
    public void closeFlow() {
        setResult(-100, new Intent());
        finish();
    }

    /**
     * Asks the view model's use case to load payment methods for the CHASE id again; the results
     * go to a PaymentMethodsObserver bound to the view model.
     */
    @Override
    public void onTransactionError(PaymentError error) {
        ChaseActionViewModel model = getViewModel();
        String id = USPaymentMethodEnum.CHASE.getId();
        UseCaseExecutor executor = model.useCaseExecutor;
        PaymentMethodsUseCase useCase = model.paymentMethodsUseCase;
        useCase.setParams(new PaymentMethodsParams(null, id, null, 5));
        executor.execute(useCase, new PaymentMethodsObserver(model));
    }

    /**
     * Defaults to false when the "data" extra is missing or is not a ChaseActionArguments.
     */
    @Override
    public boolean isTransactionFromPreviousScreen() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Object fallback = null;
        Object data;
        if (extras != null) {
            data = extras.get("data");
        } else {
            data = null;
        }
        ChaseActionArguments arguments = (ChaseActionArguments) (data instanceof ChaseActionArguments ? data : fallback);
        return arguments != null ? arguments.fromPreviousScreen : false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_uspayments_webview);
    }

    /**
     * The scope's job is cancelled before super.onDestroy so coroutines stop while the activity is
     * still intact. A scope context with no job throws IllegalStateException instead of being
     * silently ignored.
     */
    @Override
    public void onDestroy() {
        ScopeJob job = getScopeContext().get(ScopeJob.KEY);
        if (job == null) {
            String message = "Scope cannot be cancelled because it does not have a job: " + this;
            throw new IllegalStateException(message);
        }
        job.cancel(null);
        super.onDestroy();
    }

    /**
     * Clearing resumed means the onResume that follows the new intent keeps the activity open. The
     * intent is then passed to the presenter only if showProgressBar has already created one.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resumed = false;
        ChasePresenter current = this.presenter;
        if (current != null) {
            current.onNewIntent(intent);
        }
    }

    /**
     * Trace: on the first resume, resumed is false, so it is set to true. When the user returns
     * from another screen, resumed is still true, so the activity finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            finish();
        } else {
            resumed = true;
        }
    }

    @Override
    public void onUSPaymentMethodSelected(USPaymentMethodEnum usPaymentMethodEnum) {
        ((USPaymentsAnalytics) usPaymentsAnalytics.getValue()).onSelectPaymentMethod(usPaymentMethodEnum);
    }

    @Override
    public void showLegacyAction() {}

    @Override
    public void hideLegacyAction() {}

    @Override
    public ScopeContext getScopeContext() {
        return coroutineScope.getScopeContext();
    }

    /**
     * The first call triggers ViewModelFactory, and later calls return the cached instance.
     */
    @Override
    public ChaseActionViewModel getViewModel() {
        return (ChaseActionViewModel) viewModel.getValue();
    }
}
