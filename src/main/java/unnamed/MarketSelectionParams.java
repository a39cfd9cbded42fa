/*
 * Value object carrying one non-null market id, compared, hashed and printed by that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MarketSelectionParams {
    public final String marketId;

    public MarketSelectionParams(String marketId) {
        // Throws on a null id, which is why hashCode can call marketId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        this.marketId = marketId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketSelectionParams)) {
            return false;
        }
        MarketSelectionParams selectionParams = (MarketSelectionParams) obj;
        if (!Intrinsics.areEqual(this.marketId, selectionParams.marketId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.marketId.hashCode();
    }

    @Override
    public final String toString() {
        return "SetUserMarketSelectionUseCaseParams(marketId=" + this.marketId + ")";
    }
}
