/*
 * Models a subscription card as one of four immutable states: active, cancelled, loading and on
 * hold. Each state is a final subclass of an abstract base that holds the shared card fields. Each
 * subclass constructor forwards its values to the base constructor, filling the slots it does not
 * use with null, false or fixed drawable ids, then stores its own copies in fields that share
 * names with the base fields. Callers read through the getters: a subclass overrides the getters
 * for the values it owns, and any getter it leaves alone returns the base field, which for an
 * unused slot is null or false. Each subclass defines value equality, hashing and toString over
 * its own declared fields only.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.shell.sitibv.motorist.america.R;

/**
 * Abstract base for the four card states. It stores the values read through its concrete getters.
 * Image, title, the learn-more header and the terms-and-conditions and help-center values are
 * accepted by its constructor but not stored here, so they are reachable only through the abstract
 * getters that each subclass implements.
 */
public abstract class SubscriptionCardState {
    /**
     * Null for LoadingState, which passes null for this slot and does not override getSubtitle, so
     * a loading card always reports no subtitle.
     */
    public final String subtitle;
    /**
     * Only CancelledState and OnHoldState pass a value here; ActiveState and LoadingState pass
     * null, and neither overrides the getter, so both always report no error card.
     */
    public final ModularCardViewModel informativeErrorCard;
    /**
     * Only ActiveState passes a real date; CancelledState, LoadingState and OnHoldState all pass
     * null, and only ActiveState overrides the getter.
     */
    public final String renewsDate;
    /**
     * Holds the constructor argument after the defaults-mask step, so it is false whenever bit 32
     * of the mask is set, whatever the caller passed.
     */
    public final boolean renewsDateDividerVisible;
    /**
     * Filled only by ActiveState and OnHoldState; CancelledState and LoadingState pass null.
     */
    public final ModularCardViewModel informativePriceIncreaseCard;
    /**
     * Pricing text and value are set only by ActiveState and OnHoldState; the other two states
     * pass null for both.
     */
    public final String subscriptionPriceText;
    public final String subscriptionPriceValue;
    /**
     * Nullable; CancelledState and LoadingState pass null, and only ActiveState and OnHoldState
     * override its getter.
     */
    public final MultipleSubtitleTextModel taxesAndOffersAppliedText;
    /**
     * The payment row can come from an image URL or from a drawable id, and both slots are
     * nullable; CancelledState and LoadingState leave all four payment slots null.
     */
    public final String paymentImageUrl;
    /**
     * Boxed Integer rather than int so that a state can leave the icon out with null; equals in
     * the subclasses compares it with areEqual, not with !=.
     */
    public final Integer paymentIconResId;
    public final String paymentText;
    /**
     * Boxed and nullable like the payment icon id.
     */
    public final Integer paymentEndIcon;
    /**
     * Assigned a constant in the constructor and fed by no parameter, so every state reports false
     * here.
     */
    public final boolean flag;
    /**
     * Private, unlike most neighbouring fields, so outside code reaches it only through the
     * getter. ActiveState passes null for this slot and overrides the getter to return its own
     * copy instead.
     */
    private final String paymentOnHoldNotificationText;
    /**
     * Private and nullable; only OnHoldState passes a real value up to the base, so on every other
     * state this base field is null.
     */
    private final ShellInlineNotification.InlineNotificationTypeBackground paymentOnHoldNotificationBackgroundColor;
    /**
     * Null for CancelledState and LoadingState, which pass null and do not override
     * getTertiaryButtonText.
     */
    public final String tertiaryButtonText;

    /**
     * Assigns the shared card fields from the arguments. The last parameter is a bit mask, and the
     * only bit it reads is 32. The image, title and link parameters are accepted for the
     * subclasses' benefit but are not stored by this class.
     */
    public SubscriptionCardState(int image, String title, String subtitle, ModularCardViewModel informativeErrorCard, String renewsDate, boolean renewsDateDividerVisible, ModularCardViewModel informativePriceIncreaseCard, String subscriptionPriceText, String subscriptionPriceValue, MultipleSubtitleTextModel taxesAndOffersAppliedText, String paymentImageUrl, Integer paymentIconResId, String paymentText, Integer paymentEndIcon, String paymentOnHoldNotificationText, ShellInlineNotification.InlineNotificationTypeBackground paymentOnHoldNotificationBackgroundColor, String wantToLearnMoreHeader, Integer termsAndConditionsIconResId, String termsAndConditionsText, Integer termsAndConditionsEndIconResId, int visitOurHelpCenterStartIconResId, String visitOurHelpCenterText, int visitOurHelpCenterEndIconResId, String tertiaryButtonText, int defaultsMask) {
        // Bit 32 of defaultsMask forces the divider off before it is stored. For example,
        // CancelledState and LoadingState pass 16416, and 16416 & 32 = 32, which is not 0, so the
        // divider becomes false. ActiveState and OnHoldState pass 16384, and 16384 & 32 = 0, so
        // their argument is kept as given.
        renewsDateDividerVisible = (defaultsMask & 32) != 0 ? false : renewsDateDividerVisible;
        this.subtitle = subtitle;
        this.informativeErrorCard = informativeErrorCard;
        this.renewsDate = renewsDate;
        // Must run after the mask step above, because this assigns the possibly overridden
        // parameter rather than the caller's original value.
        this.renewsDateDividerVisible = renewsDateDividerVisible;
        this.informativePriceIncreaseCard = informativePriceIncreaseCard;
        this.subscriptionPriceText = subscriptionPriceText;
        this.subscriptionPriceValue = subscriptionPriceValue;
        this.taxesAndOffersAppliedText = taxesAndOffersAppliedText;
        this.paymentImageUrl = paymentImageUrl;
        this.paymentIconResId = paymentIconResId;
        this.paymentText = paymentText;
        this.paymentEndIcon = paymentEndIcon;
        this.flag = false;
        this.paymentOnHoldNotificationText = paymentOnHoldNotificationText;
        this.paymentOnHoldNotificationBackgroundColor = paymentOnHoldNotificationBackgroundColor;
        this.tertiaryButtonText = tertiaryButtonText;
    }

    /**
     * Overridden only by CancelledState and OnHoldState. On ActiveState and LoadingState this base
     * version runs and returns the null those constructors passed up.
     */
    public ModularCardViewModel getInformativeErrorCard() {
        return this.informativeErrorCard;
    }

    /**
     * Overridden by ActiveState and OnHoldState; CancelledState and LoadingState fall through to
     * this version and get null.
     */
    public ModularCardViewModel getInformativePriceIncreaseCard() {
        return this.informativePriceIncreaseCard;
    }

    /**
     * Same pattern as the other payment getters: overridden by ActiveState and OnHoldState, and
     * returns the base null for the other two states.
     */
    public Integer getPaymentEndIcon() {
        return this.paymentEndIcon;
    }

    public Integer getPaymentIconResId() {
        return this.paymentIconResId;
    }

    public String getPaymentImageUrl() {
        return this.paymentImageUrl;
    }

    /**
     * ActiveState sends null for this slot to the base, so without its override this getter would
     * report no background for an active card. OnHoldState stores the value in both places.
     */
    public ShellInlineNotification.InlineNotificationTypeBackground getPaymentOnHoldNotificationBackgroundColor() {
        return this.paymentOnHoldNotificationBackgroundColor;
    }

    /**
     * Like the background getter, this relies on ActiveState's override to expose the value,
     * because the base copy is null for that state.
     */
    public String getPaymentOnHoldNotificationText() {
        return this.paymentOnHoldNotificationText;
    }

    public String getPaymentText() {
        return this.paymentText;
    }

    /**
     * Overridden only by ActiveState. OnHoldState does not override it and passed null for the
     * date, so an on-hold card returns null here.
     */
    public String getRenewsDate() {
        return this.renewsDate;
    }

    /**
     * Overridden by ActiveState and OnHoldState; CancelledState and LoadingState return the base
     * value, which the mask step pins to false.
     */
    public boolean getRenewsDateDividerVisible() {
        return this.renewsDateDividerVisible;
    }

    public String getSubscriptionPriceText() {
        return this.subscriptionPriceText;
    }

    public String getSubscriptionPriceValue() {
        return this.subscriptionPriceValue;
    }

    /**
     * Overridden by ActiveState, CancelledState and OnHoldState; LoadingState declares no subtitle
     * and returns the base null.
     */
    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Returns null for CancelledState and LoadingState, since neither overrides it and both pass
     * null.
     */
    public MultipleSubtitleTextModel getTaxesAndOffersAppliedText() {
        return this.taxesAndOffersAppliedText;
    }

    /**
     * Overridden by ActiveState and OnHoldState; CancelledState and LoadingState return the base
     * null.
     */
    public String getTertiaryButtonText() {
        return this.tertiaryButtonText;
    }

    /**
     * Abstract because the base keeps no image; each subclass returns the int it was given.
     */
    public abstract int getImage();

    /**
     * Nullable Integer. CancelledState and LoadingState always return the same fixed drawable id,
     * while ActiveState and OnHoldState return whatever their caller passed.
     */
    public abstract Integer getTermsAndConditionsEndIconResId();

    /**
     * Boxed for the same reason as the end icon: the active and on-hold states take it from the
     * caller and may receive null.
     */
    public abstract Integer getTermsAndConditionsIconResId();

    /**
     * Nullable in every state: no constructor passes this text to
     * Preconditions3.checkNotNullParameter, and every hashCode guards it.
     */
    public abstract String getTermsAndConditionsText();

    /**
     * Each subclass constructor passes title to Preconditions3.checkNotNullParameter, and each
     * hashCode combines it through HashCodes with no null guard.
     */
    public abstract String getTitle();

    /**
     * Plain int, unlike the terms icons, so a state cannot leave these help-center icons out with
     * null.
     */
    public abstract int getVisitOurHelpCenterEndIconResId();

    public abstract int getVisitOurHelpCenterStartIconResId();

    public abstract String getVisitOurHelpCenterText();

    /**
     * Each subclass constructor passes this header to the not-null check and combines it in
     * hashCode without a null guard.
     */
    public abstract String getWantToLearnMoreHeader();

    /**
     * State for a running subscription: it carries the renewal date, pricing, payment details and
     * on-hold notification values, but never an error card. It passes null to the base for the
     * error card and for both on-hold notification slots, then keeps its own copies of everything
     * it was given and overrides the matching getters.
     */
    public static final class ActiveState extends SubscriptionCardState {
        public final int image;
        public final String title;
        /**
         * These fields share names with the base fields and hide them. Code in this class reads
         * these copies, and the base copies are reached only through getters this class does not
         * override.
         */
        public final String subtitle;
        public final String renewsDate;
        public final boolean renewsDateDividerVisible;
        public final ModularCardViewModel informativePriceIncreaseCard;
        public final String subscriptionPriceText;
        public final String subscriptionPriceValue;
        public final MultipleSubtitleTextModel taxesAndOffersAppliedText;
        public final String paymentImageUrl;
        public final Integer paymentIconResId;
        public final String paymentText;
        public final Integer paymentEndIcon;
        public final String wantToLearnMoreHeader;
        public final Integer termsAndConditionsIconResId;
        public final String termsAndConditionsText;
        public final Integer termsAndConditionsEndIconResId;
        public final int visitOurHelpCenterStartIconResId;
        public final String visitOurHelpCenterText;
        public final int visitOurHelpCenterEndIconResId;
        public final String tertiaryButtonText;
        /**
         * Stored here although the base was given null for the same slot, so the base field stays
         * null while this one holds the argument.
         */
        public final String paymentOnHoldNotificationText;
        public final ShellInlineNotification.InlineNotificationTypeBackground paymentOnHoldNotificationBackgroundColor;

        /**
         * Takes 23 values, one for each field this class declares; it has no informativeErrorCard
         * parameter.
         */
        public ActiveState(int image, String title, String subtitle, String renewsDate, boolean renewsDateDividerVisible, ModularCardViewModel informativePriceIncreaseCard, String subscriptionPriceText, String subscriptionPriceValue, MultipleSubtitleTextModel taxesAndOffersAppliedText, String paymentImageUrl, Integer paymentIconResId, String paymentText, Integer paymentEndIcon, String wantToLearnMoreHeader, Integer termsAndConditionsIconResId, String termsAndConditionsText, Integer termsAndConditionsEndIconResId, int visitOurHelpCenterStartIconResId, String visitOurHelpCenterText, int visitOurHelpCenterEndIconResId, String tertiaryButtonText, String paymentOnHoldNotificationText, ShellInlineNotification.InlineNotificationTypeBackground paymentOnHoldNotificationBackgroundColor) {
            // Passes null for informativeErrorCard and for both on-hold notification slots, and
            // 16384 as the mask. Because 16384 & 32 is 0, the divider flag reaches the base
            // unchanged.
            super(image, title, subtitle, null, renewsDate, renewsDateDividerVisible, informativePriceIncreaseCard, subscriptionPriceText, subscriptionPriceValue, taxesAndOffersAppliedText, paymentImageUrl, paymentIconResId, paymentText, paymentEndIcon, null, null, wantToLearnMoreHeader, termsAndConditionsIconResId, termsAndConditionsText, termsAndConditionsEndIconResId, visitOurHelpCenterStartIconResId, visitOurHelpCenterText, visitOurHelpCenterEndIconResId, tertiaryButtonText, 16384);
            // These four not-null checks run only after super returns, so the base fields are
            // already assigned when a check runs. They cover the title, the learn-more header, the
            // help-center text and the tertiary button text; every other reference may be null.
            Preconditions3.checkNotNullParameter(title, "title");
            Preconditions3.checkNotNullParameter(wantToLearnMoreHeader, "wantToLearnMoreHeader");
            Preconditions3.checkNotNullParameter(visitOurHelpCenterText, "visitOurHelpCenterText");
            Preconditions3.checkNotNullParameter(tertiaryButtonText, "tertiaryButtonText");
            // These assignments fill this class's hiding fields, not the base ones, despite the
            // identical names.
            this.image = image;
            this.title = title;
            this.subtitle = subtitle;
            this.renewsDate = renewsDate;
            this.renewsDateDividerVisible = renewsDateDividerVisible;
            this.informativePriceIncreaseCard = informativePriceIncreaseCard;
            this.subscriptionPriceText = subscriptionPriceText;
            this.subscriptionPriceValue = subscriptionPriceValue;
            this.taxesAndOffersAppliedText = taxesAndOffersAppliedText;
            this.paymentImageUrl = paymentImageUrl;
            this.paymentIconResId = paymentIconResId;
            this.paymentText = paymentText;
            this.paymentEndIcon = paymentEndIcon;
            this.wantToLearnMoreHeader = wantToLearnMoreHeader;
            this.termsAndConditionsIconResId = termsAndConditionsIconResId;
            this.termsAndConditionsText = termsAndConditionsText;
            this.termsAndConditionsEndIconResId = termsAndConditionsEndIconResId;
            this.visitOurHelpCenterStartIconResId = visitOurHelpCenterStartIconResId;
            this.visitOurHelpCenterText = visitOurHelpCenterText;
            this.visitOurHelpCenterEndIconResId = visitOurHelpCenterEndIconResId;
            this.tertiaryButtonText = tertiaryButtonText;
            this.paymentOnHoldNotificationText = paymentOnHoldNotificationText;
            this.paymentOnHoldNotificationBackgroundColor = paymentOnHoldNotificationBackgroundColor;
        }

        @Override
        public final int getImage() {
            return this.image;
        }

        /**
         * Returns this class's field, which was set from the same argument as the base copy, so
         * both agree for ActiveState.
         */
        @Override
        public final ModularCardViewModel getInformativePriceIncreaseCard() {
            return this.informativePriceIncreaseCard;
        }

        @Override
        public final Integer getPaymentEndIcon() {
            return this.paymentEndIcon;
        }

        @Override
        public final Integer getPaymentIconResId() {
            return this.paymentIconResId;
        }

        /**
         * Compares all 23 declared fields in declaration order and stops at the first difference.
         * The instanceof check against this final class means an ActiveState never equals another
         * state type, even when the shared values match.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActiveState)) {
                return false;
            }
            ActiveState activeState = (ActiveState) obj;
            // Primitive fields (image, the divider flag and the two help-center icon ids) are
            // compared with !=; object fields go through Preconditions3.areEqual.
            if (this.image != activeState.image) {
                return false;
            }
            if (!Preconditions3.areEqual(this.title, activeState.title)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subtitle, activeState.subtitle)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.renewsDate, activeState.renewsDate)) {
                return false;
            }
            if (this.renewsDateDividerVisible != activeState.renewsDateDividerVisible) {
                return false;
            }
            if (!Preconditions3.areEqual(this.informativePriceIncreaseCard, activeState.informativePriceIncreaseCard)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subscriptionPriceText, activeState.subscriptionPriceText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subscriptionPriceValue, activeState.subscriptionPriceValue)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.taxesAndOffersAppliedText, activeState.taxesAndOffersAppliedText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentImageUrl, activeState.paymentImageUrl)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentIconResId, activeState.paymentIconResId)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentText, activeState.paymentText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentEndIcon, activeState.paymentEndIcon)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.wantToLearnMoreHeader, activeState.wantToLearnMoreHeader)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsIconResId, activeState.termsAndConditionsIconResId)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsText, activeState.termsAndConditionsText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsEndIconResId, activeState.termsAndConditionsEndIconResId)) {
                return false;
            }
            if (this.visitOurHelpCenterStartIconResId != activeState.visitOurHelpCenterStartIconResId) {
                return false;
            }
            if (!Preconditions3.areEqual(this.visitOurHelpCenterText, activeState.visitOurHelpCenterText)) {
                return false;
            }
            if (this.visitOurHelpCenterEndIconResId != activeState.visitOurHelpCenterEndIconResId) {
                return false;
            }
            if (!Preconditions3.areEqual(this.tertiaryButtonText, activeState.tertiaryButtonText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentOnHoldNotificationText, activeState.paymentOnHoldNotificationText)) {
                return false;
            }
            // The background is compared by reference with !=, unlike the other object fields,
            // which go through areEqual.
            if (this.paymentOnHoldNotificationBackgroundColor != activeState.paymentOnHoldNotificationBackgroundColor) {
                return false;
            }
            return true;
        }

        @Override
        public final String getPaymentImageUrl() {
            return this.paymentImageUrl;
        }

        /**
         * The base copy of this value is null for ActiveState, so this override is what makes the
         * constructor argument visible to callers.
         */
        @Override
        public final ShellInlineNotification.InlineNotificationTypeBackground getPaymentOnHoldNotificationBackgroundColor() {
            return this.paymentOnHoldNotificationBackgroundColor;
        }

        /**
         * Same reason as the background getter: the base was given null, so this override returns
         * the stored argument.
         */
        @Override
        public final String getPaymentOnHoldNotificationText() {
            return this.paymentOnHoldNotificationText;
        }

        /**
         * This hash must cover the same fields as equals, in any order that stays stable. The four
         * values null-checked in the constructor go through HashCodes; every other field
         * is guarded with a null-to-0 step. Adding a field to equals without adding it here keeps
         * the contract, but removing one here is harmless only if equals drops it too.
         */
        @Override
        public final int hashCode() {
            // Seeds the hash with image times 31 and folds in title. Every later step adds a
            // field's hash to result and multiplies by 31, so reordering fields changes the value.
            int result = HashCodes.combine(Integer.hashCode(this.image) * 31, 31, this.title);
            // A null subtitle contributes 0. For example, with result 2 before this step, a null
            // subtitle gives (2 + 0) * 31 = 62.
            result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
            // renewsDate is folded in first, then the divider boolean goes through
            // HashCodes.hashBoolean, keeping the order that equals uses.
            result = HashCodes.hashBoolean((result + (this.renewsDate == null ? 0 : this.renewsDate.hashCode())) * 31, 31, this.renewsDateDividerVisible);
            result = (result + (this.informativePriceIncreaseCard == null ? 0 : this.informativePriceIncreaseCard.hashCode())) * 31;
            result = (result + (this.subscriptionPriceText == null ? 0 : this.subscriptionPriceText.hashCode())) * 31;
            result = (result + (this.subscriptionPriceValue == null ? 0 : this.subscriptionPriceValue.hashCode())) * 31;
            result = (result + (this.taxesAndOffersAppliedText == null ? 0 : this.taxesAndOffersAppliedText.hashCode())) * 31;
            result = (result + (this.paymentImageUrl == null ? 0 : this.paymentImageUrl.hashCode())) * 31;
            result = (result + (this.paymentIconResId == null ? 0 : this.paymentIconResId.hashCode())) * 31;
            result = (result + (this.paymentText == null ? 0 : this.paymentText.hashCode())) * 31;
            // paymentEndIcon is folded with a null guard, then the learn-more header is combined
            // through HashCodes without one.
            result = HashCodes.combine((result + (this.paymentEndIcon == null ? 0 : this.paymentEndIcon.hashCode())) * 31, 31, this.wantToLearnMoreHeader);
            result = (result + (this.termsAndConditionsIconResId == null ? 0 : this.termsAndConditionsIconResId.hashCode())) * 31;
            result = (result + (this.termsAndConditionsText == null ? 0 : this.termsAndConditionsText.hashCode())) * 31;
            result = (result + (this.termsAndConditionsEndIconResId == null ? 0 : this.termsAndConditionsEndIconResId.hashCode())) * 31;
            // The int start icon id goes through StringFormatter.combine before the help-center
            // text is combined. The next step repeats this pairing for the end icon and the
            // tertiary button text.
            result = HashCodes.combine(StringFormatter.combine(this.visitOurHelpCenterStartIconResId, result, 31), 31, this.visitOurHelpCenterText);
            result = HashCodes.combine(StringFormatter.combine(this.visitOurHelpCenterEndIconResId, result, 31), 31, this.tertiaryButtonText);
            result = (result + (this.paymentOnHoldNotificationText == null ? 0 : this.paymentOnHoldNotificationText.hashCode())) * 31;
            ShellInlineNotification.InlineNotificationTypeBackground background = this.paymentOnHoldNotificationBackgroundColor;
            // The last field is added without a final multiply by 31, and a null background adds
            // 0.
            return result + (background != null ? background.hashCode() : 0);
        }

        @Override
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public final String getRenewsDate() {
            return this.renewsDate;
        }

        @Override
        public final boolean getRenewsDateDividerVisible() {
            // Returns the value after the base mask step; with the mask 16384 this is the caller's
            // argument.
            return this.renewsDateDividerVisible;
        }

        @Override
        public final String getSubscriptionPriceText() {
            return this.subscriptionPriceText;
        }

        @Override
        public final String getSubscriptionPriceValue() {
            return this.subscriptionPriceValue;
        }

        @Override
        public final MultipleSubtitleTextModel getTaxesAndOffersAppliedText() {
            return this.taxesAndOffersAppliedText;
        }

        @Override
        public final String getPaymentText() {
            return this.paymentText;
        }

        @Override
        public final Integer getTermsAndConditionsEndIconResId() {
            return this.termsAndConditionsEndIconResId;
        }

        @Override
        public final Integer getTermsAndConditionsIconResId() {
            return this.termsAndConditionsIconResId;
        }

        @Override
        public final String getTermsAndConditionsText() {
            return this.termsAndConditionsText;
        }

        @Override
        public final String getTertiaryButtonText() {
            return this.tertiaryButtonText;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        /**
         * Prints the fields in the same order equals compares them, under the label Active, for
         * example "Active(image=..., title=..., ...)". StringBuilder prints a null field as
         * "null".
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Active(image=");
            builder.append(this.image);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", subtitle=");
            builder.append(this.subtitle);
            builder.append(", renewsDate=");
            builder.append(this.renewsDate);
            builder.append(", renewsDateDividerVisible=");
            builder.append(this.renewsDateDividerVisible);
            builder.append(", informativePriceIncreaseCard=");
            builder.append(this.informativePriceIncreaseCard);
            builder.append(", subscriptionPriceText=");
            builder.append(this.subscriptionPriceText);
            builder.append(", subscriptionPriceValue=");
            builder.append(this.subscriptionPriceValue);
            builder.append(", taxesAndOffersAppliedText=");
            builder.append(this.taxesAndOffersAppliedText);
            builder.append(", paymentImageUrl=");
            builder.append(this.paymentImageUrl);
            builder.append(", paymentIconResId=");
            builder.append(this.paymentIconResId);
            builder.append(", paymentText=");
            builder.append(this.paymentText);
            builder.append(", paymentEndIcon=");
            builder.append(this.paymentEndIcon);
            builder.append(", wantToLearnMoreHeader=");
            builder.append(this.wantToLearnMoreHeader);
            builder.append(", termsAndConditionsIconResId=");
            builder.append(this.termsAndConditionsIconResId);
            builder.append(", termsAndConditionsText=");
            builder.append(this.termsAndConditionsText);
            builder.append(", termsAndConditionsEndIconResId=");
            builder.append(this.termsAndConditionsEndIconResId);
            builder.append(", visitOurHelpCenterStartIconResId=");
            builder.append(this.visitOurHelpCenterStartIconResId);
            builder.append(", visitOurHelpCenterText=");
            builder.append(this.visitOurHelpCenterText);
            builder.append(", visitOurHelpCenterEndIconResId=");
            builder.append(this.visitOurHelpCenterEndIconResId);
            builder.append(", tertiaryButtonText=");
            builder.append(this.tertiaryButtonText);
            builder.append(", paymentOnHoldNotificationText=");
            builder.append(this.paymentOnHoldNotificationText);
            builder.append(", paymentOnHoldNotificationBackgroundColor=");
            builder.append(this.paymentOnHoldNotificationBackgroundColor);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final int getVisitOurHelpCenterEndIconResId() {
            return this.visitOurHelpCenterEndIconResId;
        }

        @Override
        public final int getVisitOurHelpCenterStartIconResId() {
            return this.visitOurHelpCenterStartIconResId;
        }

        @Override
        public final String getVisitOurHelpCenterText() {
            return this.visitOurHelpCenterText;
        }

        @Override
        public final String getWantToLearnMoreHeader() {
            return this.wantToLearnMoreHeader;
        }
    }

    /**
     * State for a cancelled subscription: a title, an optional subtitle and error card, and the
     * learn-more links, with no renewal, pricing or payment data. Its terms and help-center icons
     * are fixed drawables rather than parameters.
     */
    public static final class CancelledState extends SubscriptionCardState {
        public final int image;
        public final String title;
        public final String subtitle;
        /**
         * Together with OnHoldState, one of only two states that carry a caller-supplied error
         * card.
         */
        public final ModularCardViewModel informativeErrorCard;
        public final String wantToLearnMoreHeader;
        /**
         * Always the boxed R.drawable.ic_info_filled id set by the constructor; it is Integer
         * rather than int to match the base getter.
         */
        public final Integer termsAndConditionsIconResId;
        public final String termsAndConditionsText;
        public final Integer termsAndConditionsEndIconResId;
        public final int visitOurHelpCenterStartIconResId;
        public final String visitOurHelpCenterText;
        public final int visitOurHelpCenterEndIconResId;

        /**
         * Takes seven values. The four icon ids are not parameters but fixed drawables, so any two
         * CancelledState objects always agree on icons and differ only through the values passed
         * in.
         */
        public CancelledState(int image, String title, String subtitle, ModularCardViewModel informativeErrorCard, String wantToLearnMoreHeader, String termsAndConditionsText, String visitOurHelpCenterText) {
            // Passes 16416 as the mask; 16416 & 32 = 32, so the base forces the divider to false
            // on top of the false passed here. Every renewal, pricing, payment and tertiary-button
            // slot gets null, which the inherited getters then return.
            super(image, title, subtitle, informativeErrorCard, null, false, null, null, null, null, null, null, null, null, null, null, wantToLearnMoreHeader, R.drawable.ic_info_filled, termsAndConditionsText, R.drawable.ic_chevron_right, R.drawable.ic_help_filled, visitOurHelpCenterText, R.drawable.ic_chevron_right, null, 16416);
            // Only the title, the header and the help-center text are checked; the subtitle, error
            // card and terms text are not passed to the check and are null-guarded in hashCode.
            Preconditions3.checkNotNullParameter(title, "title");
            Preconditions3.checkNotNullParameter(wantToLearnMoreHeader, "wantToLearnMoreHeader");
            Preconditions3.checkNotNullParameter(visitOurHelpCenterText, "visitOurHelpCenterText");
            this.image = image;
            this.title = title;
            this.subtitle = subtitle;
            this.informativeErrorCard = informativeErrorCard;
            this.wantToLearnMoreHeader = wantToLearnMoreHeader;
            // Stores the same fixed ids that were passed to super, so this class's fields and the
            // arguments seen by the base agree.
            this.termsAndConditionsIconResId = R.drawable.ic_info_filled;
            this.termsAndConditionsText = termsAndConditionsText;
            this.termsAndConditionsEndIconResId = R.drawable.ic_chevron_right;
            this.visitOurHelpCenterStartIconResId = R.drawable.ic_help_filled;
            this.visitOurHelpCenterText = visitOurHelpCenterText;
            this.visitOurHelpCenterEndIconResId = R.drawable.ic_chevron_right;
        }

        @Override
        public final int getImage() {
            return this.image;
        }

        @Override
        public final ModularCardViewModel getInformativeErrorCard() {
            return this.informativeErrorCard;
        }

        /**
         * Compares the 11 fields this class declares. Slots left to the base, such as the null
         * pricing values, play no part, so equality depends only on what the constructor received.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CancelledState)) {
                return false;
            }
            CancelledState cancelledState = (CancelledState) obj;
            // The image and the two help-center icon ids are ints and are compared with !=; the
            // boxed terms icons use areEqual.
            if (this.image != cancelledState.image) {
                return false;
            }
            if (!Preconditions3.areEqual(this.title, cancelledState.title)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subtitle, cancelledState.subtitle)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.informativeErrorCard, cancelledState.informativeErrorCard)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.wantToLearnMoreHeader, cancelledState.wantToLearnMoreHeader)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsIconResId, cancelledState.termsAndConditionsIconResId)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsText, cancelledState.termsAndConditionsText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsEndIconResId, cancelledState.termsAndConditionsEndIconResId)) {
                return false;
            }
            if (this.visitOurHelpCenterStartIconResId != cancelledState.visitOurHelpCenterStartIconResId) {
                return false;
            }
            if (!Preconditions3.areEqual(this.visitOurHelpCenterText, cancelledState.visitOurHelpCenterText)) {
                return false;
            }
            if (this.visitOurHelpCenterEndIconResId != cancelledState.visitOurHelpCenterEndIconResId) {
                return false;
            }
            return true;
        }

        /**
         * This uses the same fold-by-31 scheme as the other states, over exactly the fields equals
         * compares. The null-checked strings go through HashCodes; nullable fields
         * contribute 0 when null.
         */
        @Override
        public final int hashCode() {
            int result = HashCodes.combine(Integer.hashCode(this.image) * 31, 31, this.title);
            result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
            // The error card contributes 0 when null, then the learn-more header is combined
            // through HashCodes.
            result = HashCodes.combine((result + (this.informativeErrorCard == null ? 0 : this.informativeErrorCard.hashCode())) * 31, 31, this.wantToLearnMoreHeader);
            result = (result + (this.termsAndConditionsIconResId == null ? 0 : this.termsAndConditionsIconResId.hashCode())) * 31;
            result = (result + (this.termsAndConditionsText == null ? 0 : this.termsAndConditionsText.hashCode())) * 31;
            // Written as != null, unlike the lines around it, but it gives the same result: 0 when
            // null.
            result = (result + (this.termsAndConditionsEndIconResId != null ? this.termsAndConditionsEndIconResId.hashCode() : 0)) * 31;
            result = HashCodes.combine(StringFormatter.combine(this.visitOurHelpCenterStartIconResId, result, 31), 31, this.visitOurHelpCenterText);
            // The end icon's hash is added last without a further multiply by 31.
            return Integer.hashCode(this.visitOurHelpCenterEndIconResId) + result;
        }

        @Override
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public final Integer getTermsAndConditionsEndIconResId() {
            return this.termsAndConditionsEndIconResId;
        }

        @Override
        public final Integer getTermsAndConditionsIconResId() {
            return this.termsAndConditionsIconResId;
        }

        @Override
        public final String getTermsAndConditionsText() {
            return this.termsAndConditionsText;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        /**
         * Prints the 11 declared fields in equals order under the label Cancelled; none of the
         * null base slots appear.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Cancelled(image=");
            builder.append(this.image);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", subtitle=");
            builder.append(this.subtitle);
            builder.append(", informativeErrorCard=");
            builder.append(this.informativeErrorCard);
            builder.append(", wantToLearnMoreHeader=");
            builder.append(this.wantToLearnMoreHeader);
            builder.append(", termsAndConditionsIconResId=");
            builder.append(this.termsAndConditionsIconResId);
            builder.append(", termsAndConditionsText=");
            builder.append(this.termsAndConditionsText);
            builder.append(", termsAndConditionsEndIconResId=");
            builder.append(this.termsAndConditionsEndIconResId);
            builder.append(", visitOurHelpCenterStartIconResId=");
            builder.append(this.visitOurHelpCenterStartIconResId);
            builder.append(", visitOurHelpCenterText=");
            builder.append(this.visitOurHelpCenterText);
            builder.append(", visitOurHelpCenterEndIconResId=");
            builder.append(this.visitOurHelpCenterEndIconResId);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final int getVisitOurHelpCenterEndIconResId() {
            return this.visitOurHelpCenterEndIconResId;
        }

        @Override
        public final int getVisitOurHelpCenterStartIconResId() {
            return this.visitOurHelpCenterStartIconResId;
        }

        @Override
        public final String getVisitOurHelpCenterText() {
            return this.visitOurHelpCenterText;
        }

        @Override
        public final String getWantToLearnMoreHeader() {
            return this.wantToLearnMoreHeader;
        }
    }

    /**
     * Smallest of the four states: only image, title and the learn-more links. It passes null for
     * every other base slot, including the subtitle and error card, so the inherited getters
     * return null or false for a loading card.
     */
    public static final class LoadingState extends SubscriptionCardState {
        public final int image;
        public final String title;
        public final String wantToLearnMoreHeader;
        public final Integer termsAndConditionsIconResId;
        public final String termsAndConditionsText;
        public final Integer termsAndConditionsEndIconResId;
        public final int visitOurHelpCenterStartIconResId;
        public final String visitOurHelpCenterText;
        public final int visitOurHelpCenterEndIconResId;

        /**
         * Takes five values; like CancelledState, the four icon ids are fixed drawables rather
         * than parameters.
         */
        public LoadingState(int image, String title, String wantToLearnMoreHeader, String termsAndConditionsText, String visitOurHelpCenterText) {
            // Uses the same mask, 16416, as CancelledState, so the divider is forced false. Unlike
            // CancelledState, it also passes null for the subtitle and error card.
            super(image, title, null, null, null, false, null, null, null, null, null, null, null, null, null, null, wantToLearnMoreHeader, R.drawable.ic_info_filled, termsAndConditionsText, R.drawable.ic_chevron_right, R.drawable.ic_help_filled, visitOurHelpCenterText, R.drawable.ic_chevron_right, null, 16416);
            // Checks the title, the header and the help-center text; the terms text is not
            // checked.
            Preconditions3.checkNotNullParameter(title, "title");
            Preconditions3.checkNotNullParameter(wantToLearnMoreHeader, "wantToLearnMoreHeader");
            Preconditions3.checkNotNullParameter(visitOurHelpCenterText, "visitOurHelpCenterText");
            this.image = image;
            this.title = title;
            this.wantToLearnMoreHeader = wantToLearnMoreHeader;
            this.termsAndConditionsIconResId = R.drawable.ic_info_filled;
            this.termsAndConditionsText = termsAndConditionsText;
            this.termsAndConditionsEndIconResId = R.drawable.ic_chevron_right;
            this.visitOurHelpCenterStartIconResId = R.drawable.ic_help_filled;
            this.visitOurHelpCenterText = visitOurHelpCenterText;
            this.visitOurHelpCenterEndIconResId = R.drawable.ic_chevron_right;
        }

        @Override
        public final int getImage() {
            return this.image;
        }

        /**
         * Compares the 9 declared fields. A LoadingState never equals a CancelledState with the
         * same links, because of the instanceof check against this class.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingState)) {
                return false;
            }
            LoadingState loadingState = (LoadingState) obj;
            if (this.image != loadingState.image) {
                return false;
            }
            if (!Preconditions3.areEqual(this.title, loadingState.title)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.wantToLearnMoreHeader, loadingState.wantToLearnMoreHeader)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsIconResId, loadingState.termsAndConditionsIconResId)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsText, loadingState.termsAndConditionsText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsEndIconResId, loadingState.termsAndConditionsEndIconResId)) {
                return false;
            }
            if (this.visitOurHelpCenterStartIconResId != loadingState.visitOurHelpCenterStartIconResId) {
                return false;
            }
            if (!Preconditions3.areEqual(this.visitOurHelpCenterText, loadingState.visitOurHelpCenterText)) {
                return false;
            }
            if (this.visitOurHelpCenterEndIconResId != loadingState.visitOurHelpCenterEndIconResId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // title and wantToLearnMoreHeader are non-null by the constructor checks, so both go
            // straight through HashCodes with no null guard.
            int result = HashCodes.combine(HashCodes.combine(Integer.hashCode(this.image) * 31, 31, this.title), 31, this.wantToLearnMoreHeader);
            // Always non-null for this state, since the constructor boxes a fixed drawable id, so
            // the 0 branch is not taken here.
            result = (result + (this.termsAndConditionsIconResId == null ? 0 : this.termsAndConditionsIconResId.hashCode())) * 31;
            // The terms text is the one nullable text in this state; null adds 0 before the
            // multiply.
            result = (result + (this.termsAndConditionsText == null ? 0 : this.termsAndConditionsText.hashCode())) * 31;
            result = (result + (this.termsAndConditionsEndIconResId != null ? this.termsAndConditionsEndIconResId.hashCode() : 0)) * 31;
            result = HashCodes.combine(StringFormatter.combine(this.visitOurHelpCenterStartIconResId, result, 31), 31, this.visitOurHelpCenterText);
            // Adds the end icon id last without a further multiply by 31.
            return Integer.hashCode(this.visitOurHelpCenterEndIconResId) + result;
        }

        @Override
        public final Integer getTermsAndConditionsEndIconResId() {
            return this.termsAndConditionsEndIconResId;
        }

        @Override
        public final Integer getTermsAndConditionsIconResId() {
            return this.termsAndConditionsIconResId;
        }

        @Override
        public final String getTermsAndConditionsText() {
            return this.termsAndConditionsText;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        /**
         * Prints the 9 declared fields in equals order under the label Loading.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Loading(image=");
            builder.append(this.image);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", wantToLearnMoreHeader=");
            builder.append(this.wantToLearnMoreHeader);
            builder.append(", termsAndConditionsIconResId=");
            builder.append(this.termsAndConditionsIconResId);
            builder.append(", termsAndConditionsText=");
            builder.append(this.termsAndConditionsText);
            builder.append(", termsAndConditionsEndIconResId=");
            builder.append(this.termsAndConditionsEndIconResId);
            builder.append(", visitOurHelpCenterStartIconResId=");
            builder.append(this.visitOurHelpCenterStartIconResId);
            builder.append(", visitOurHelpCenterText=");
            builder.append(this.visitOurHelpCenterText);
            builder.append(", visitOurHelpCenterEndIconResId=");
            builder.append(this.visitOurHelpCenterEndIconResId);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final int getVisitOurHelpCenterEndIconResId() {
            return this.visitOurHelpCenterEndIconResId;
        }

        @Override
        public final int getVisitOurHelpCenterStartIconResId() {
            return this.visitOurHelpCenterStartIconResId;
        }

        @Override
        public final String getVisitOurHelpCenterText() {
            return this.visitOurHelpCenterText;
        }

        @Override
        public final String getWantToLearnMoreHeader() {
            return this.wantToLearnMoreHeader;
        }
    }

    /**
     * State for a subscription on hold: it carries everything ActiveState does except the renewal
     * date, plus an error card. It is the only state that passes the on-hold notification text and
     * background up to the base as well as keeping its own copies.
     */
    public static final class OnHoldState extends SubscriptionCardState {
        public final int image;
        public final String title;
        public final String subtitle;
        public final ModularCardViewModel informativeErrorCard;
        /**
         * Kept and passed through even though this state has no renewal date; the base's
         * renewsDate is null for every OnHoldState.
         */
        public final boolean renewsDateDividerVisible;
        public final ModularCardViewModel informativePriceIncreaseCard;
        public final String subscriptionPriceText;
        public final String subscriptionPriceValue;
        public final MultipleSubtitleTextModel taxesAndOffersAppliedText;
        public final String paymentImageUrl;
        public final Integer paymentIconResId;
        public final String paymentText;
        public final Integer paymentEndIcon;
        /**
         * Both on-hold notification values are stored here and in the base, so the base getters
         * and these overrides return the same values.
         */
        public final String paymentOnHoldNotificationText;
        public final ShellInlineNotification.InlineNotificationTypeBackground paymentOnHoldNotificationBackgroundColor;
        public final String wantToLearnMoreHeader;
        public final Integer termsAndConditionsIconResId;
        public final String termsAndConditionsText;
        public final Integer termsAndConditionsEndIconResId;
        public final int visitOurHelpCenterStartIconResId;
        public final String visitOurHelpCenterText;
        public final int visitOurHelpCenterEndIconResId;
        public final String tertiaryButtonText;

        /**
         * Takes 23 values, one for each declared field; it has no renewsDate parameter.
         */
        public OnHoldState(int image, String title, String subtitle, ModularCardViewModel informativeErrorCard, boolean renewsDateDividerVisible, ModularCardViewModel informativePriceIncreaseCard, String subscriptionPriceText, String subscriptionPriceValue, MultipleSubtitleTextModel taxesAndOffersAppliedText, String paymentImageUrl, Integer paymentIconResId, String paymentText, Integer paymentEndIcon, String paymentOnHoldNotificationText, ShellInlineNotification.InlineNotificationTypeBackground paymentOnHoldNotificationBackgroundColor, String wantToLearnMoreHeader, Integer termsAndConditionsIconResId, String termsAndConditionsText, Integer termsAndConditionsEndIconResId, int visitOurHelpCenterStartIconResId, String visitOurHelpCenterText, int visitOurHelpCenterEndIconResId, String tertiaryButtonText) {
            // Passes null as renewsDate, so the inherited getRenewsDate returns null. It passes
            // 16384 as the mask, and since 16384 & 32 = 0, the divider argument stays in place.
            super(image, title, subtitle, informativeErrorCard, null, renewsDateDividerVisible, informativePriceIncreaseCard, subscriptionPriceText, subscriptionPriceValue, taxesAndOffersAppliedText, paymentImageUrl, paymentIconResId, paymentText, paymentEndIcon, paymentOnHoldNotificationText, paymentOnHoldNotificationBackgroundColor, wantToLearnMoreHeader, termsAndConditionsIconResId, termsAndConditionsText, termsAndConditionsEndIconResId, visitOurHelpCenterStartIconResId, visitOurHelpCenterText, visitOurHelpCenterEndIconResId, tertiaryButtonText, 16384);
            // Checks the same four values as ActiveState; every other reference may be null.
            Preconditions3.checkNotNullParameter(title, "title");
            Preconditions3.checkNotNullParameter(wantToLearnMoreHeader, "wantToLearnMoreHeader");
            Preconditions3.checkNotNullParameter(visitOurHelpCenterText, "visitOurHelpCenterText");
            Preconditions3.checkNotNullParameter(tertiaryButtonText, "tertiaryButtonText");
            this.image = image;
            this.title = title;
            this.subtitle = subtitle;
            this.informativeErrorCard = informativeErrorCard;
            this.renewsDateDividerVisible = renewsDateDividerVisible;
            this.informativePriceIncreaseCard = informativePriceIncreaseCard;
            this.subscriptionPriceText = subscriptionPriceText;
            this.subscriptionPriceValue = subscriptionPriceValue;
            this.taxesAndOffersAppliedText = taxesAndOffersAppliedText;
            this.paymentImageUrl = paymentImageUrl;
            this.paymentIconResId = paymentIconResId;
            this.paymentText = paymentText;
            this.paymentEndIcon = paymentEndIcon;
            this.paymentOnHoldNotificationText = paymentOnHoldNotificationText;
            this.paymentOnHoldNotificationBackgroundColor = paymentOnHoldNotificationBackgroundColor;
            this.wantToLearnMoreHeader = wantToLearnMoreHeader;
            this.termsAndConditionsIconResId = termsAndConditionsIconResId;
            this.termsAndConditionsText = termsAndConditionsText;
            this.termsAndConditionsEndIconResId = termsAndConditionsEndIconResId;
            this.visitOurHelpCenterStartIconResId = visitOurHelpCenterStartIconResId;
            this.visitOurHelpCenterText = visitOurHelpCenterText;
            this.visitOurHelpCenterEndIconResId = visitOurHelpCenterEndIconResId;
            this.tertiaryButtonText = tertiaryButtonText;
        }

        @Override
        public final int getImage() {
            return this.image;
        }

        @Override
        public final ModularCardViewModel getInformativeErrorCard() {
            return this.informativeErrorCard;
        }

        @Override
        public final ModularCardViewModel getInformativePriceIncreaseCard() {
            return this.informativePriceIncreaseCard;
        }

        @Override
        public final Integer getPaymentEndIcon() {
            return this.paymentEndIcon;
        }

        @Override
        public final Integer getPaymentIconResId() {
            return this.paymentIconResId;
        }

        @Override
        public final String getPaymentImageUrl() {
            return this.paymentImageUrl;
        }

        @Override
        public final ShellInlineNotification.InlineNotificationTypeBackground getPaymentOnHoldNotificationBackgroundColor() {
            return this.paymentOnHoldNotificationBackgroundColor;
        }

        @Override
        public final String getPaymentOnHoldNotificationText() {
            return this.paymentOnHoldNotificationText;
        }

        @Override
        public final String getPaymentText() {
            return this.paymentText;
        }

        /**
         * Returns the same value as the base field, because the mask 16384 leaves the argument
         * unchanged there.
         */
        @Override
        public final boolean getRenewsDateDividerVisible() {
            return this.renewsDateDividerVisible;
        }

        @Override
        public final String getSubscriptionPriceText() {
            return this.subscriptionPriceText;
        }

        @Override
        public final String getSubscriptionPriceValue() {
            return this.subscriptionPriceValue;
        }

        @Override
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public final MultipleSubtitleTextModel getTaxesAndOffersAppliedText() {
            return this.taxesAndOffersAppliedText;
        }

        @Override
        public final Integer getTermsAndConditionsEndIconResId() {
            return this.termsAndConditionsEndIconResId;
        }

        @Override
        public final Integer getTermsAndConditionsIconResId() {
            return this.termsAndConditionsIconResId;
        }

        @Override
        public final String getTermsAndConditionsText() {
            return this.termsAndConditionsText;
        }

        @Override
        public final String getTertiaryButtonText() {
            return this.tertiaryButtonText;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        /**
         * Compares the 23 declared fields. Unlike ActiveState, the on-hold values come straight
         * after the payment end icon and the tertiary button text comes last, matching the
         * declaration order here.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHoldState)) {
                return false;
            }
            OnHoldState onHoldState = (OnHoldState) obj;
            if (this.image != onHoldState.image) {
                return false;
            }
            if (!Preconditions3.areEqual(this.title, onHoldState.title)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subtitle, onHoldState.subtitle)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.informativeErrorCard, onHoldState.informativeErrorCard)) {
                return false;
            }
            // The divider flag is compared with !=; there is no renewsDate to compare before it.
            if (this.renewsDateDividerVisible != onHoldState.renewsDateDividerVisible) {
                return false;
            }
            if (!Preconditions3.areEqual(this.informativePriceIncreaseCard, onHoldState.informativePriceIncreaseCard)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subscriptionPriceText, onHoldState.subscriptionPriceText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.subscriptionPriceValue, onHoldState.subscriptionPriceValue)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.taxesAndOffersAppliedText, onHoldState.taxesAndOffersAppliedText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentImageUrl, onHoldState.paymentImageUrl)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentIconResId, onHoldState.paymentIconResId)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentText, onHoldState.paymentText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentEndIcon, onHoldState.paymentEndIcon)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.paymentOnHoldNotificationText, onHoldState.paymentOnHoldNotificationText)) {
                return false;
            }
            // The background is compared by reference with !=, as in ActiveState, while the other
            // object fields use areEqual.
            if (this.paymentOnHoldNotificationBackgroundColor != onHoldState.paymentOnHoldNotificationBackgroundColor) {
                return false;
            }
            if (!Preconditions3.areEqual(this.wantToLearnMoreHeader, onHoldState.wantToLearnMoreHeader)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsIconResId, onHoldState.termsAndConditionsIconResId)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsText, onHoldState.termsAndConditionsText)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.termsAndConditionsEndIconResId, onHoldState.termsAndConditionsEndIconResId)) {
                return false;
            }
            if (this.visitOurHelpCenterStartIconResId != onHoldState.visitOurHelpCenterStartIconResId) {
                return false;
            }
            if (!Preconditions3.areEqual(this.visitOurHelpCenterText, onHoldState.visitOurHelpCenterText)) {
                return false;
            }
            if (this.visitOurHelpCenterEndIconResId != onHoldState.visitOurHelpCenterEndIconResId) {
                return false;
            }
            if (!Preconditions3.areEqual(this.tertiaryButtonText, onHoldState.tertiaryButtonText)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same fold-by-31 scheme as the other states, over the fields equals compares, with
            // each nullable object adding 0 when null.
            int result = HashCodes.combine(Integer.hashCode(this.image) * 31, 31, this.title);
            result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
            // The error card is folded with a null guard, then the divider boolean goes through
            // HashCodes.hashBoolean.
            result = HashCodes.hashBoolean((result + (this.informativeErrorCard == null ? 0 : this.informativeErrorCard.hashCode())) * 31, 31, this.renewsDateDividerVisible);
            result = (result + (this.informativePriceIncreaseCard == null ? 0 : this.informativePriceIncreaseCard.hashCode())) * 31;
            result = (result + (this.subscriptionPriceText == null ? 0 : this.subscriptionPriceText.hashCode())) * 31;
            result = (result + (this.subscriptionPriceValue == null ? 0 : this.subscriptionPriceValue.hashCode())) * 31;
            result = (result + (this.taxesAndOffersAppliedText == null ? 0 : this.taxesAndOffersAppliedText.hashCode())) * 31;
            result = (result + (this.paymentImageUrl == null ? 0 : this.paymentImageUrl.hashCode())) * 31;
            result = (result + (this.paymentIconResId == null ? 0 : this.paymentIconResId.hashCode())) * 31;
            result = (result + (this.paymentText == null ? 0 : this.paymentText.hashCode())) * 31;
            result = (result + (this.paymentEndIcon == null ? 0 : this.paymentEndIcon.hashCode())) * 31;
            result = (result + (this.paymentOnHoldNotificationText == null ? 0 : this.paymentOnHoldNotificationText.hashCode())) * 31;
            // The background is folded with a null guard, then the learn-more header is combined
            // through HashCodes.
            result = HashCodes.combine((result + (this.paymentOnHoldNotificationBackgroundColor == null ? 0 : this.paymentOnHoldNotificationBackgroundColor.hashCode())) * 31, 31, this.wantToLearnMoreHeader);
            result = (result + (this.termsAndConditionsIconResId == null ? 0 : this.termsAndConditionsIconResId.hashCode())) * 31;
            result = (result + (this.termsAndConditionsText == null ? 0 : this.termsAndConditionsText.hashCode())) * 31;
            result = (result + (this.termsAndConditionsEndIconResId != null ? this.termsAndConditionsEndIconResId.hashCode() : 0)) * 31;
            // The start icon id goes through StringFormatter.combine and the help-center text is
            // combined after it.
            result = HashCodes.combine(StringFormatter.combine(this.visitOurHelpCenterStartIconResId, result, 31), 31, this.visitOurHelpCenterText);
            // Folds the end icon id through StringFormatter.combine, leaving the tertiary button
            // text for the final step.
            result = StringFormatter.combine(this.visitOurHelpCenterEndIconResId, result, 31);
            // Calls tertiaryButtonText.hashCode() directly, with no null guard, relying on the
            // constructor's not-null check for that parameter. It is added last without a further
            // multiply by 31.
            return this.tertiaryButtonText.hashCode() + result;
        }

        /**
         * Prints the 23 declared fields in equals order under the label OnHold; renewsDate is not
         * printed, since this state declares none.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OnHold(image=");
            builder.append(this.image);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", subtitle=");
            builder.append(this.subtitle);
            builder.append(", informativeErrorCard=");
            builder.append(this.informativeErrorCard);
            builder.append(", renewsDateDividerVisible=");
            builder.append(this.renewsDateDividerVisible);
            builder.append(", informativePriceIncreaseCard=");
            builder.append(this.informativePriceIncreaseCard);
            builder.append(", subscriptionPriceText=");
            builder.append(this.subscriptionPriceText);
            builder.append(", subscriptionPriceValue=");
            builder.append(this.subscriptionPriceValue);
            builder.append(", taxesAndOffersAppliedText=");
            builder.append(this.taxesAndOffersAppliedText);
            builder.append(", paymentImageUrl=");
            builder.append(this.paymentImageUrl);
            builder.append(", paymentIconResId=");
            builder.append(this.paymentIconResId);
            builder.append(", paymentText=");
            builder.append(this.paymentText);
            builder.append(", paymentEndIcon=");
            builder.append(this.paymentEndIcon);
            builder.append(", paymentOnHoldNotificationText=");
            builder.append(this.paymentOnHoldNotificationText);
            builder.append(", paymentOnHoldNotificationBackgroundColor=");
            builder.append(this.paymentOnHoldNotificationBackgroundColor);
            builder.append(", wantToLearnMoreHeader=");
            builder.append(this.wantToLearnMoreHeader);
            builder.append(", termsAndConditionsIconResId=");
            builder.append(this.termsAndConditionsIconResId);
            builder.append(", termsAndConditionsText=");
            builder.append(this.termsAndConditionsText);
            builder.append(", termsAndConditionsEndIconResId=");
            builder.append(this.termsAndConditionsEndIconResId);
            builder.append(", visitOurHelpCenterStartIconResId=");
            builder.append(this.visitOurHelpCenterStartIconResId);
            builder.append(", visitOurHelpCenterText=");
            builder.append(this.visitOurHelpCenterText);
            builder.append(", visitOurHelpCenterEndIconResId=");
            builder.append(this.visitOurHelpCenterEndIconResId);
            builder.append(", tertiaryButtonText=");
            builder.append(this.tertiaryButtonText);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final int getVisitOurHelpCenterEndIconResId() {
            return this.visitOurHelpCenterEndIconResId;
        }

        @Override
        public final int getVisitOurHelpCenterStartIconResId() {
            return this.visitOurHelpCenterStartIconResId;
        }

        @Override
        public final String getVisitOurHelpCenterText() {
            return this.visitOurHelpCenterText;
        }

        @Override
        public final String getWantToLearnMoreHeader() {
            return this.wantToLearnMoreHeader;
        }
    }
}
