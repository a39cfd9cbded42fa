/*
 * Handles a use-case Result for one of three presenter kinds, chosen by variant. Variant 0
 * processes a HomePresenter setup result, variant 1 tells a RouterHolder's router to continue, and
 * any other value finishes a ClosableFlowPresenter flow. The receiver is cast to the type its
 * variant expects, so a variant paired with another presenter type throws ClassCastException on
 * invoke. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ContinueActionHandler extends Lambda implements ValueCallback3 {
    public final int variant;
    public final BaseRouterFragment receiver;

    public ContinueActionHandler(BaseRouterFragment baseRouterFragment, int variant) {
        super(1);
        this.variant = variant;
        this.receiver = baseRouterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        BaseRouterFragment baseRouterFragment = this.receiver;
        switch (i) {
            case 0:
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "it");
                boolean z = result instanceof Success;
                HomePresenter homePresenter = (HomePresenter) baseRouterFragment;
                if (z) {
                    SetupResult setupResult = (SetupResult) ((Success) result).data;
                    homePresenter.getClass();
                    // The pay amount starts at 0 and takes the option from
                    // CollectionJoiner.firstOrNull only when payments, its option list and that
                    // option are all non-null. A NumberFormatException while reading the
                    // configuration also leaves it at 0.
                    double d = 0.0d;
                    try {
                        Payments payments = ((DynamicConfigurationContract) homePresenter.localeLazy.getValue()).getPayments();
                        if (payments != null) {
                            List<Integer> payOptions = payments.getPayOptions();
                            if (payOptions != null) {
                                Integer payOption = (Integer) CollectionJoiner.firstOrNull(payOptions);
                                if (payOption != null) {
                                    d = payOption.intValue();
                                }
                            }
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    // The inquiry carries the pay amount, the setup's total price, a fixed "001"
                    // code and false. The shared use case's params are overwritten just before
                    // execute, so this call's values are the ones sent, and InquireResultHandler
                    // keeps the setup result for the reply.
                    AirmilesInquireParams inquireParams = new AirmilesInquireParams(d, setupResult.totalPrice, "001", false);
                    InquireResultHandler inquireResultHandler = new InquireResultHandler(0, homePresenter, setupResult);
                    UseCase useCase = homePresenter.sessionEvents;
                    useCase.params = inquireParams;
                    homePresenter.invoker.execute(useCase, inquireResultHandler);
                } else {
                    // An ErrorResult with AIRMILES_UNLINKED refreshes the layout, shows the
                    // unlinked message and leaves the switch. Other failures fall through to the
                    // ServerError check.
                    if (result instanceof ErrorResult) {
                        if (((ErrorResult) result).status == ErrorStatus.AIRMILES_UNLINKED) {
                            homePresenter.refreshLayout();
                            homePresenter.view.showAirmilesUnlinked();
                            break;
                        }
                    }
                    // A ServerError with code "0002" refreshes, reruns the config use case with no
                    // callback and moves the router on. Every other failure shows the generic
                    // error and turns loading off.
                    if ((result instanceof ServerError) && Preconditions3.areEqual(((ServerError) result).error.code, "0002")) {
                        homePresenter.refreshLayout();
                        homePresenter.invoker.execute(homePresenter.configEvents, null);
                        homePresenter.router.proceed();
                    } else {
                        homePresenter.view.showGenericError();
                        homePresenter.view.setLoading(false);
                    }
                }
                break;
            case 1:
                // Only the result's non-nullness is checked; its content does not affect the
                // outcome.
                Preconditions3.checkNotNullParameter((Result) obj, "it");
                ((RouterHolder) baseRouterFragment).router.onContinue();
                break;
            default:
                Result result2 = (Result) obj;
                Preconditions3.checkNotNullParameter(result2, "it");
                ClosableFlowPresenter closableFlowPresenter = (ClosableFlowPresenter) baseRouterFragment;
                closableFlowPresenter.view.hideProgress();
                if (result2 instanceof Success) {
                    ClosableView closableView = closableFlowPresenter.view;
                    // A success always closes the view. Only when isShown is not exactly TRUE
                    // (false or null) does the router also go to the next step. Non-success
                    // results just hide progress.
                    if (Preconditions3.areEqual(closableView.isShown(), Boolean.TRUE)) {
                        closableView.close();
                    } else {
                        closableView.close();
                        closableFlowPresenter.router.navigateNext();
                    }
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
