package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

/**
 * Answers the language code the app shows its texts in (the paper receipt compares it with the
 * language of the receipt's province).
 */
public final class LanguageDataSource extends UseCase<UnitValue, String> {
    public final LanguageMarketTagContract languageMarketTag;

    public LanguageDataSource(LanguageMarketTagContract languageMarketTag) {
        this.languageMarketTag = languageMarketTag;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, new Success<>(languageMarketTag.getLanguageCode(), DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
