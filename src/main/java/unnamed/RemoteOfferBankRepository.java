/*
 * Fetches one page of offers from the wrapped source and maps it to a ReceiptsPage. It then drops
 * offers whose validity window does not contain the current time, keeping the response's page,
 * page count and total unchanged. The outcome is wrapped as a Success tagged REMOTE, or as an
 * ErrorResult: a connectivity status for an IOException, or a fixed message for any other
 * exception.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.loyalty.OfferTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class RemoteOfferBankRepository implements OfferFetcher {
    public final OfferRepository source;

    public RemoteOfferBankRepository(OfferRepository source) {
        this.source = source;
    }

    // keeps only the offers whose validity period contains the current time
    public static ArrayList filterActiveOffers(List offers) {
        ArrayList active = new ArrayList<>();
        Iterator iterator = offers.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Offer offer = (Offer) item;
            // A new Date is taken for each offer. Both bounds are inclusive, so an offer whose end
            // equals that instant is kept. A null date throws, and fetchOffers turns that into the
            // generic ErrorResult.
            Date now = new Date();
            if (now.compareTo(offer.validFromDate) >= 0 && now.compareTo(offer.validToDate) <= 0) {
                active.add(item);
            }
        }
        return active;
    }

    @Override
    public final Result<ReceiptsPage> fetchOffers(int page, Location2 filter, Integer pageSize, List<? extends OfferTag> tags, Integer categoryId) {
        Result result;
        try {
            // This branch never runs; it only lets the compiler accept the IOException (the
            // network failure) handler below.
            if (false) {
                throw (IOException) null;
            }
            ReceiptsPage response = OffersBankMapper.toDomainModel(this.source.fetchOffers(page, filter, pageSize, tags, categoryId));
            ArrayList activeOffers = filterActiveOffers(response.items);
            int currentPage = response.page;
            int pageCount = response.pages;
            int total = response.total;
            // Page, page count and total still describe the unfiltered response, so total can
            // exceed the number of items returned.
            ReceiptsPage filtered = new ReceiptsPage(currentPage, pageCount, total, activeOffers);
            DataStatus status = DataStatus.REMOTE;
            result = new Success<>(filtered, status);
        } catch (IOException e) {
            ErrorStatus status = ErrorStatus.CONNECTIVITY_ERROR;
            result = new ErrorResult(e, null, status, 2);
        } catch (Exception e) {
            // Any other failure, including a mapping error or a non-Offer item failing the cast in
            // the filter, ends here with a fixed message and no status.
            result = new ErrorResult(e, "Remote offer bank exception", null, 4);
        }
        return result;
    }
}
