package unnamed;

import java.util.ArrayList;
import java.util.Date;

/**
 * The offers bank page as the domain's page of offers. DiagnosticUtils.toDomainModel holds the same
 * mapping, but that file (merged with library internals: DebugLogger, Dependency, LogContext) stays
 * out of the build, so RemoteOfferBankRepository calls this copy.
 */
public final class OffersBankMapper {
    private OffersBankMapper() {
    }

    /**
     * Maps one page of offers; fields not supplied by the bank page are filled with null or false
     * defaults.
     */
    public static ReceiptsPage toDomainModel(OffersBankPage offersBankPage) {
        ArrayList list = new ArrayList<>(offersBankPage.offers.size());
        for (OfferEntity offer : offersBankPage.offers) {
            String id = String.valueOf(offer.offerId);
            Date validFrom = UtcDateParser.parseUtcDate(offer.validFromUTC);
            Date validUntil = UtcDateParser.parseUtcDate(offer.validUntilUTC);
            list.add(new Offer(id, offer.title, offer.summary, offer.description, offer.terms, offer.img, offer.showValidUntil, validFrom, validUntil, offer.points, offer.videoId, offer.videoThumbnail, null, false, false, false, false, null, null, null, null));
        }
        return new ReceiptsPage(offersBankPage.page, offersBankPage.pages, offersBankPage.total, list);
    }
}
