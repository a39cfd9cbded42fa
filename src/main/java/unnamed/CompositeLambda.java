/*
 * One-argument function whose id picks one of several unrelated handlers. Each handler casts the
 * shared target and the input to the types its case expects. Most cases react to a Result or a
 * view click and return Unit, while case 7 returns a counter value. If an id is paired with the
 * wrong target or input, the cast in that case throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.offers.OfferDetailsActivity;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class CompositeLambda extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    /**
     * super(1) records arity one; id and target stay fixed for the life of the object.
     */
    public CompositeLambda(Object obj, int i) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    // The id selects which of the merged lambda bodies runs.
    @Override
    public final Object invoke(Object input) {
        Object target = this.target;
        switch (this.id) {
            case 0: {
                // On Success with a pending request, the response value is stored before submit is
                // called with the request id; a Success with no pending request is dropped.
                Result result = (Result) input;
                Preconditions3.checkNotNullParameter(result, "it");
                boolean success = result instanceof Success;
                FetchPresenter presenter = (FetchPresenter) target;
                if (success) {
                    PendingRequest request = presenter.request;
                    if (request != null) {
                        presenter.responseValue = ((FetchResponse) ((Success) result).data).value;
                        presenter.submit(request.requestId);
                    }
                } else if (result instanceof ResultFailure) {
                    presenter.showFailure((ResultFailure) result);
                } else {
                    // Any Result that is neither Success nor ResultFailure is shown as a failure
                    // coded "unknown", with both other arguments null.
                    presenter.showFailure(new ResultFailure("unknown", null, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Result result = (Result) input;
                Preconditions3.checkNotNullParameter(result, "logout");
                // Only Success navigates to market selection; any other logout result is ignored.
                if (result instanceof Success) {
                    ((LogoutHandler) target).router.navigate(SplashViewType.MARKET_SELECTION);
                }
                return Unit.INSTANCE;
            }
            // Case 2 (the EV home tab's offers by language) moved to EvHomeLanguageOffersCallback.
            // Case 3 (the EV pricing step's today filter) moved to PricingRangeFilter.
            case 4: {
                Result result = (Result) input;
                Preconditions3.checkNotNullParameter(result, "it");
                // On Success the string is shown, stored as the selected value and then reported
                // to the view through onValueSelected; other results change nothing.
                if (result instanceof Success) {
                    SelectedValuePresenter presenter = (SelectedValuePresenter) target;
                    SelectedValueView view = presenter.view;
                    String value = (String) ((Success) result).data;
                    view.showValue(value);
                    presenter.selectedValue = value;
                    presenter.view.onValueSelected(value);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Preconditions3.checkNotNullParameter((View) input, "it");
                // Click handler that does nothing until the presenter holds offer state. Once
                // state exists, it shows success and the offer subtitle, then dispatches one of
                // two button actions.
                OfferDetailPresenter presenter = ((OfferDetailsActivity) target).getViewModel();
                OfferDetailsScreen offerState = presenter.offerState;
                if (offerState != null) {
                    PaymentsView view = presenter.view;
                    view.showSuccess();
                    ActionButtonModel offer = offerState.offer;
                    view.showSubtitle(offer.subtitle);
                    LazyValue staticConfig = presenter.staticConfig;
                    boolean primeOffersEnabled = ((StaticConfigurationContract) staticConfig.getValue())
                            .isPrimeOffersEnabled();
                    String offerId = offer.id;
                    ErrorReporter invoker = presenter.invoker;
                    // The prime path needs both isPrimeOffersEnabled and isUSA from the lazily
                    // loaded static configuration; if either is false, the national action for the
                    // same offer id is sent through interactor.
                    if (primeOffersEnabled && ((StaticConfigurationContract) staticConfig.getValue()).isUSA()) {
                        PrimeButtonAction primeAction = new PrimeButtonAction(offerId, offer.primeAction);
                        UseCase router = presenter.router7;
                        router.action = primeAction;
                        invoker.addSelectClause(router, new PrimeOffersCallback(presenter, 0));
                    } else {
                        NationalButtonAction nationalAction = new NationalButtonAction(offerId, offer.nationalAction);
                        UseCase interactor = presenter.interactor;
                        interactor.action = nationalAction;
                        invoker.addSelectClause(interactor, new NationalOffersCallback(presenter, 5));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Preconditions3.checkNotNullParameter((View) input, "it");
                ShellListComponent component = (ShellListComponent) target;
                // Only an unselected radio button changes: it becomes selected and the listener,
                // if set, receives true. A button that is already selected, or has a null state,
                // is left alone.
                Boolean selected = component.radioButtonState;
                if (selected != null) {
                    boolean booleanValue = selected;
                    if (!booleanValue) {
                        boolean newValue = !booleanValue;
                        component.setRadioButtonSelected(newValue);
                        Function1<Boolean, Unit> onRadioButtonClickListener = component.getOnRadioButtonClickListener();
                        if (onRadioButtonClickListener != null) {
                            onRadioButtonClickListener.invoke(newValue);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                // The string is only null-checked; the returned value comes from the target's
                // counter through getAndIncrement.
                Preconditions3.checkNotNullParameter((String) input, "it");
                return ((Counter) target).counter.getAndIncrement();
            // Any id without its own case, 2 and 3 included, lands here and needs a Boolean input;
            // false does nothing.
            default:
                if ((Boolean) input) {
                    DelayedTaskScheduler paymentView = ((NoTimerPaymentPresenter) target).paymentView;
                    // Each true input creates a new synchronized lazy resolver, used once to
                    // resolve the banner text that is passed, with its drawable, to
                    // removeListener.
                    LazyValue resolver = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory());
                    paymentView.removeListener(new BannerItem(com.shell.sitibv.motorist.america.R.drawable.ic_caa,
                            ((StringResolver) resolver.getValue())
                            .resolve(com.shell.sitibv.motorist.america.R.string.payments_transaction_indoor_qr_CAA_banner)));
                }
                return Unit.INSTANCE;
        }
    }
}
