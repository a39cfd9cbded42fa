/*
 * Value holder for one non-null StationLocatorFilter. equals and hashCode both delegate to the
 * filter, so two params with equal filters compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Params for saving the user's filters
 */
public final class SaveUserFiltersParams {
    public final StationLocatorFilter filters;

    public SaveUserFiltersParams(StationLocatorFilter filters) {
        // Rejecting null here is what lets hashCode call filters.hashCode without a check.
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if(!(other instanceof SaveUserFiltersParams)) {
            return false;
        } else {
            StationLocatorFilter ownFilters = this.filters;
            StationLocatorFilter otherFilters = ((SaveUserFiltersParams) other).filters;
            // areEqual tolerates null, though filters is never null after construction.
            return Intrinsics.areEqual(ownFilters, otherFilters);
        }
    }

    @Override
    public int hashCode() {
        return this.filters.hashCode();
    }

    @Override
    public String toString() {
        return "SaveUserFiltersUseCaseParams(filters=" + this.filters + ')';
    }

}
