package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferTag;

/**
 * What the offer paging use case loads: from which page (null: the first page only), the offers'
 * category id (sent as the page size), the tag and whether the device location is used.
 */
public final class OfferConfig {
    public final Integer page;
    public final Integer pageSize;
    public final OfferTag tag;
    public final boolean useLocation;

    public OfferConfig(Integer page, Integer pageSize, OfferTag tag, boolean useLocation) {
        this.page = page;
        this.pageSize = pageSize;
        this.tag = tag;
        this.useLocation = useLocation;
    }

    /**
     * The callers' form with defaults: mask bit 1 leaves the page null and bit 8 takes the default
     * tag (FUEL); the location is used (bit 4, its default, is the only form called).
     */
    public OfferConfig(Integer page, Integer pageSize, OfferTag tag, int mask) {
        this((mask & 1) != 0 ? null : page, pageSize, (mask & 8) != 0 ? OfferTag.FUEL : tag, true);
    }
}
