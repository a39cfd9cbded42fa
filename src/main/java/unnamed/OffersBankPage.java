/*
 * Immutable page of offers with its page number, page count and total, compared and hashed by all
 * four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OffersBankPage {
    public final int page;

    public final List<OfferEntity> offers;
    public final int pages;
    public final int total;

    /**
     * offers is stored as passed, and it must be non-null because hashCode calls its hashCode.
     */
    public OffersBankPage(int pageNumber, int pages, ArrayList offers, int total) {
        this.page = pageNumber;
        this.pages = pages;
        this.offers = offers;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof OffersBankPage))
            return false;

        OffersBankPage other1 = (OffersBankPage) other;
        if(this.page != other1.page)
            return false;
        else if(this.pages != other1.pages)
            return false;
        else if(!Preconditions3.areEqual(this.offers, other1.offers))
            return false;
        
        return this.total == other1.total;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(x) equals x. For example, page 1, pages 3, an empty list (hash 1) and
        // total 0 give ((1 * 31 + 3) * 31 + 1) * 31 + 0 = 32705.
        return ((((Integer.hashCode(this.page) * 31 + this.pages) * 31) + this.offers.hashCode()) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public String toString() {
        return "OffersBankEntity(page=" + this.page + ", " + "pages=" + this.pages + ", " +
                "offers=" + this.offers + ", " + "total=" + this.total + ")";
    }
}
