/*
 * Value object describing one selectable country or market: an id, a display name, a country code
 * and whether it is the current market. Equality, hashing and toString all use the four fields,
 * and the class also exposes the global Koin container so it can act as a Koin component.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Intrinsics;

public final class CountryViewModel implements KoinComponent {

    public final String marketId;

    /**
     * The only non-final field; changing it after the object is placed in a hash-based collection
     * changes its hashCode and equality.
     */
    public String countryName;

    public final String countryCode;

    public final boolean currentMarket;

    public CountryViewModel(String marketId, String countryName, String countryCode, boolean currentMarket) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.marketId = marketId;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.currentMarket = currentMarket;
    }

    /** A new instance with the same four values. */
    public final CountryViewModel copy() {
        return new CountryViewModel(marketId, countryName, countryCode, currentMarket);
    }

    @Override
    public final Koin getKoin() {
        // Returns the container registered in GlobalContext rather than one held by the instance,
        // so Koin must have been started before this is called.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CountryViewModel)) {
            return false;
        }

        CountryViewModel count = (CountryViewModel) other;

        return Intrinsics.areEqual(this.marketId, count.marketId) &&
               Intrinsics.areEqual(this.countryName, count.countryName) &&
               Intrinsics.areEqual(this.countryCode, count.countryCode) &&
               this.currentMarket == count.currentMarket;
    }

    @Override
    public final int hashCode() {
        // Folds marketId, countryName and countryCode in that order through HashCodeHelper.combine
        // with factor 31, then adds the boolean's hash, so all four fields feed the result.
        int result = HashCodeHelper.combine(HashCodeHelper.combine(marketId.hashCode() * 31, 31, countryName), 31, countryCode);
        return Boolean.hashCode(this.currentMarket) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CountryViewModel(marketId=");
        sb.append(this.marketId);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", currentMarket=");
        // Hands the builder, the flag and the closing parenthesis to
        // HashListHelper.appendAndFinish, whose returned string is the result.
        return HashListHelper.appendAndFinish(sb, this.currentMarket, ")");
    }

}
