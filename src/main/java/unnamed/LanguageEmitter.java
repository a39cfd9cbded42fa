/*
 * Reads the language code of the current locale, fetches the repository's string for that code and
 * emits it to the collector.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageEmitter extends UseCase<UnitValue, String> {
    public final StringSource repository;
    public final BuildConfigProvider localeProvider;

    public LanguageEmitter(StringSource repository, BuildConfigProvider localeProvider) {
        this.repository = repository;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object execute(Collector flowCollector, Continuation2 continuation) {
        // getLocale returns a Success directly, so its data is read without any failure branch.
        Success<Locale> localeOfLanguage = localeProvider.getLocale();
        String language = localeOfLanguage.data.getLanguage();
        // The platform call result is checked for null before it is used as the lookup key.
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        UseCase.emit(flowCollector, repository.fetch(language));
        return UnitValue.INSTANCE;
    }
}
