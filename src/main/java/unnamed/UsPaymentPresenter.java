package unnamed;

import android.content.Context;

import com.kount.api.DataCollector;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.uspayments.USPaymentsCoordinator;

public final class UsPaymentPresenter
extends BasePresenter<Object> implements WebViewCallbacks, ScreenCallbacks3, DataCollectorCallback {
    public final UsPaymentView view;

    public final USPaymentsCoordinator coordinator;

    public final WebViewUrlUseCase paymentUseCase;

    public final ListItemBase executor;

    public final ApplyAndBuyRequestUseCase dispatcher;

    public final SsoAuthViewModel kountCollector;

    public String transactionId;

    public String pumpAuthCode;

    public String userPaymentSourceUUId;

    public UsPaymentPresenter(UsPaymentView view, USPaymentsCoordinator coordinator, WebViewUrlUseCase paymentUseCase, ListItemBase executor, ApplyAndBuyRequestUseCase dispatcher, SsoAuthViewModel kountCollector, ActivityNavigator4 navigator, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.view = view;
        this.coordinator = coordinator;
        this.paymentUseCase = paymentUseCase;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.kountCollector = kountCollector;
    }

    @Override
    public final void onPause() {
        super.onPause();
        view.hideBackButton();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(String url) {
        Preconditions3.checkNotNullParameter(url, "url");
        return false;
    }

    @Override
    public final void onViewReady() {
        UsPaymentView view = this.view;
        view.showLoadingState();
        // Context comes from the presenter's own scope when it has one, otherwise from the Koin
        // root scope.
        ScopeInitializer3 scopeInitializer = (Object) this instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) this).getScope() : KoinHolder.INSTANCE.get().koin.rootScope;
        Context context = (Context) scopeInitializer.get(null, ClassReferences.FACTORY.classOf(Context.class), null);
        // The Kount collector reports back through onSuccess or onError, and both of those start
        // loadTransaction. Authorization therefore waits for the collection result.
        kountCollector.initialize(context, this);
        view.hideProgress();
    }

    @Override
    public final void onLoad() {
        view.hideLoading();
        coordinator.clearState();
    }

    @Override
    public final void onResume() {
        UsPaymentView usPaymentView = view;
        BundlePayload bundlePayload = usPaymentView.getBundlePayload();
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
                usPaymentView.setSaveEnabled(uSPaymentMethodEnum);
            } else {
                usPaymentView.showPaymentMethod(uSPaymentMethodEnum);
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
     * during loading ends in onStop.
     */
    public final void loadTransaction() {
        UsPaymentView view = this.view;
        try {
            BundlePayload bundlePayload = view.getBundlePayload();
            WidgetParams widgetParams = null;
            PaymentMethodAttachmentWithWidgetParams attachment;
            String successUrl;
            if (bundlePayload != null && (attachment = bundlePayload.attachPaymentMethodWidgetData) != null) {
                successUrl = attachment.getSuccessUrl();
            } else {
                successUrl = null;
            }
            this.transactionId = successUrl;
            BundlePayload bundlePayload2 = view.getBundlePayload();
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
            onStop();
        }
    }

    /**
     * On success the returned id token is shown. Failures produce no view change.
     */
    @Override
    public final void onRefresh() {
        final class ResultCallback extends LambdaBase implements ValueCallback3 {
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
                    usPaymentPresenter.view.showIdToken(idTokenHolder.idToken);
                } else {
                    usPaymentPresenter.getClass();
                }

                return UnitValue.INSTANCE;
            }
        }
        ResultCallback callback = new ResultCallback();
        invoker.execute(executor, callback);
    }

    @Override
    public final void hideLoadingState() {
        view.hideLoading();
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

    @Override
    public final void onStop() {
        view.hideLoading();
        // Shared failure path for loadTransaction: hides loading and sets the unknown_error
        // caption.
        coordinator.setCaption("unknown_error", false);
    }

    @Override
    public final void onPaymentMethodSelected(PaymentMethodDto paymentMethod) {
        Preconditions3.checkNotNullParameter(paymentMethod, "paymentMethod");
        UsPaymentView view = this.view;
        view.hideLoading();
        USPaymentsCoordinator coordinator = this.coordinator;
        // The pin requirement chooses between the save action and the fuel item caption.
        // showFuelItem runs in both cases.
        if (coordinator.isPinRequired()) {
            view.showSaveAction(paymentMethod);
        } else {
            view.setCaptionFuelItem(paymentMethod);
        }
        coordinator.showFuelItem(paymentMethod, view.getRequestCode());
    }

    @Override
    public final void onCodeEntered(String transactionId) {
        UsPaymentView view = this.view;
        view.showLoading();
        Boolean ret = (Boolean) LetIfNonNull.letIfNonNull2(this.transactionId, transactionId, new SuccessUrlHandler(this));
        // A null or false result from the handler leaves the code entry open.
        if (ret != null ? ret.booleanValue() : false) {
            view.dismissCodeEntry();
        }
    }
}
