/*
 * Carries one held product as a Serializable value whose fields are final and set once by the
 * constructor. Every field but hasReachedMaxFrequency is a reference type and may be null, so
 * readers must null-check price, quantity, ids, dates and history. Serializing the item also
 * serializes the objects it holds, so ProductProgress, the history entries and the list must be
 * serializable as well.
 */
package unnamed;

import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashProductCategoryEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One car wash product the user holds (a single wash, a flex pass, a 30-day pass or a
 * subscription), as CarWashProductMapper builds it from the balance: its wash code, progress,
 * expiry, display state and history.
 */
public final class BeaconCarWashItem implements Serializable {
    public final Double price;
    public final String code;
    public final Integer quantity;
    public final Integer productId;
    public final String imageUrl;
    public final Integer productSku;
    public final ProductProgress progress;
    public final Integer codeTypeId;
    public final Date expiryDate;
    public final BeaconCarWashBalanceProductState state;
    public final String name;
    public final List<BeaconCarWashProductHistory> history;
    public final boolean hasReachedMaxFrequency;
    public final Date activationDate;
    public final BeaconCarWashProductCategoryEnum category;

    public BeaconCarWashItem(Double price, String code, Integer quantity, Integer productId, String imageUrl, Integer productSku,
            ProductProgress progress, Integer codeTypeId, Date expiryDate, BeaconCarWashBalanceProductState state, String name,
            List<BeaconCarWashProductHistory> history, boolean hasReachedMaxFrequency, Date activationDate,
            BeaconCarWashProductCategoryEnum category) {
        this.price = price;
        this.code = code;
        this.quantity = quantity;
        this.productId = productId;
        this.imageUrl = imageUrl;
        this.productSku = productSku;
        this.progress = progress;
        this.codeTypeId = codeTypeId;
        // The dates and the history list are stored as given, not copied, so a caller that later
        // changes them also changes this item.
        this.expiryDate = expiryDate;
        this.state = state;
        this.name = name;
        this.history = history;
        this.hasReachedMaxFrequency = hasReachedMaxFrequency;
        this.activationDate = activationDate;
        this.category = category;
    }
}
