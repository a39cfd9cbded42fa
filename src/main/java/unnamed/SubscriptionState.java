/*
 * Models a car wash subscription card as a set of states, each carrying the ModularCardViewModel
 * to render. A shared StringResolver supplies the localized text. It is resolved from the global
 * Koin context on first use, with synchronized lazy creation. Loading, no subscription and error
 * are prebuilt shared instances, while the cancelled and on-hold states build their card from a
 * date or a status. Only those two define value equality, and it rests on the date or status, not
 * on the card.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.b2c.designsystem.card.LabelViewModel;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.shell.sitibv.motorist.america.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

public abstract class SubscriptionState {
    /**
     * Shared by every subclass. The first getValue call, which can come from a nested state's
     * static initializer, performs the Koin lookup.
     */
    public static final LazyValue<StringResolver> resources;
    /**
     * Card content rendered for this state, set once through the constructor.
     */
    public final ModularCardViewModel card;

    public SubscriptionState(ModularCardViewModel modularCardViewModel) {
        this.card = modularCardViewModel;
    }

    /**
     * KoinComponent that reaches the global Koin instance, so the lazy resolver needs no injected
     * component.
     */
    public static final class ComponentHolder implements KoinComponent {
        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }

    static {
        final ComponentHolder componentHolder = new ComponentHolder();
        // Resolves the string resolver lazily from the scope of the component holder
        resources = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
            @Override
            public final Object invoke() {
                KoinComponent component = componentHolder;
                // ComponentHolder does not implement ScopeHolder2, so the lookup always goes to
                // the root scope of the global registry.
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(KotlinReflection.factory.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
        });
    }

    /**
     * Keeps whatever card it is given and inherits identity equality, so two placeholders with
     * equal cards are still unequal.
     */
    public static final class PlaceholderSubscription extends SubscriptionState {
        public PlaceholderSubscription(ModularCardViewModel modularCardViewModel) {
            super(modularCardViewModel);
        }
    }

    public static final class LoadingSubscription extends SubscriptionState {
        /**
         * Shared loading instance whose card holds no strings, drawables or label. It is built
         * when the class is first initialized.
         */
        public static final LoadingSubscription loading = new LoadingSubscription(new ModularCardViewModel(null, null, null, null, null, null, null, null, null, null, true, false, false, null, -524289));

        public LoadingSubscription(ModularCardViewModel modularCardViewModel) {
            super(modularCardViewModel);
        }
    }

    public static final class NoSubscription extends SubscriptionState {
        public static final NoSubscription noSubscription;

        static {
            // This runs in a static initializer, so the Koin lookup and string loading happen when
            // NoSubscription is first used. Any failure there surfaces as a class initialization
            // error.
            LazyValue lazyValue = SubscriptionState.resources;
            String string = ((StringResolver) lazyValue.getValue()).getString(R.string.car_wash_home_subscriptions_no_sub_title);
            String string2 = ((StringResolver) lazyValue.getValue()).getString(R.string.car_wash_home_subscriptions_no_sub_body);
            // The card uses the no-subscription title and body strings and the subscription icon,
            // and it is created once.
            noSubscription = new NoSubscription(new ModularCardViewModel(null, null, null, string, string2, Integer.valueOf(R.drawable.ic_cw_subscription), null, null, null, null, false, false, false, null, -1313));
        }

        public NoSubscription(ModularCardViewModel modularCardViewModel) {
            super(modularCardViewModel);
        }
    }

    public static final class CancelledSubscription extends SubscriptionState {
        public final Date expireDate;

        public CancelledSubscription(Date date) {
            // The expire text is filled only when a date is given. The date is formatted as MMM
            // dd, yyyy in the default locale and inserted into the expire string with
            // String.format. With a null date the red label is still built, but its text is null.
            super(new ModularCardViewModel(null, Integer.valueOf(R.drawable.cw_subscription_card_image), null, SubscriptionState.resources.getValue().getString(R.string.car_wash_home_subscription_title), SubscriptionState.resources.getValue().getString(R.string.car_wash_home_subscriptions_cancelled), null, new LabelViewModel(date != null ? String.format(SubscriptionState.resources.getValue().getString(R.string.car_wash_home_subscriptions_expire), Arrays.copyOf(new Object[]{new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date)}, 1)) : null, ShellLabel.LabelBackgroundColor.RED, null, ShellTextView.TextViewColor.WHITE, null, 40), null, null, null, false, false, false, null, -2339));
            this.expireDate = date;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CancelledSubscription)) {
                return false;
            }
            CancelledSubscription other = (CancelledSubscription) obj;
            // Two cancelled states with the same date are equal even if their cards were built
            // from different strings.
            return Preconditions3.areEqual(this.expireDate, other.expireDate);
        }

        @Override
        public final int hashCode() {
            Date date = this.expireDate;
            if (date == null) {
                return 0;
            }
            return date.hashCode();
        }

        @Override
        public final String toString() {
            return "CancelledSubscription(expireDate=" + this.expireDate + ")";
        }
    }

    public static final class OnHoldSubscription extends SubscriptionState {
        public final UsPaymentsCarWashUserSubscriptionItemStatus subscriptionStatus;

        public OnHoldSubscription(UsPaymentsCarWashUserSubscriptionItemStatus subscriptionStatus) {
            // The super call must come first, so the card is computed by a static helper and
            // passed as its argument.
            super(card(subscriptionStatus));
            this.subscriptionStatus = subscriptionStatus;
        }

        private static ModularCardViewModel card(UsPaymentsCarWashUserSubscriptionItemStatus subscriptionStatus) {
            // A null status is rejected before any string is loaded.
            Preconditions3.checkParameterNotNull(subscriptionStatus, "subscriptionStatus");
            LazyValue<StringResolver> lazyValue = SubscriptionState.resources;
            String onHold = lazyValue.getValue().getString(R.string.car_wash_home_subscriptions_on_hold);
            LabelViewModel label = new LabelViewModel(onHold, ShellLabel.LabelBackgroundColor.RED, null, ShellTextView.TextViewColor.WHITE, null, 40);
            String title = lazyValue.getValue().getString(R.string.car_wash_home_subscription_title);
            String body;
            // Only the on-hold statuses carry an explanatory body text
            switch (subscriptionStatus) {
                case ACTIVE:
                case CANCELLED:
                case ERROR:
                    // These statuses still produce a card with the title and the red on-hold
                    // label, just with no body.
                    body = null;
                    break;
                case ON_HOLD_PAYMENT_RETRY:
                    body = lazyValue.getValue().getString(R.string.car_wash_home_subscriptions_payment_retry);
                    break;
                case ON_HOLD_NEW_CARD_REQUIRED:
                    body = lazyValue.getValue().getString(R.string.car_wash_home_subscriptions_update_payment);
                    break;
                case ON_HOLD_TECHNICAL_ERROR:
                    body = lazyValue.getValue().getString(R.string.car_wash_home_subscriptions_technical_error);
                    break;
                default:
                    // A status missing from the cases above throws UnmatchedBranchException
                    // instead of producing a card.
                    throw new UnmatchedBranchException();
            }
            return new ModularCardViewModel(null, Integer.valueOf(R.drawable.cw_subscription_card_image), null, title, body, null, label, null, null, null, false, false, false, null, -2339);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHoldSubscription)) {
                return false;
            }
            OnHoldSubscription other = (OnHoldSubscription) obj;
            // Equality and hashing follow the status alone.
            return this.subscriptionStatus == other.subscriptionStatus;
        }

        @Override
        public final int hashCode() {
            return this.subscriptionStatus.hashCode();
        }

        @Override
        public final String toString() {
            return "OnHoldSubscription(subscriptionStatus=" + this.subscriptionStatus + ")";
        }
    }

    public static final class SubscriptionError extends SubscriptionState {
        /**
         * Shared error instance whose title is a fixed dash and whose body is the localized detail
         * error text. Building it also triggers the resolver lookup.
         */
        public static final SubscriptionError error = new SubscriptionError(new ModularCardViewModel(null, null, null, "-", SubscriptionState.resources.getValue().getString(R.string.car_wash_subscription_detail_error), Integer.valueOf(R.drawable.ic_cw_subscription), null, null, null, null, false, false, false, null, -1315));

        public SubscriptionError(ModularCardViewModel modularCardViewModel) {
            super(modularCardViewModel);
        }
    }
}
