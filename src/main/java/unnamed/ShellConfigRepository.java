/*
 * Fetches the legal documents for a market from the content API and maps them into a
 * terms-and-privacy entity. The API client, build config and language tag are resolved through
 * Koin on first use and then reused by this instance. Each fetch builds the query and headers,
 * calls the API and fails with ContentRemoteException when no content comes back. Every throwable
 * leaves the method unchanged.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.util.LinkedHashMap;

import kotlin.LazyThreadSafetyMode;

public final class ShellConfigRepository implements ShellConfigSource, KoinComponent {
    public final LazyValue preferencesLazy;
    public final LazyValue buildConfigLazy;
    public final LazyValue languageLazy;

    public ShellConfigRepository() {
        // SYNCHRONIZED means each dependency is initialized by only one thread, even if several
        // threads call fetchMarketSettings at once.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.preferencesLazy = LazyFactory.create(lazyThreadSafetyMode, new ContentApiLazyInit(this));
        this.buildConfigLazy = LazyFactory.create(lazyThreadSafetyMode, new BuildConfigLazyInit(this));
        this.languageLazy = LazyFactory.create(lazyThreadSafetyMode, new LanguageTagLazyInit(this));
    }

    @Override
    public final Koin getKoin() {
        // Every instance uses the global Koin context, so dependencies come from the modules
        // started there.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final TermsAndConditionsPrivacyPolicyEntity fetchMarketSettings(String market) throws ContentRemoteException {
        try {
            ContentApi contentApi = (ContentApi) this.preferencesLazy.getValue();
            String languageTag = ((LanguageMarketTagContract) this.languageLazy.getValue()).getLanguageTag();
            this.buildConfigLazy.getValue();
            BaseRemoteRepository baseRequest = ShellConfigHolder.buildConfigHolder;
            baseRequest.shellConfig.getValue();
            // The query carries the API key and the market as the type parameter. For example,
            // market "gb" adds type=gb.
            LinkedHashMap query = AnalyticsParams2.plus(AnalyticsParams2.mapOf(new AnalyticsParam<>("apikey", "YOUR_API_KEY")),
                    CapacityMath.singletonMapOf(new AnalyticsParam<>("type", market)));
            AnalyticsParam[] headers = new AnalyticsParam[2];
            headers[0] = new AnalyticsParam<>("Content-Type", "application/json");
            // The header's tag is read from ShellConfigHolder's own lazy value, not from this
            // instance's languageLazy, which supplies the path argument.
            String headerLanguageTag = ((LanguageMarketTagContract) ShellConfigHolder.languageLazy.getValue()).getLanguageTag();
            headers[1] = new AnalyticsParam<>("X-MGLanguage", headerLanguageTag);
            // A null response and a response without content both end in the
            // ContentRemoteException below.
            TermsAndPrivacyWrapperResponse termsAndPrivacyWrapperResponse = (TermsAndPrivacyWrapperResponse) ApiCalls.valueOrNull(
                    contentApi.fetchTcppContent(languageTag, "7.10.0", query, AnalyticsParams2.mutableMapOf(headers)));
            LegalDocumentEntity termsPlaceholder = null;
            TermsAndPrivacyEntity content = termsAndPrivacyWrapperResponse != null ? termsAndPrivacyWrapperResponse.getContent() : null;
            if (content == null) {
                throw new ContentRemoteException();
            }
            this.buildConfigLazy.getValue();
            LegalDocumentEntity termsSectionC;
            LegalDocumentEntity termsSectionA;
            LegalDocumentEntity termsSectionB;
            // Each section missing from the content becomes null in the result; the additional terms
            // are the car wash subscription's.
            return new TermsAndConditionsPrivacyPolicyEntity("7.10.0",
                    (termsSectionC = content.getTermsAndConditions()) != null ? termsSectionC : null,
                    (termsSectionB = content.getAdditionalTerms()) != null ? termsSectionB : termsPlaceholder,
                    (termsSectionA = content.getPrivacyPolicy()) != null ? termsSectionA : null);
        } catch (Throwable thrown) {
            // All throwables, checked or unchecked and including the ContentRemoteException above,
            // are rethrown as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
