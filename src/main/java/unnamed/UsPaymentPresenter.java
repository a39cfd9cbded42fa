package unnamed;

import android.content.Context;

import com.kount.api.DataCollector;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import kotlin.jvm.internal.Lambda;

/**
 * The card web form's presenter (AttachPaymentWebViewPresenter): collects the fraud session, asks for
 * the method's page address and loads it; a page address that starts the form's success address
 * goes to the PaymentSubmitter, whose answer is the added method. The payments flow (PaymentsView)
 * coordinates.
 */
public final class UsPaymentPresenter
extends BasePresenter<Object> implements UrlHandler, PaymentUrlListener, DataCollectorCallback {
    public final AttachPaymentWebViewCallbacks view;

    public final PaymentsView coordinator;

    public final WebViewUrlUseCase paymentUseCase;

    public final ListItemBase executor;

    public final ApplyAndBuyRequestUseCase dispatcher;

    public final SsoAuthViewModel kountCollector;

    public String transactionId;

    public String pumpAuthCode;

    public String userPaymentSourceUUId;

    public UsPaymentPresenter(AttachPaymentWebViewCallbacks view, PaymentsView coordinator, WebViewUrlUseCase paymentUseCase, ListItemBase executor, ApplyAndBuyRequestUseCase dispatcher, SsoAuthViewModel kountCollector, ScreenNavigator navigator, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.view = view;
        this.coordinator = coordinator;
        this.paymentUseCase = paymentUseCase;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.kountCollector = kountCollector;
    }

    /** The other version's back button is not on this screen. */
    @Override
    public final void onPause() {
        super.onPause();
    }

    public final boolean shouldOverrideUrlLoading(String url) {
        Preconditions3.checkNotNullParameter(url, "url");
        return false;
    }

    @Override
    public final void onViewReady() {
        AttachPaymentWebViewCallbacks view = this.view;
        view.configureWebView();
        view.showProgress();
        // Context comes from the presenter's own scope when it has one, otherwise from the Koin
        // root scope.
        org.koin.core.scope.Scope scopeInitializer = (Object) this instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope();
        Context context = (Context) scopeInitializer.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Context.class), null, null);
        // The Kount collector reports back through onSuccess or onError, and both of those start
        // loadTransaction. Authorization therefore waits for the collection result.
        kountCollector.initialize(context, this);
        view.hideProgress();
    }

    @Override
    public final void onLoad() {
        view.hideProgress();
        coordinator.clearState();
    }

    /** A page started loading (UrlListenerWebViewClient). */
    @Override
    public final void showProgress() {
        view.showProgress();
    }

    /** A page finished loading. */
    @Override
    public final void onPageLoaded() {
        view.hideProgress();
    }

    /** A page failed: the shared failure path. */
    @Override
    public final void onError(String error) {
        showLoadFailure();
    }

    /** A page address the web view goes to: the success address is the presenter's to handle. */
    @Override
    public final boolean handleUrl(String url) {
        return onCodeEntered(url);
    }

    @Override
    public final void onResume() {
        AttachPaymentWebViewCallbacks usPaymentView = view;
        BundlePayload bundlePayload = usPaymentView.getArgs();
        PaymentMethodAttachmentWithWidgetParams attachment;
        WidgetParams widgetParams;
        if (bundlePayload != null && (attachment = bundlePayload.attachPaymentMethodWidgetData) != null) {
            widgetParams = attachment.getWidgetParams();
        } else {
            widgetParams = null;
        }
        // Back does nothing without widget parameters in the bundle. The pin requirement picks
        // which view call gets the payment method.
        if (widgetParams != null) {
            boolean pin = coordinator.isPinRequired();
            USPaymentMethodEnum uSPaymentMethodEnum = widgetParams.paymentMethod;
            if (pin) {
                usPaymentView.trackPaymentMethodFromProfile(uSPaymentMethodEnum);
            } else {
                usPaymentView.trackPaymentMethodConfirmation(uSPaymentMethodEnum);
            }
        }
    }

    /**
     * Rebuilds the widget params with the UUID from onSuccess as the fourth field; after onError
     * it is null. The three copied fields must be non-null or the check fails.
     */
    public final void executeAuthorization(WidgetParams widgetParams) {
        String string = this.userPaymentSourceUUId;
        String endPointUrl = widgetParams.endPointUrl;
        Preconditions3.checkNotNullParameter(endPointUrl, "endPointUrl");
        USPaymentMethodEnum paymentMethod = widgetParams.paymentMethod;
        Preconditions3.checkNotNullParameter(paymentMethod, "paymentMethod");
        String packageName = widgetParams.packageName;
        Preconditions3.checkNotNullParameter(packageName, "packageName");
        WidgetParams widgetParams2 = new WidgetParams(endPointUrl, paymentMethod, packageName, string);
        UseCase useCase = paymentUseCase;
        // getClass() here only forces a null check on the use case before its params are assigned.
        useCase.getClass();
        useCase.params = widgetParams2;
        AuthorizationResultCallback callback = new AuthorizationResultCallback(widgetParams, this);
        invoker.execute(useCase, callback);
    }

    /**
     * Stores the attachment's success URL in transactionId, or null when the bundle or attachment
     * is missing. onCodeEntered later pairs it with the entered value. An IllegalArgumentException
     * during loading ends in showLoadFailure.
     */
    public final void loadTransaction() {
        AttachPaymentWebViewCallbacks view = this.view;
        try {
            BundlePayload bundlePayload = view.getArgs();
            WidgetParams widgetParams = null;
            PaymentMethodAttachmentWithWidgetParams attachment;
            String successUrl;
            if (bundlePayload != null && (attachment = bundlePayload.attachPaymentMethodWidgetData) != null) {
                successUrl = attachment.getSuccessUrl();
            } else {
                successUrl = null;
            }
            this.transactionId = successUrl;
            BundlePayload bundlePayload2 = view.getArgs();
            if (bundlePayload2 != null) {
                PaymentMethodAttachmentWithWidgetParams attachment2 = bundlePayload2.attachPaymentMethodWidgetData;
                if (attachment2 != null) {
                    widgetParams = attachment2.getWidgetParams();
                }
            }
            if (widgetParams != null) {
                this.executeAuthorization(widgetParams);
            }
        } catch (IllegalArgumentException e) {
            showLoadFailure();
        }
    }

    /**
     * On success the returned id token is shown. Failures produce no view change.
     */
    @Override
    public final void onRefresh() {
        final class ResultCallback extends Lambda implements ValueCallback3 {
            public ResultCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "it");
                boolean isSuccess = result instanceof Success;
                UsPaymentPresenter usPaymentPresenter = UsPaymentPresenter.this;
                if (isSuccess) {
                    IdTokenHolder idTokenHolder = (IdTokenHolder) ((Success) result).data;
                    usPaymentPresenter.view.notifyTokenGenerated(idTokenHolder.idToken);
                } else {
                    usPaymentPresenter.getClass();
                }

                return UnitValue.INSTANCE;
            }
        }
        ResultCallback callback = new ResultCallback();
        invoker.execute(executor, callback);
    }

    public final void hideLoadingState() {
        view.hideProgress();
    }

    /**
     * A failed collection still continues the flow, only without a payment source UUID.
     */
    @Override
    public final void onError(String sessionId, DataCollector.Error error) {
        Preconditions3.checkNotNullParameter(error, "error");
        this.userPaymentSourceUUId = null;
        loadTransaction();
    }

    @Override
    public final void onSuccess(String string) {
        this.userPaymentSourceUUId = string;
        loadTransaction();
    }

    /**
     * The screen's stop (the base hands it on) and the submitter's malformed address, "treated as a
     * stop, not surfaced": the loading ends. (It was also the failure path, so leaving the page opened
     * a screen named "unknown_error", which no route names, and crashed.)
     */
    @Override
    public final void onStop() {
        view.hideProgress();
    }

    /**
     * The failure path of loadTransaction and of a failed page: hides loading and shows the unknown
     * error (the other version's coordinator setCaption is the flow's showPaymentFailureCode).
     */
    private void showLoadFailure() {
        view.hideProgress();
        coordinator.showPaymentFailureCode("unknown_error", false);
    }

    /** The PaymentSubmitter's answer: the method that the form added. */
    @Override
    public final void onResult(PaymentMethodDto paymentMethod) {
        Preconditions3.checkNotNullParameter(paymentMethod, "paymentMethod");
        AttachPaymentWebViewCallbacks view = this.view;
        view.hideProgress();
        PaymentsView coordinator = this.coordinator;
        // The pin requirement chooses between the save action and the fuel item caption.
        // showFuelItem runs in both cases.
        if (coordinator.isPinRequired()) {
            view.trackPaymentAddedFromProfile(paymentMethod);
        } else {
            view.trackPaymentAddedFromPayments(paymentMethod);
        }
        coordinator.selectPaymentMethod(paymentMethod, null);
    }

    public final boolean onCodeEntered(String transactionId) {
        AttachPaymentWebViewCallbacks view = this.view;
        view.showProgress();
        Boolean ret = (Boolean) LetIfNonNull.letIfNonNull2(this.transactionId, transactionId, new SuccessUrlHandler(this));
        // A null or false result from the handler leaves the code entry open.
        if (ret != null ? ret.booleanValue() : false) {
            view.stopLoading();
        }
        return ret != null ? ret.booleanValue() : false;
    }
}
