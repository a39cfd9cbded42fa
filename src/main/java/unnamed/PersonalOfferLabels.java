/*
 * Singleton Koin component that turns personal-offer state into display text. Each method resolves
 * an Android Context from Koin, using its own scope when it is a ScopeHolder2 and the root scope
 * otherwise. It then reads one string resource and, for counts and progress, fills its
 * placeholders.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import android.content.Context;

import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;

public final class PersonalOfferLabels implements KoinComponent {

    public static final PersonalOfferLabels INSTANCE = new PersonalOfferLabels();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Returns the localized label for the number of personal offers.
     */
    public final String formatOfferCount(int count) {
        // A new lazy is built on every call and read at once, so the Context is looked up each
        // time rather than cached across calls.
        final String string = ((Context) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
            @Override
            public final Object invoke() {
                // Resolves the Context from the component's own scope or the root scope
                KoinComponent component = PersonalOfferLabels.this;
                Scope scope = component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
                ServiceLoaderHolder serviceLoaderHolder = ServiceLoaderHolder.instance;
                return scope.get(serviceLoaderHolder.find(Context.class), null, null);
            }
        }).getValue()).getString(R.string.home_personal_offer_multi_label);
        Preconditions3.checkNotNullExpressionValue(string, "getString(...)");
        // The number is passed as a string, so the resource must use a %s placeholder; count 3 is
        // formatted as "3". Formatting uses the default locale.
        return String.format(string, Arrays.copyOf(new Object[]{String.valueOf(count)}, 1));
    }

    /**
     * Returns the localized activation label for a personal offer.
     */
    public final String getActivationLabel(boolean isActivated) {
        // The flag only picks one of two resources, and the text is returned without formatting.
        final String string = ((Context) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
            @Override
            public final Object invoke() {
                KoinComponent component = PersonalOfferLabels.this;
                Scope scope = component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
                ServiceLoaderHolder serviceLoaderHolder = ServiceLoaderHolder.instance;
                return scope.get(serviceLoaderHolder.find(Context.class), null, null);
            }
        }).getValue()).getString(isActivated ? R.string.personal_offer_details_not_activated_label : R.string.home_personal_offer_activate_label);
        Preconditions3.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns the localized progress label for a personal offer.
     */
    public final String getProgressLabel(int progress, int milestone, boolean isAchieved) {
        final String string = ((Context) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
            @Override
            public final Object invoke() {
                KoinComponent component = PersonalOfferLabels.this;
                Scope scope = component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
                ServiceLoaderHolder serviceLoaderHolder = ServiceLoaderHolder.instance;
                return scope.get(serviceLoaderHolder.find(Context.class), null, null);
            }
        }).getValue()).getString(isAchieved ? R.string.personal_offer_details_progress_label : R.string.home_personal_offer_progress_label);
        Preconditions3.checkNotNullExpressionValue(string, "getString(...)");
        // Arguments go in the order progress then milestone, so 2 and 5 fill the first and second
        // placeholders with "2" and "5".
        return String.format(string, Arrays.copyOf(new Object[]{String.valueOf(progress), String.valueOf(milestone)}, 2));
    }
}
