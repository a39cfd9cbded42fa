/*
 * Backs the car wash subscription detail screen. The constructor turns the subscription state in
 * the arguments into a first screen state, and each resume restores that state and starts the
 * loads that fit it. A subscribed state gets a loading card, then runs the status and
 * payment-method use cases together through the invoker. A NoSubscription state gets a subscribe
 * offer and runs the products use case, while missing arguments or a missing state give an error
 * state and no requests. Screen state sits in a compare-and-set holder exposed as uiState, and
 * one-off actions go out through a channel exposed as a shared flow.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import org.koin.java.KoinJavaComponent;

import unnamed.BaseRouterFragment;
import unnamed.CancelCarWashSubscriptionUseCase;
import unnamed.CarWashSubscriptionDetailParams;
import unnamed.CarWashProductViewModel;
import unnamed.CarWashSubscriptionModel;
import unnamed.CarWashSubscriptionTracking;
import unnamed.CarWashSubscriptionStatusUseCase;
import unnamed.ChannelFactory;
import unnamed.CheckoutPaymentMethodsUseCase;
import unnamed.EmptyLists;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.FaqScreenView;
import unnamed.ForwardingCollector;
import unnamed.GetFundingAccountsParams;
import unnamed.ImageResolver;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoadableState;
import unnamed.MutableUiState;
import unnamed.NoMatchingBranchException;
import unnamed.PaymentMethodDto;
import unnamed.Preconditions3;
import unnamed.ResultSupplier;
import unnamed.ScreenNavigator;
import unnamed.SelectBuilder;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.SubscriptionCardState;
import unnamed.SubscriptionDetailErrorState;
import unnamed.SubscriptionDetailResponseHandler;
import unnamed.SubscriptionProductsHandler;
import unnamed.SubscriptionState;
import unnamed.UiStateFlow;
import unnamed.UseCase;
import unnamed.WithoutSubscriptionStateViewModel;

public final class SubscriptionDetailViewModel extends BaseRouterFragment<ScreenNavigator> {
    public CarWashSubscriptionModel subscriptionModel;
    public PaymentMethodDto paymentMethod;
    /**
     * Holds an action waiting to be emitted. onResume sends it, and setPendingAction(true, …) then
     * clears it.
     */
    public SubscriptionDetailAction pendingAction;
    public CarWashProductViewModel product;
    /** The stations handed to the buy flow once loaded (the screen reads it; nothing in this version loads them yet). */
    public unnamed.ActualState actualState;
    public final CarWashSubscriptionDetailParams args;
    /** The products (the not-subscribed screen's offer): this version's products use case, ForwardingCollector. */
    public final ForwardingCollector subscribeUseCase;
    public final CheckoutPaymentMethodsUseCase paymentMethodsUseCase;
    public final CarWashSubscriptionStatusUseCase subscriptionStatusUseCase;
    public final CancelCarWashSubscriptionUseCase cancelSubscriptionUseCase;
    /** The subscription's tracker (the subscribe button). */
    public final CarWashSubscriptionTracking tracker;
    /** The screen's view and router (FaqScreenView: the buy flow, payments, cancellation). */
    public final FaqScreenView view;
    /**
     * Stores the state built in the constructor, so onResume can restore it before every reload
     * and the screen shows the preview or the error again.
     */
    public final LoadableState<?> initialState;
    /**
     * Holds the current screen state and is changed only through updateState's compare-and-set
     * loop; uiState wraps it for the screen.
     */
    public final MutableUiState state;
    public final UiStateFlow uiState;
    /**
     * Carries the one-off actions; actionFlow exposes it as a shared flow, and getEffects returns
     * that flow.
     */
    public final EventChannel actionChannel;
    public final EventFlow actionFlow;

    public SubscriptionDetailViewModel(CarWashSubscriptionDetailParams args,
            ForwardingCollector subscribeUseCase,
            CheckoutPaymentMethodsUseCase paymentMethodsUseCase,
            CarWashSubscriptionStatusUseCase subscriptionStatusUseCase,
            CancelCarWashSubscriptionUseCase cancelSubscriptionUseCase, CarWashSubscriptionTracking tracker,
            ScreenNavigator navigator, FaqScreenView view, SelectBuilder invoker) {
        super(navigator, invoker);
        this.args = args;
        this.subscribeUseCase = subscribeUseCase;
        this.paymentMethodsUseCase = paymentMethodsUseCase;
        this.subscriptionStatusUseCase = subscriptionStatusUseCase;
        this.cancelSubscriptionUseCase = cancelSubscriptionUseCase;
        this.tracker = tracker;
        this.view = view;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        ImageResolver imageResolver = ImageResolver.INSTANCE;
        // The arguments hold the subscription's state: NoSubscription is the not-subscribed mode,
        // any other state a subscribed one.
        SubscriptionState actualState;
        // Null args leave actualState null, which leads to the error state below.
        if (args != null) {
            actualState = args.actualState;
        } else {
            actualState = null;
        }
        LoadableState loadableState;
        // Any non-null state other than NoSubscription counts as subscribed; for example, an
        // active subscription in args gets the loading card.
        if (actualState != null && !(actualState instanceof SubscriptionState.NoSubscription)) {
            // build subscribed state preview
            LazyValue stringResolver = LazyFactory.lazy(mode, (ResultSupplier<Object>) () -> KoinJavaComponent.get(StringResolver.class));
            int headerImage = imageResolver.getImageResId();
            String title = ((StringResolver) stringResolver.getValue())
                    .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_detail_title);
            String termsPrefixText = ((StringResolver) stringResolver.getValue())
                    .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_help_learn_divider);
            String termsText = ((StringResolver) stringResolver.getValue())
                    .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_detail_terms);
            String detailsLinkText = ((StringResolver) stringResolver.getValue())
                    .resolve(com.shell.sitibv.motorist.america.R.string.app_mfa_otp_info_details_link);
            SubscriptionCardState.LoadingState cardState = new SubscriptionCardState.LoadingState(headerImage, title,
                    termsPrefixText, termsText, detailsLinkText);
            // Builds the subscribed preview with a true flag, no error and the loading card made
            // from the header image, title and terms texts.
            loadableState = new LoadableState.WithSubscription(true, null, cardState, 2);
        } else if (actualState instanceof SubscriptionState.NoSubscription) {
            // build not subscribed state preview
            LazyValue stringResolver = LazyFactory.lazy(mode, (ResultSupplier<Object>) () -> KoinJavaComponent.get(StringResolver.class));
            String title = ((StringResolver) stringResolver.getValue())
                    .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_detail_title);
            String subscribeText = ((StringResolver) stringResolver.getValue())
                    .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_subscriptions_detail_subscribe);
            StickyButtonsViewModel subscriptionButton = new StickyButtonsViewModel(subscribeText, null, false, false,
                    null, null, null, false, 506);
            List<String> emptyLists = EmptyLists.INSTANCE;
            Preconditions3.checkNotNullParameter(title, "title");
            // Checks the title for null before it goes into the offer. The offer has no extra
            // texts yet, only empty lists and the subscribe button.
            WithoutSubscriptionStateViewModel subscriptionStateViewModel = new WithoutSubscriptionStateViewModel(title,
                    null, null, null, null, emptyLists, subscriptionButton);
            loadableState = new LoadableState.WithoutSubscription(true, null, subscriptionStateViewModel, 2);
        } else {
            if (actualState != null) {
                throw new NoMatchingBranchException();
            }
            // build error state
            SubscriptionDetailErrorState.Error error = SubscriptionDetailErrorState.Error.CANCELLATION_ERROR;
            loadableState = new LoadableState.WithoutSubscription(false, error, null, 5);
        }
        initialState = loadableState;
        state = StateFlowFactory.create(initialState);
        uiState = new UiStateFlow<>(state);
        // Uses DROP_OLDEST, so when the buffer is full a new action pushes out the oldest one
        // instead of failing, and tryEmit in setPendingAction does not lose the newest.
        actionChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        actionFlow = FlowConverter.asSharedFlow(actionChannel);
    }

    /** The screen's one-off actions (snackbars, closing), as the screen collects them. */
    public final EventFlow getEffects() {
        return actionFlow;
    }

    /** Shows the payments screen's answer (its message) in a snackbar. */
    public final void showSnackbar(String message) {
        // Sends the action at once (sent = true), so it is never held as pendingAction.
        setPendingAction(true, new SubscriptionDetailAction.ShowSnackBar(message));
    }

    /** The buy flow answered with an error: the detail's error text in a snackbar. */
    public final void showBuyErrorSnackbar() {
        // Fetches the resolver from Koin on every call instead of keeping it.
        showSnackbar(((StringResolver) KoinJavaComponent.get(StringResolver.class))
                .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_detail_error));
    }

    /** The subscribe (buy a wash card now) button. */
    public final void trackBuyWashCardNowButtonsClicked() {
        tracker.trackSubscribeClick();
    }

    /**
     * As its screen resumes (they stood in onDestroyView, a slip): the action held while the screen was away (a
     * cancellation or purchase answered OK closes it), then the loads, again on each return.
     */
    @Override
    public final void onResume() {
        // Emits an action held while the screen was away before any reload, which also clears it.
        SubscriptionDetailAction pendingAction = this.pendingAction;
        if (pendingAction != null) {
            setPendingAction(true, pendingAction);
        }
        // do not send requests if unrecognized arguments
        CarWashSubscriptionDetailParams args = this.args;
        if (args != null) {
            SubscriptionState actualState = args.actualState;
            if (actualState != null) {
                // Resets to the initial preview first, so the screen shows the loading or offer
                // state again on every return while the new requests run.
                updateState(initialState);
                boolean subscribed = !(actualState instanceof SubscriptionState.NoSubscription);
                SelectBuilder invoker = this.invoker;
                if (subscribed) {
                    // get status and payments endpoints
                    GetFundingAccountsParams paymentMethodsParams = new GetFundingAccountsParams(null, null, 7);
                    UseCase paymentMethodsUseCase = this.paymentMethodsUseCase;
                    paymentMethodsUseCase.params = paymentMethodsParams;
                    // Hands both use cases to the invoker in one call with a single handler, which
                    // gets this view model so it can apply their answers.
                    invoker.invoke(new UseCase[]{subscriptionStatusUseCase, paymentMethodsUseCase},
                            new SubscriptionDetailResponseHandler(this));
                } else if (actualState instanceof SubscriptionState.NoSubscription) {
                    // The products use case takes no params.
                    invoker.execute(subscribeUseCase, new SubscriptionProductsHandler(this));
                }
            }
        }
    }

    /**
     * With sent true, the action is emitted now and null is stored, so nothing is replayed. With
     * sent false, the action is stored and emitted on the next onResume. onResume passes the
     * pending action with true, which both sends and clears it.
     */
    public final void setPendingAction(boolean sent, SubscriptionDetailAction action) {
        if (sent) {
            actionChannel.tryEmit(action);
            action = null;
        }
        this.pendingAction = action;
    }

    /**
     * Replaces the state whatever it holds: it reads the current value and retries compareAndSet
     * until no other write came in between.
     */
    public final void updateState(LoadableState<?> newState) {
        MutableUiState state;
        Object current;
        do {
            state = this.state;
            current = state.getValue();
        } while (!state.compareAndSet(current, newState));
    }

    /**
     * Lookup table from each subscription item status's ordinal to a case number from 1 to 6, used
     * to switch on the status.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$uspayments$UsPaymentsCarWashUserSubscriptionItemStatus;

        static {
            // Sizes the array to all statuses; any ordinal not set below stays 0.
            int[] mapping = new int[UsPaymentsCarWashUserSubscriptionItemStatus.values().length];
            // Wraps each entry in its own try, so a status missing at runtime (NoSuchFieldError)
            // skips only that entry. For example, CANCELLED's ordinal maps to 5.
            try {
                mapping[UsPaymentsCarWashUserSubscriptionItemStatus.ACTIVE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_TECHNICAL_ERROR.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_NEW_CARD_REQUIRED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_PAYMENT_RETRY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[UsPaymentsCarWashUserSubscriptionItemStatus.CANCELLED.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[UsPaymentsCarWashUserSubscriptionItemStatus.ERROR.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$telnono$fireblade$domain$model$uspayments$UsPaymentsCarWashUserSubscriptionItemStatus = mapping;
        }
    }
}
