/*
 * Holds a survey's rating, transaction data, survey and enabled flag, and acts as a KoinComponent
 * backed by Koin's global context. Three services are looked up lazily in synchronized mode, so
 * none is resolved at construction. Each lookup runs at most once, on first access, even across
 * threads. getStringResolver reads the first of them and casts it to StringResolver.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class VocSurveyResult implements KoinComponent {
    public final VocSurveySmiley rating;
    public final VocSurveyTransactionData transaction;
    public final VocSurvey survey;
    public final boolean enabled;
    public final LazyValue stringResolverLazy;
    public final LazyValue staticConfigurationLazy;
    public final LazyValue languageMarketTagLazy;

    public final StringResolver getStringResolver() {
        return (StringResolver) this.stringResolverLazy.getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * rating, transaction and survey must be non-null; enabled is a primitive and needs no check.
     */
    public VocSurveyResult(VocSurveySmiley vocSurveySmiley, VocSurveyTransactionData vocSurveyTransactionData, VocSurvey vocSurvey, boolean enabled) {
        Intrinsics.checkParameterIsNotNull(vocSurveySmiley, "rating");
        Intrinsics.checkParameterIsNotNull(vocSurveyTransactionData, "transaction");
        Intrinsics.checkParameterIsNotNull(vocSurvey, "survey");
        this.rating = vocSurveySmiley;
        this.transaction = vocSurveyTransactionData;
        this.survey = vocSurvey;
        this.enabled = enabled;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.stringResolverLazy = LazyFactory.create(mode, new ServiceLookupProvider(this, 0));
        this.staticConfigurationLazy = LazyFactory.create(mode, new ServiceLookupProvider(this, 2));
        // This object is not a ScopedDependencyComponent, so the provider resolves from the root
        // scope of the global Koin, which must be started before the first read.
        this.languageMarketTagLazy = LazyFactory.create(mode, new LanguageMarketTagProvider(this));
    }
}
