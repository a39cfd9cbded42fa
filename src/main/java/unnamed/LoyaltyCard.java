/*
 * Models the states a loyalty program tile can be in and turns each into rows for a small list.
 * Linked AIR MILES and CAA cards carry the member's number and amounts, an Unlinked card carries a
 * body resource, and Loading stands for a card still being fetched. The base class stores the
 * shared type, title, subtitle, icon, enabled and loading values, some replaced by defaults picked
 * through a bit mask; subclasses keep their own copies of several values and override the matching
 * getters. toViewModel reads labels from string resources and adds some rows only when a value is
 * present or a feature flag is on.
 */
package unnamed;

import android.content.Context;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class LoyaltyCard {
    /**
     * Shared values exposed through the getters below; a subclass that keeps its own copy of a
     * value overrides that getter, so read values through the getters, since these fields and the
     * copies are filled separately.
     */
    public final LoyaltyProgramType type;
    public final Integer title;
    public final Integer subtitle;
    public final Integer icon;
    /**
     * Each constructor fixes this flag: true for both linked cards, false for Loading and
     * Unlinked; the mask never alters it.
     */
    public final boolean isEnabled;
    /**
     * Replaced by false when mask bit 32 is set; only Loading reaches the base with true.
     */
    public final boolean isLoading;

    /**
     * Linked AIR MILES program; its own title, subtitle and icon copies mirror what it passes to
     * the base, and equality covers all seven fields.
     */
    public static final class AirMilesLinked extends LoyaltyCard {
        public final String cash;
        public final String collectorNumber;
        public final String earned;
        public final Integer icon;
        public final boolean isNewTransactionAndReceiptsEnabled;
        public final Integer subtitle;
        public final Integer title;

        public AirMilesLinked(boolean isNewTransactionAndReceiptsEnabled, String collectorNumber, String earned, String cash, Integer title, Integer subtitle, Integer icon) {
            // Mask 32 sets only bit 32, so isLoading becomes its default false, the same as
            // passed; type is fixed to AIR_MILES and enabled to true, while title, subtitle and
            // icon are kept.
            super(LoyaltyProgramType.AIR_MILES, title, subtitle, icon, true, false, 32);
            this.isNewTransactionAndReceiptsEnabled = isNewTransactionAndReceiptsEnabled;
            this.collectorNumber = collectorNumber;
            this.earned = earned;
            this.cash = cash;
            this.title = title;
            this.subtitle = subtitle;
            this.icon = icon;
        }

        @Override // unnamed.LoyaltyCard
        public final Integer getIcon() {
            return this.icon;
        }

        @Override // unnamed.LoyaltyCard
        public final Integer getSubtitle() {
            return this.subtitle;
        }

        @Override // unnamed.LoyaltyCard
        public final Integer getTitle() {
            return this.title;
        }

        @Override // unnamed.LoyaltyCard
        public final MiniListAdapterViewModel toViewModel(Context context) {
            ArrayList contentList = new ArrayList();
            String collectorNumberLabel = context.getString(R.string.loyalty_programs_airmiles_detail_collector_number);
            Preconditions3.checkNotNullExpressionValue(collectorNumberLabel, "getString(...)");
            // The number row is dark grey, while the amount rows below are green.
            contentList.add(new LoyaltyRow(null, collectorNumberLabel, this.collectorNumber, ShellTextView.TextViewColor.DARK_GREY, 5));
            String cash = this.cash;
            if (cash != null) {
                String cashLabel = context.getString(R.string.loyalty_programs_overview_air_miles_cash_earned);
                Preconditions3.checkNotNullExpressionValue(cashLabel, "getString(...)");
                contentList.add(new LoyaltyRow(null, cashLabel, cash, ShellTextView.TextViewColor.GREEN, 5));
            }
            if (this.isNewTransactionAndReceiptsEnabled) {
                // The label takes the current year as text, read from a fresh Calendar in the
                // device's default time zone each time rows are built.
                String earnedLabel = context.getString(R.string.loyalty_programs_overview_air_miles_earned, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                Preconditions3.checkNotNullExpressionValue(earnedLabel, "getString(...)");
                contentList.add(new LoyaltyRow(null, earnedLabel, this.earned, ShellTextView.TextViewColor.GREEN, 5));
            }
            return new MiniListAdapterViewModel(contentList);
        }

        /**
         * Field-by-field comparison with null-tolerant equality; base fields need no separate
         * check because this constructor fixes them or fills them from the same arguments.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AirMilesLinked)) {
                return false;
            }
            AirMilesLinked airMilesLinked = (AirMilesLinked) obj;
            if (this.isNewTransactionAndReceiptsEnabled != airMilesLinked.isNewTransactionAndReceiptsEnabled) {
                return false;
            }
            if (!Preconditions3.areEqual(this.collectorNumber, airMilesLinked.collectorNumber)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.earned, airMilesLinked.earned)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.cash, airMilesLinked.cash)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.title, airMilesLinked.title)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subtitle, airMilesLinked.subtitle)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.icon, airMilesLinked.icon)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the same seven fields in the order equals checks them, multiplying by 31 at
            // each step and using 0 for null, so equal cards always hash equally.
            int hashCode = (Boolean.hashCode(this.isNewTransactionAndReceiptsEnabled) + 0) * 31;
            String str = this.collectorNumber;
            int i = 0;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.earned;
            int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.cash;
            int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
            Integer num = this.title;
            int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.subtitle;
            int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.icon;
            if (num3 != null) {
                i = num3.hashCode();
            }
            return hashCode6 + i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AirmilesLinked(isNewTransactionAndReceiptsEnabled=");
            sb.append(this.isNewTransactionAndReceiptsEnabled);
            sb.append(", collectorNumber=");
            sb.append(this.collectorNumber);
            sb.append(", earned=");
            sb.append(this.earned);
            sb.append(", cash=");
            sb.append(this.cash);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Linked CAA program, shaped like the AIR MILES card but holding a membership number, this
     * year's savings and lifetime savings.
     */
    public static final class CaaLinked extends LoyaltyCard {
        public final boolean isNewTransactionAndReceiptsEnabled;
        public final String lifetimeSavings;
        public final String membershipNumber;
        public final String savings;
        public final Integer title;
        public final Integer subtitle;
        public final Integer icon;

        public CaaLinked(boolean isNewTransactionAndReceiptsEnabled, String membershipNumber, String savings, String lifetimeSavings, Integer title, Integer subtitle, Integer icon) {
            // As for AIR MILES, mask 32 only defaults isLoading to false; the type here is fixed
            // to CAA.
            super(LoyaltyProgramType.CAA, title, subtitle, icon, true, false, 32);
            this.isNewTransactionAndReceiptsEnabled = isNewTransactionAndReceiptsEnabled;
            this.membershipNumber = membershipNumber;
            this.savings = savings;
            this.lifetimeSavings = lifetimeSavings;
            this.title = title;
            this.subtitle = subtitle;
            this.icon = icon;
        }

        /**
         * Compares this card's seven fields in the same null-tolerant way as the AIR MILES card.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CaaLinked)) {
                return false;
            }
            CaaLinked caaLinked = (CaaLinked) obj;
            if (this.isNewTransactionAndReceiptsEnabled != caaLinked.isNewTransactionAndReceiptsEnabled) {
                return false;
            }
            if (!Preconditions3.areEqual(this.membershipNumber, caaLinked.membershipNumber)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.savings, caaLinked.savings)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.lifetimeSavings, caaLinked.lifetimeSavings)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.title, caaLinked.title)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subtitle, caaLinked.subtitle)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.icon, caaLinked.icon)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same 31-based, null-as-0 folding in equals' field order, keeping hashCode consistent
            // with equals.
            int hashCode = (Boolean.hashCode(this.isNewTransactionAndReceiptsEnabled) + 0) * 31;
            String str = this.membershipNumber;
            int i = 0;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.savings;
            int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.lifetimeSavings;
            int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
            Integer num = this.title;
            int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.subtitle;
            int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.icon;
            if (num3 != null) {
                i = num3.hashCode();
            }
            return hashCode6 + i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CaaLinked(isNewTransactionAndReceiptsEnabled=");
            sb.append(this.isNewTransactionAndReceiptsEnabled);
            sb.append(", membershipNumber=");
            sb.append(this.membershipNumber);
            sb.append(", savings=");
            sb.append(this.savings);
            sb.append(", lifetimeSavings=");
            sb.append(this.lifetimeSavings);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(")");
            return sb.toString();
        }

        @Override // unnamed.LoyaltyCard
        public final Integer getIcon() {
            return this.icon;
        }

        @Override // unnamed.LoyaltyCard
        public final Integer getSubtitle() {
            return this.subtitle;
        }

        @Override // unnamed.LoyaltyCard
        public final Integer getTitle() {
            return this.title;
        }

        /**
         * Yields one row with the flag off and three with it on: membership number, then this
         * year's savings and lifetime savings, both green. Unlike the AIR MILES cash row, null
         * savings values are not skipped, so their rows are still added.
         */
        @Override // unnamed.LoyaltyCard
        public final MiniListAdapterViewModel toViewModel(Context context) {
            ArrayList contentList = new ArrayList();
            String membershipNumberLabel = context.getString(R.string.loyalty_programs_overview_membership_number);
            Preconditions3.checkNotNullExpressionValue(membershipNumberLabel, "getString(...)");
            contentList.add(new LoyaltyRow(null, membershipNumberLabel, this.membershipNumber, ShellTextView.TextViewColor.DARK_GREY, 5));
            if (this.isNewTransactionAndReceiptsEnabled) {
                String savingsLabel = context.getString(R.string.loyalty_programs_overview_shell_savings, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                Preconditions3.checkNotNullExpressionValue(savingsLabel, "getString(...)");
                ShellTextView.TextViewColor textViewColor = ShellTextView.TextViewColor.GREEN;
                contentList.add(new LoyaltyRow(null, savingsLabel, this.savings, textViewColor, 5));
                String lifetimeSavingsLabel = context.getString(R.string.loyalty_programs_overview_lifetime_savings);
                Preconditions3.checkNotNullExpressionValue(lifetimeSavingsLabel, "getString(...)");
                contentList.add(new LoyaltyRow(null, lifetimeSavingsLabel, this.lifetimeSavings, textViewColor, 5));
            }
            return new MiniListAdapterViewModel(contentList);
        }
    }

    /**
     * Placeholder for a card whose data is still being fetched; every instance equals every other.
     */
    public static final class Loading extends LoyaltyCard {
        public final boolean loading;

        public Loading() {
            // Mask 15 sets bits 1, 2, 4 and 8, so type becomes AIR_MILES and title, subtitle and
            // icon become null; bit 32 is clear, so isLoading stays true. getType on a Loading
            // card therefore returns AIR_MILES, not null, and isEnabled is false.
            super(null, null, null, null, false, true, 15);
            // Always true, so equals and hashCode give the same answer for all instances.
            this.loading = true;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            if (this.loading != ((Loading) obj).loading) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.loading);
        }

        @Override // unnamed.LoyaltyCard
        public final boolean isLoading() {
            return this.loading;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Loading(loading=");
            return StringBuilderUtils.append(sb, this.loading, ")");
        }

        /**
         * Nothing to list while loading, so the list is empty.
         */
        @Override // unnamed.LoyaltyCard
        public final MiniListAdapterViewModel toViewModel(Context context) {
            return new MiniListAdapterViewModel(EmptyList.INSTANCE);
        }
    }

    /**
     * A program the user has not linked: holds a body resource and an explicit type, has no
     * subtitle and is disabled.
     */
    public static final class Unlinked extends LoyaltyCard {
        public final Integer body;
        public final Integer icon;
        public final Integer title;
        public final LoyaltyProgramType type;

        public Unlinked(Integer body, Integer title, Integer icon, LoyaltyProgramType loyaltyProgramType) {
            // Mask 36 sets bits 4 and 32, so subtitle becomes null and isLoading false; type,
            // title and icon are kept as passed, and a null type stays null because bit 1 is
            // clear.
            super(loyaltyProgramType, title, null, icon, false, false, 36);
            this.body = body;
            this.title = title;
            this.icon = icon;
            this.type = loyaltyProgramType;
        }

        /**
         * Compares body, title and icon by value and type by reference.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unlinked)) {
                return false;
            }
            Unlinked unlinked = (Unlinked) obj;
            if (!Preconditions3.areEqual(this.body, unlinked.body)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.title, unlinked.title)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.icon, unlinked.icon)) {
                return false;
            }
            if (this.type != unlinked.type) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds body, title, icon and type in equals' order, 31 per step and 0 for null.
            Integer num = this.body;
            int i = 0;
            int hashCode = ((num == null ? 0 : num.hashCode()) + 0) * 31;
            Integer num2 = this.title;
            int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.icon;
            if (num3 != null) {
                i = num3.hashCode();
            }
            int i2 = (hashCode2 + i) * 31;
            LoyaltyProgramType loyaltyProgramType = this.type;
            return i2 + (loyaltyProgramType == null ? 0 : loyaltyProgramType.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Unlinked(body=");
            sb.append(this.body);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(")");
            return sb.toString();
        }

        @Override // unnamed.LoyaltyCard
        public final Integer getIcon() {
            return this.icon;
        }

        @Override // unnamed.LoyaltyCard
        public final Integer getTitle() {
            return this.title;
        }

        @Override // unnamed.LoyaltyCard
        public final LoyaltyProgramType getType() {
            return this.type;
        }

        /**
         * Unlinked cards show no detail rows.
         */
        @Override // unnamed.LoyaltyCard
        public final MiniListAdapterViewModel toViewModel(Context context) {
            return new MiniListAdapterViewModel(EmptyList.INSTANCE);
        }
    }

    // bits of mask mark the arguments to replace with their defaults
    public LoyaltyCard(LoyaltyProgramType loyaltyProgramType, Integer title, Integer subtitle, Integer icon, boolean isEnabled, boolean isLoading, int mask) {
        // Bit meanings: 1 type (default AIR_MILES), 2 title, 4 subtitle, 8 icon (defaults null)
        // and 32 isLoading (default false); bit 16 is not tested and isEnabled is always taken as
        // passed. E.g. mask 36 clears subtitle and isLoading only, leaving type, title and icon
        // untouched.
        isLoading = (mask & 32) != 0 ? false : isLoading;
        subtitle = (mask & 4) != 0 ? null : subtitle;
        this.type = (mask & 1) != 0 ? LoyaltyProgramType.AIR_MILES : loyaltyProgramType;
        title = (mask & 2) != 0 ? null : title;
        icon = (mask & 8) != 0 ? null : icon;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    /**
     * Overridden by both linked cards and by Unlinked to return their own copy.
     */
    public Integer getIcon() {
        return this.icon;
    }

    /**
     * Only Loading overrides this; other cards report the base value, which their masks leave
     * false.
     */
    public boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Unlinked and Loading do not override this, so they return null.
     */
    public Integer getSubtitle() {
        return this.subtitle;
    }

    public Integer getTitle() {
        return this.title;
    }

    /**
     * Only Unlinked overrides this; linked cards return their fixed type, and Loading returns
     * AIR_MILES from mask bit 1.
     */
    public LoyaltyProgramType getType() {
        return this.type;
    }

    /**
     * Turns a card into its mini-list rows; the context resolves labels into the current locale's
     * strings.
     */
    public abstract MiniListAdapterViewModel toViewModel(Context context);
}
