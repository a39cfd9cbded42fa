package com.telnono.fireblade.domain.model.dynamo.config.staticdata;

import java.util.Locale;

/**
 * The market and language the user selected, as codes, as a language tag and as a Locale.
 */
public interface LanguageMarketTagContract {
    String getCountryCode();

    String getLanguageCode();

    String getLanguageTag();

    Locale getLocale();
}
