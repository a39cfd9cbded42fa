/*
 * Callback that receives a language lookup result. On success, it maps each stored offer to a
 * detail model in that language and asks the home presenter's router to show the offer details.
 * Any other result is ignored, and Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyOfferLocalizer extends Lambda implements Function1 {
    public final HomePresenter target;
    public final List<OfferData> offers;
    public final OfferType offerType;

    public LoyaltyOfferLocalizer(HomePresenter homePresenter, OfferType offerType, List<OfferData> list) {
        super(1);
        this.target = homePresenter;
        this.offerType = offerType;
        this.offers = list;
    }

    @Override
    public final Object invoke(Object obj) {
        UseCaseResult languageResult = (UseCaseResult) obj;
        Intrinsics.checkNotNullParameter(languageResult, "languageResult");
        if (languageResult instanceof SuccessResult) {
            HomeRouter router = this.target.router;
            Iterable<OfferData> iterable = this.offers;
            // The list is presized to the number of offers, one detail model per offer.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
            for (OfferData offerData : iterable) {
                // The locale is read again for each offer. A null locale, or a locale with no
                // language, falls back to English, so every offer still gets a language.
                Locale locale = (Locale) ((SuccessResult) languageResult).value;
                String language;
                if (locale != null) {
                    language = locale.getLanguage();
                } else {
                    language = null;
                }
                if (language == null) {
                    language = Language.ENGLISH.getLanguage();
                }
                arrayList.add(OfferMapper.toDetailModel(offerData, language));
            }
            router.showOfferDetails(1, this.offerType, 1, arrayList, null);
        }
        return Unit.INSTANCE;
    }
}
