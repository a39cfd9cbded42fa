package unnamed;

import com.telnono.fireblade.domain.interactor.user.TermsAndPrivacyParams;

/**
 * Emits the car wash subscription terms from the terms source (the content service's market
 * settings) and completes.
 */
public final class CarWashTermsUseCase extends UseCase<TermsAndPrivacyParams, TermsAndPrivacy.Document> {
    public final SettingsStateSource dataSource;

    public CarWashTermsUseCase(SettingsStateSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.dataSource.getCarWashTerms());
        return UnitValue.INSTANCE;
    }
}
