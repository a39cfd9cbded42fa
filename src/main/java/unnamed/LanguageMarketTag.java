/*
 * Reports the country, language and language tag of the locale supplied by the build config
 * provider, failing at once if any of them is null. The source locale is read again on every call.
 * getLocale builds a new Locale from only the language and country, so any script or variant in
 * the source locale is lost.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.util.Locale;

public final class LanguageMarketTag implements LanguageMarketTagContract  {

    public final BuildConfigProvider localeSource;

    public LanguageMarketTag(BuildConfigProvider localeSource){
        this.localeSource = localeSource;
    }

    @Override
    public final String getCountryCode() {
        String country = localeSource.getLocale().data.getCountry();
        Preconditions3.checkExpressionNotNull(country, "getCountry(...)");
        return country;
    }

    @Override
    public final String getLanguageCode() {
        String language = localeSource.getLocale().data.getLanguage();
        Preconditions3.checkExpressionNotNull(language, "getLanguage(...)");
        return language;
    }

    @Override
    public final String getLanguageTag() {
        String tag = localeSource.getLocale().data.toLanguageTag();
        Preconditions3.checkExpressionNotNull(tag, "toLanguageTag(...)");
        return tag;
    }

    @Override
    public final Locale getLocale() {
        // Two separate reads of the source locale are made here, so a change in the provider's
        // locale between them could mix the two values.
        return new Locale(getLanguageCode(),getCountryCode());
    }
}
