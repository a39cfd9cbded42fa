/*
 * Wraps a required CountrySelectionState as an SsoWidgetState, with equals, hashCode and toString
 * built on that one field.
 */
package unnamed;

import com.telnono.fireblade.presentation.marketselection.CountrySelectionState;

public final class CountrySelectionParams
        extends SsoWidgetState{

    public final CountrySelectionState countrySelectionState;

    public CountrySelectionParams(final CountrySelectionState countrySelectionState) {
        super();
        Preconditions3.checkNotNullParameter(countrySelectionState, "countrySelectionState");
        this.countrySelectionState = countrySelectionState;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CountrySelectionParams) {
                // Compares by reference, so two params are equal only when they hold the same
                // state instance.
                if (this.countrySelectionState == ((CountrySelectionParams) o).countrySelectionState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the state, so params that are equal under equals always share a hash code.
        return this.countrySelectionState.hashCode();
    }

    @Override
    public String toString() {
        return "CountrySelectionParams(countrySelectionState=" + this.countrySelectionState + ")";
    }
}
