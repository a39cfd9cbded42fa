package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.fireblade.presentation.home.HomeActivity;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import kotlin.jvm.internal.Lambda;

/**
 * The home's bottom bar tab choice: DispatchingLambda's case 2, the one case of that lambda the home
 * uses (its other cases serve screens that are not in the build), as its own class.
 */
public final class HomeTabSelectedLambda extends Lambda implements ValueCallback3 {
    public final HomeActivity target;

    public HomeTabSelectedLambda(HomeActivity target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean showBadge = true;
        USBottomNavigationItem uSBottomNavigationItem = (USBottomNavigationItem) obj;
        Preconditions3.checkNotNullParameter(uSBottomNavigationItem, "it");
        PaymentMethodsPresenter presenter = this.target.getPresenter();
        presenter.transactionAnalytics.trackBottomNavigation(uSBottomNavigationItem);
        HomeViewTranslator paymentRepository = presenter.paymentRepository;
        // The More badge is visible only while the SMS two-factor prompt state is
        // NEED_TO_SHOW.
        if (presenter.smsPromptState != PromptSms2faState.NEED_TO_SHOW) {
            showBadge = false;
        }
        paymentRepository.setMoreBadgeVisible(showBadge);
        return UnitValue.INSTANCE;
    }
}
