package unnamed;

import java.util.Locale;

/**
 * Starts the Air Miles login: asks the token repository for the authorize page in the device
 * language and emits it with its code verifier (LinkResult). LanguageEmitter is its CAA twin.
 */
public final class LocaleAwareAction extends UseCase<UnitValue, LinkResult> {
    public final AirmilesTokenRepository repository;
    public final BuildConfigProvider localeProvider;

    public LocaleAwareAction(AirmilesTokenRepository repository, BuildConfigProvider localeProvider) {
        this.repository = repository;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        String language = localeProvider.getLocale().data.getLanguage();
        UseCase.emit(collector, repository.getLocale(language));
        return UnitValue.INSTANCE;
    }
}
