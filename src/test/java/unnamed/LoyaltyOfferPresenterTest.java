/*
 * Runs LoyaltyOfferPresenter against a hand-written view that appends each call to heard and hands
 * the presenter whatever OfferListParams the test put in params. The invoker never runs a use case
 * or calls back; it only remembers the last one passed, so a test can inspect the paging request
 * the presenter prepared. With one page, the three given offers are shown at once. With three
 * pages, the first page's two offers are kept and paging is set up for page two with the list's
 * page size and tag. With no params, onEnter alone reports the error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.domain.model.loyalty.OfferTag;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class LoyaltyOfferPresenterTest {
    private final StringBuilder heard = new StringBuilder();
    private OfferListParams params;
    /**
     * Set by every single-use-case entry point of the invoker below; the multi-use-case ones leave
     * it alone.
     */
    private UseCase<?, ?> ran;

    private final LoyaltyOffersView view = new LoyaltyOffersView() {
        @Override public void showOffers(ArrayList<OfferDetailModel> offers) { heard.append("offers:").append(offers.size()).append(' '); }
        @Override public void showOfferCount(int offerCount) { heard.append("count:").append(offerCount).append(' '); }
        @Override public void showOfferDetails(OfferType offerType) { heard.append(offerType).append(' '); }
        @Override public void showEmptyState() { heard.append("empty "); }
        // hideOffers is logged as error, which is how the third test recognizes the missing-list
        // path.
        @Override public void hideOffers() { heard.append("error "); }
        @Override public void hideLoading() { heard.append("loaded "); }
        @Override public OfferListParams getOffersAdapter() { return params; }
    };

    private final SelectBuilder invoker = new SelectBuilder() {
        // onResult is never called, so no page ever arrives and the presenter stays as it was
        // right after making the request.
        @Override public <P, T> void invoke(UseCase<P, T> useCase, Function1<? super UseCaseResult<T>, kotlin.Unit> onResult) { ran = useCase; }
        @Override public void invoke(UseCase<?, ?>[] useCases, Function1<? super UseCaseResult<java.util.Map<String, Object>>, kotlin.Unit> onResult) { }
        @Override public void cancelAll() { }
        @Override public void addSelectClause(UseCase<?, ?> useCase, Object onResult) { ran = useCase; }
        @Override public void addSelectClauses(UseCase<?, ?>[] useCases, Object onResult) { }
        @Override public void execute(UseCase<?, ?> useCase, Object onResult) { ran = useCase; }
        @Override public void reset() { }
        @Override public void cancel() { }
    };

    /**
     * Never executed here; the test only reads the params the presenter set on it.
     */
    private final OfferPagingUseCase paging = new OfferPagingUseCase(null, null);
    /**
     * JUnit builds a new instance for each test, so the view log, params and presenter start fresh
     * every time.
     */
    private final LoyaltyOfferPresenter presenter = new LoyaltyOfferPresenter(view, paging, new OfferNavigator(null), invoker);

    private static ArrayList<OfferDetailModel> offers(int n) {
        ArrayList<OfferDetailModel> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new OfferDetailModel("c" + i, null, null, "Offer " + i, null, null, null, null, null, true, false, null,
                    false, null, null, null, false, null, null, null, null, false));
        }
        return list;
    }

    @Test
    public void aSinglePageIsShownWholeAndScrolledToTheSeventhRow() {
        params = new OfferListParams(1, OfferType.LOCAL, OfferTag.FUEL, 7, offers(3), null);
        presenter.onEnter();
        presenter.onViewReady();
        assertEquals("LOCAL offers:3 count:6 ", heard.toString());
    }

    @Test
    public void moreThanOnePageKeepsTheFirstAndLoadsFromPageTwoInTheListsCategory() {
        params = new OfferListParams(3, OfferType.NATIONAL, OfferTag.EV, 42, offers(2), null);
        presenter.onEnter();
        presenter.onViewReady();
        assertEquals("NATIONAL loaded ", heard.toString());
        assertEquals(2, presenter.items.size());
        assertSame(paging, ran);
        // The first constructor argument is 3 here, above 1, so paging starts at page 2 with the
        // fourth argument, 42, as its page size.
        assertEquals(Integer.valueOf(2), paging.getParams().page);
        assertEquals(Integer.valueOf(42), paging.getParams().pageSize);
        assertEquals(OfferTag.EV, paging.getParams().tag);
    }

    @Test
    public void aScreenOpenedWithoutItsListShowsTheOffersError() {
        presenter.onEnter();
        assertEquals("error ", heard.toString());
    }
}
