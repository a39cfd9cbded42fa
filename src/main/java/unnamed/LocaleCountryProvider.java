package unnamed;

import java.util.Locale;

/** The user's country from the device's locale. */
public final class LocaleCountryProvider implements CountryProvider {
    @Override
    public String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
