package unnamed;

import java.util.Comparator;

/**
 * Orders the market selection's countries by their shown (localised) name.
 */
public final class CountryItemComparator implements Comparator<CountryViewModel> {
    public final int kind;

    public CountryItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(CountryViewModel first, CountryViewModel second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first.countryName, second.countryName);
    }
}
