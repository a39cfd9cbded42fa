/*
 * One-argument callback whose branch is chosen by kind, with target cast to the type that branch
 * needs. Kind 0 builds an invariant type from a typed constant within a module; kind 1 restores
 * the last car-wash product list after a failed load; kind 3 handles the manual EV filter confirm
 * click by marking the screen busy and starting a search; every other kind fills the home news
 * carousel from a loaded receipts page. Kind 0 returns the created type and the rest return the
 * Unit value.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity;
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationManualFilterViewModel;
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.ManualFilterEvent;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.internal.Lambda;

public final class MultiActionHandler extends Lambda implements ValueCallback3 {

    public final int kind;
    public final Object target;

    public MultiActionHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        final var kind = this.kind;
        final var target = this.target;
        switch (kind) {
            case 1: {
                var result = (Result) p0;
                Preconditions3.checkNotNullParameter(result, "it");
                // Only failures act: the adapter is cleared and refilled from lastItems, which
                // also becomes productItems again; success leaves the list as it is.
                if (!(result instanceof Success)) {
                    var viewModel = (BeaconCarWashViewModel) target;
                    viewModel.listAdapter.clearItems();
                    viewModel.productItems = viewModel.lastItems;

                    viewModel.listAdapter.setItems(viewModel.productItems);
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                var module = (ComponentGraph) p0;
                Preconditions3.checkNotNullParameter(module, "module");
                // The type is created by the module's scope owner, with invariant variance, from
                // the target constant's type.
                final var type = module.getScopeOwner().createType(
                        Variance.INVARIANT, ((TypedConstant) target).getType());
                return type;
            }
            case 3: {
                Preconditions3.checkNotNullParameter((View) p0, "it");
                int defaultId = EvStationLocatorManualFilterActivity.DEFAULT_ID;
                var activity = (EvStationLocatorManualFilterActivity) target;
                // Focus leaves the search field before any check, so even a click that is then
                // ignored drops it.
                activity.getBinding().searchField.clearFocus();

                final EvStationManualFilterViewModel viewModel = activity.getViewModel();
                final var stateFlow = viewModel.stateFlow;
                final var content = ((ManualFilterState) stateFlow.getValue()).content;
                if (content != null) {
                    final var button = content.confirmButton;
                    // No content, no button or a button already loading makes the click a no-op,
                    // so a second search cannot start while one is running.
                    if (button != null && !button.loading) {
                        viewModel.viewCallbacks.showLoading(true);
                        viewModel.events.post(ManualFilterEvent.DismissKeyboard.INSTANCE);
                        Object current;
                        ManualFilterContent updated;
                        // Retry until the state update is applied atomically
                        do {
                            Object value;
                            current = value = stateFlow.getValue();
                            final ManualFilterContent previous = ((ManualFilterState) value).content;
                            updated = null;
                            // If the content has become null between reads, the new state holds
                            // null content.
                            if (previous != null) {
                                final ManualFilterButtons buttons = ManualFilterButtons.INSTANCE;
                                updated = ManualFilterContent.copy(
                                        previous,
                                        new SearchFieldState(1, null, false),
                                        buttons.create(true, true),
                                        null,
                                        false,
                                        103);
                            }
                        } while (!stateFlow.compareAndSet(current, new ManualFilterState(updated)));
                        // The search request is sent only after the busy state is stored; its
                        // query text comes from the view model, not from the state flow.
                        final var query = new SearchQuery(viewModel.query);
                        final var args = viewModel.args;
                        args.getClass();
                        args.requestValues = query;
                        final var callback = new ManualFilterSearchCallback(viewModel);
                        viewModel.useCaseHandler.execute(args, callback);
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                var result = (Result) p0;
                Preconditions3.checkNotNullParameter(result, "it");
                final boolean isSuccess = result instanceof Success;
                var viewModel = (HomePresenter) target;
                if (isSuccess) {
                    final var page = (ReceiptsPage) ((Success) result).data;
                    viewModel.rewardsState = page;

                    // totalCount is the page's reported total, while cards hold at most
                    // cardsPerPage items.
                    final int totalCount = page.totalCount;
                    final int cardsPerPage = viewModel.cardsPerPage;
                    final var offers =
                            (Iterable<Offer>) CollectionJoiner.take(page.items, cardsPerPage);
                    final var cards =
                            new ArrayList<ModularCardViewModel>(CollectionUtils.collectionSizeOrDefault(offers));
                    for (var offer : offers) {
                        cards.add(OfferMapperKt.toCardModel(offer, OfferType.NEWS_AND_PRODUCTS));
                    }
                    if (cards.isEmpty()) {
                        viewModel.view.hideCarousel();
                    } else {
                        // Example: totalCount 7, cardsPerPage 5 and seven items give five cards
                        // and hasMore true; totalCount 3 with three items gives hasMore false.
                        final Boolean hasMore = totalCount > cards.size();
                        viewModel.view.showList(totalCount, cards, hasMore);
                    }
                } else {
                    // Failed loads hide the carousel the same way an empty page does.
                    viewModel.view.hideCarousel();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
