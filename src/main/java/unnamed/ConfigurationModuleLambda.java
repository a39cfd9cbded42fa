/*
 * A one-argument callback whose behaviour is picked by the integer kind given at construction and
 * applied to a stored receiver. Kind 2 takes a loading result: on success it stores the receipts
 * page on the presenter, turns the first cardsPerPage offers into card models and tells the view
 * to show a grid or hide the section, then refreshes the presenter's state. Every other kind
 * treats the argument as a link and hands it to the dialog's listener.
 */
package unnamed;

import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.dialogs.ShellDialog;
import com.telnono.fireblade.domain.model.dynamo.config.Configuration;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;
import java.util.Iterator;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationModuleLambda extends Lambda implements ValueCallback3 {
    public final int kind;
    public final Object receiver;

    public ConfigurationModuleLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        // The receiver is cast inside each branch, so its runtime type must match the kind: a
        // HomePresenter for kind 2 and a ShellDialog for anything else, or the cast throws.
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 2:
                Result result2 = (Result) obj;
                Preconditions3.checkNotNullParameter(result2, "it");
                boolean z2 = result2 instanceof Success;
                HomePresenter homePresenter = (HomePresenter) obj2;
                if (z2) {
                    ReceiptsPage receiptsPage = (ReceiptsPage) ((Success) result2).data;
                    homePresenter.newsState = receiptsPage;
                    int i = receiptsPage.totalCount;
                    int i2 = homePresenter.cardsPerPage;
                    Iterable offers = CollectionJoiner.take(receiptsPage.offers, i2);
                    ArrayList<ModularCardViewModel> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(offers));
                    Iterator it = offers.iterator();
                    while (it.hasNext()) {
                        arrayList.add(OfferMapperKt.toCardModel((Offer) it.next(), OfferType.NON_FR));
                    }
                    RewardsScreenView rewardsScreenView = homePresenter.view;
                    // An empty card list is handled like a failed result, hiding the section
                    // instead of drawing an empty grid.
                    if (arrayList.isEmpty()) {
                        rewardsScreenView.hideFuelDetails();
                    } else {
                        // The last argument is true when more offers exist than cards built, e.g.
                        // totalCount 10 with 4 cards gives true, 4 with 4 gives false.
                        rewardsScreenView.showGrid(Integer.valueOf(i).intValue(), arrayList, Boolean.valueOf(!(i <= arrayList.size())));
                    }
                } else {
                    homePresenter.view.hideFuelDetails();
                }
                // Runs after both the success and failure paths, so the refresh state is updated
                // whatever the outcome.
                HomePresenter.refreshPrimeState(homePresenter, homePresenter.isRefreshing);
                return UnitValue.INSTANCE;
            default:
                String str2 = (String) obj;
                Preconditions3.checkNotNullParameter(str2, "link");
                RatingFeedbackView shellDialogListener = ((ShellDialog) obj2).getShellDialogListener();
                // With no listener attached, the link is dropped without any effect.
                if (shellDialogListener != null) {
                    shellDialogListener.openLink(str2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
