package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

/**
 * Fetches FAQ items from a remote content API and maps each DTO to an item. The API service and
 * the build config are each resolved from the global Koin context through their own lazy value.
 * Both lazies use SYNCHRONIZED mode, so each is resolved once even when threads race on the first
 * access. The two fetch methods differ only in the query parameters they send.
 */
public final class RemoteItemRepository implements FilterDataSource, KoinComponent {

    public final LazyValue serviceLazy;
    public final LazyValue configLazy;

    /**
     * Both lazies receive this as their KoinComponent, so they are resolved through getKoin below
     * on first use.
     */
    public RemoteItemRepository() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.serviceLazy = LazyFactory.lazy(lazyMode, new ServiceLazyInitializer(this));
        this.configLazy = LazyFactory.lazy(lazyMode, new ConfigLazyInitializer(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final ArrayList fetchItems() throws Exception {
        // Reading serviceLazy for the first time triggers resolution of ContentApi from Koin.
        ContentApi contentApi = (ContentApi) serviceLazy.getValue();
        // The request language is the default locale's BCP 47 tag, for example en-US.
        String languageTag = Locale.getDefault().toLanguageTag();
        Preconditions3.checkNotNullValue(languageTag, "toLanguageTag(...)");
        ((ShellBuildConfigContract) configLazy.getValue()).getClass();
        List<FaqDto> list = (List) ResponseMappers.awaitBody(contentApi.fetchFaqs(languageTag, "7.10.0", RequestHeaders.INSTANCE.apiKeyParams(), RequestHeaders.getHeaders()));
        // A null body is turned into ErrorException, so callers get either a list or an exception,
        // never null.
        if (list == null) {
            throw new ErrorException();
        }
        // The list is presized from the source list, and items keep the order of the DTOs.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
        for (FaqDto faq : list) {
            arrayList.add(FaqMapper.toItem(faq));
        }
        return arrayList;
    }

    @Override
    public final ArrayList fetchTaggedItems() throws Exception {
        ContentApi contentApi = (ContentApi) serviceLazy.getValue();
        String languageTag = Locale.getDefault().toLanguageTag();
        Preconditions3.checkNotNullValue(languageTag, "toLanguageTag(...)");
        ((ShellBuildConfigContract) configLazy.getValue()).getClass();
        // Same request as fetchItems, except that a single tag parameter is added to the API-key
        // parameters before the call.
        List<FaqDto> list = (List) ResponseMappers.awaitBody(contentApi.fetchFaqsDetailed(languageTag, "7.10.0", AnalyticsParams2.plus(RequestHeaders.INSTANCE.apiKeyParams(), CapacityMath.singletonMapOf(new AnalyticsParam("tag", "cw"))), RequestHeaders.getHeaders()));
        if (list == null) {
            throw new ErrorException();
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
        for (FaqDto faq : list) {
            arrayList.add(FaqMapper.toItem(faq));
        }
        return arrayList;
    }

}
