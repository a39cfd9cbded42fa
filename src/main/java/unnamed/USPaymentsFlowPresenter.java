/*
 * Drives a tutorial whose number of steps and first view depend on the payments mode read from
 * paymentsModel. onViewReady picks the step count and the view call. onStepChanged records the
 * current step and whether the last step was reached. goToNextStep and startTutorialFlow either
 * move on or end the tutorial. Ending goes through runModeFlow, which runs the mode's use case via
 * invoker and calls showNoCards when it completes, or at once if the mode has no use case. Step
 * changes, advances and exits are reported to router9 with the current step.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * Presenter for the US payments tutorial steps. Depending on the payments mode it shows different views and
 * starts the matching payment flow once the tutorial is done.
 */
public final class USPaymentsFlowPresenter extends BaseRouterFragment<PaymentsRouter> {

    /**
     * Set once the last step is reached and never cleared in this class. With tutorial videos
     * enabled in indoor or outdoor mode, it makes startTutorialFlow close paymentsModel instead of
     * running the mode flow.
     */
    public boolean tutorialWatched;
    /**
     * Zero-based index of the shown step, set by onStepChanged; the last step is stepCount - 1.
     */
    public int currentStep;

    public final USPaymentsView view;

    // The mode flows are run as use cases only (ProviderFetchAction, USPaymentsTutorialRepository and
    // PaymentFlowCollector: they mark the mode's tutorial shown); a mode without one shows what follows at
    // once (runModeFlow).
    public final UseCase indoorFlow;
    public final UseCase outdoorFlow;
    public final UseCase evFlow;

    public final IntCallback router9;

    public final PaymentsView paymentsModel;
    /**
     * Static configuration built on the first getValue; synchronized mode builds it once even
     * under concurrent first reads.
     */
    public final LazyValue staticConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigInitializer(this));

    /**
     * Starts at 4; onViewReady sets it to 4 or 2 by mode, and other modes keep the current value.
     */
    public int stepCount = 4;

    public USPaymentsFlowPresenter(USPaymentsView view, UseCase indoorFlow, UseCase outdoorFlow, UseCase evFlow, IntCallback paymentsListener, PaymentsView paymentsModel, PaymentsRouter baseRouter, SelectBuilder threadMode) {
        super(baseRouter, threadMode);
        this.view = view;
        this.indoorFlow = indoorFlow;
        this.outdoorFlow = outdoorFlow;
        this.evFlow = evFlow;
        this.router9 = paymentsListener;
        this.paymentsModel = paymentsModel;
    }

    @Override
    public final void onViewReady() {
        PaymentsView presentationModel = this.paymentsModel;
        // Switches on the ordinal, so these case numbers depend on the declaration order of
        // USPaymentsMode.
        switch (presentationModel.getPaymentsMode().ordinal()) {
            case 11:
            case 6:
                stepCount = 4;
                view.onRetry();
                break;
            case 10:
            case 5:
                this.stepCount = 2;
                // Both welcome branches build the same state, whose flag is true only when
                // tutorial videos are enabled and the mode is indoor or outdoor. Ordinals 10 and 5
                // pass it to onChanged; any other ordinal passes it to onSelected and leaves
                // stepCount as it was.
                view.onChanged(
                        WelcomeDialogConfigProvider.INSTANCE.buildWelcomeState(((StaticConfigurationContract) this.staticConfig$delegate.getValue()).isTutorialVideosEnabled()
                                && (presentationModel.getPaymentsMode() == USPaymentsMode.PAYMENT_INDOOR_FLOW
                                || presentationModel.getPaymentsMode() == USPaymentsMode.PAYMENTS_OUTDOOR_FLOW)));
                break;
            default:
                this.view.onSelected(WelcomeDialogConfigProvider.INSTANCE.buildWelcomeState(((StaticConfigurationContract) this.staticConfig$delegate.getValue()).isTutorialVideosEnabled()
                        && (presentationModel.getPaymentsMode() == USPaymentsMode.PAYMENT_INDOOR_FLOW
                        || presentationModel.getPaymentsMode() == USPaymentsMode.PAYMENTS_OUTDOOR_FLOW)));
        }
    }

    /**
     * Reports the step being left, then either ends the tutorial on the last step or dismisses the
     * current step. For example, with stepCount 2, currentStep 1 runs the mode flow and
     * currentStep 0 calls onDismiss.
     */
    public final void goToNextStep() {
        router9.onError(currentStep);
        if (this.currentStep == this.stepCount - 1) {
            this.runModeFlow();
        } else {
            this.view.onDismiss();
        }
    }

    public final void startTutorialFlow() {
        // Holds the cancel-and-run path so that both branches below that need it share one body.
        final class CompletionAction extends Lambda implements NoArgFunction {
            public CompletionAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                USPaymentsFlowPresenter presenter = USPaymentsFlowPresenter.this;
                presenter.router9.onCancel(presenter.currentStep);
                presenter.runModeFlow();
                return UnitValue.INSTANCE;
            }
        }
        CompletionAction completionAction = new CompletionAction();
        // Only when videos are enabled in indoor or outdoor mode and the last step has been
        // reached is the tutorial completed by closing paymentsModel, which skips runModeFlow.
        // Every other case reports onCancel and runs the mode flow.
        if (((StaticConfigurationContract) this.staticConfig$delegate.getValue()).isTutorialVideosEnabled() && (this.paymentsModel.getPaymentsMode() == USPaymentsMode.PAYMENT_INDOOR_FLOW || this.paymentsModel.getPaymentsMode() == USPaymentsMode.PAYMENTS_OUTDOOR_FLOW)) {
            if (this.tutorialWatched) {
                router9.onComplete(this.currentStep);
                this.paymentsModel.close();
            } else {
                completionAction.invoke();
            }
        } else {
            completionAction.invoke();
        }

    }

    /**
     * Indoor, outdoor and EV modes each have their own use case; every other mode falls through to
     * null.
     */
    public final void runModeFlow() {
        PaymentsView presentationModel = this.paymentsModel;
        UseCase useCase = null;

        switch (presentationModel.getPaymentsMode()) {
            case PAYMENT_INDOOR_FLOW:
                useCase = indoorFlow;
                break;
            case PAYMENTS_OUTDOOR_FLOW:
                useCase = outdoorFlow;
                break;
            case EV_PAYMENT_FLOW:
                useCase = evFlow;
                break;
            default:
                useCase = null;
        }

        // Without a use case, the tutorial ends at once.
        if (useCase == null) {
            this.paymentsModel.showNoCards();
        } else {
            UseCase flow = useCase;
            final class FlowCompletionCallback extends Lambda implements ValueCallback3 {
                public FlowCompletionCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object result) {
                    // Whatever the flow result is, the tutorial ends (the host's onTutorialFinished).
                    Preconditions3.checkParameterIsNotNull((Result) result, "it");
                    USPaymentsFlowPresenter.this.paymentsModel.showNoCards();
                    return UnitValue.INSTANCE;
                }
            }
            FlowCompletionCallback callback = new FlowCompletionCallback();
            // The flow runs through invoker, and its callback calls showNoCards whatever the
            // result, so both paths of this method end in showNoCards.
            invoker.addSelectClause(flow, callback);
        }

    }

    /**
     * Takes the new step index. For example, with stepCount 4, step 3 sets tutorialWatched while
     * step 2 leaves it as it was.
     */
    public final void onStepChanged(int step) {
        this.currentStep = step;
        // once the last step was reached the tutorial stays marked as watched
        if (!this.tutorialWatched) {
            this.tutorialWatched = this.stepCount - 1 == step;
        }
        // router9 is told the step only after currentStep has been updated.
        router9.onStart(this.currentStep);
    }
}
