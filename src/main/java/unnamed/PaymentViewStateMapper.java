/*
 * Static mappers that turn payment data into view state. A payment-method DTO plus card details
 * and configuration becomes a USPaymentMethodViewModel, which can be copied with a balance and
 * then wrapped with an inline banner for its list row type. Transaction details become Receipt
 * objects with formatted amounts, dates and addresses. Strings, the Android Context and static or
 * dynamic configuration are fetched from the Koin root scope at call time, so a started Koin
 * global context is needed before any method runs. The methods keep no shared state; each call
 * works only on its arguments and those lookups.
 */
package unnamed;

import android.content.Context;

import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.fireblade.presentation.uspayments.model.ItemViewType;
import com.shell.sitibv.motorist.america.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.StringsKt;
import org.koin.core.context.GlobalContext;

public final class PaymentViewStateMapper {
    /**
     * Picks at most one inline banner by the row type's ordinal and returns the model wrapped with
     * it. Within each type the checks form a priority chain, so only the first matching condition
     * produces a banner; for example, in type 0 a model that is both disabled and blocked gets
     * only the disabled banner.
     */
    public static USPaymentMethodItem toItemState(USPaymentMethodViewModel model, ItemViewType type, Integer amount,
            USPaymentsMode mode, int defaults) {
        InlineNotificationData banner = null;
        // Bit 2 of defaults drops the passed amount and bit 4 drops the mode, so later code sees
        // null for them.
        if ((defaults & 2) != 0) {
            amount = null;
        }
        if ((defaults & 4) != 0) {
            mode = null;
        }
        GiftCardBannerFactory giftCardBannerFactory = GiftCardBannerFactory.INSTANCE;
        boolean isDisabled = model.isDisabled;
        switch (type.ordinal()) {
            case 0: {
                // The StringResolver is resolved lazily from the Koin root scope, so no lookup
                // happens when no branch needs a string.
                LazyValue strings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(StringResolver.class), null, null));
                Boolean yes = Boolean.TRUE;
                // Nullable Boolean flags are compared against TRUE, so a null flag counts as not
                // set. The car-wash ban is checked first and outranks every later condition.
                if (Preconditions3.areEqual(model.isBannedForCarWashSubscriptions, yes)) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.car_wash_buy_confirmation_not_available_payment);
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.GREY, true, false);
                } else if (isDisabled) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.payments_transaction_disabled_payment_method_banner_short);
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.RED, true, false);
                } else if (model.blocked) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.payments_transaction_expired_card_banner);
                    // The third banner flag is true here only in a car-wash buying flow; a null
                    // mode, including one dropped by defaults, gives false.
                    boolean carWashFlow = mode != null && mode.isCarWashBuyingFlow();
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.RED, carWashFlow, false);
                } else if (Preconditions3.areEqual(model.isInvalidForCarWashSubscriptions, yes)) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.select_payment_method_invalid_error);
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.RED, true, false);
                } else if (Preconditions3.areEqual(model.isCarWashSubscriptionPaymentRetry, yes)) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.select_payment_method_retry_error);
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.GREY, true, false);
                } else if (Preconditions3.areEqual(model.isBimEnrollmentPendingState, yes)) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.payments_spay_enrollment_pending_error_banner);
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.RED, false, false);
                } else if (model.isEGift()
                        && model.balanceState == USPaymentsBalanceState.NO_SUFFICIENT_FUNDS) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.eGiftCards_payment_balance_error);
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.RED, false, false);
                }
                break;
            }
            // Type ordinal 1: disabled wins over isBlockedByFR, which wins over the
            // method-specific banners for card on file and e-gift.
            case 1: {
                USPaymentMethodEnum paymentMethod = model.paymentMethodEnum;
                LazyValue strings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(StringResolver.class), null, null));
                if (isDisabled) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.payments_transaction_disabled_payment_method_banner_short);
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.RED, true, false);
                } else if (model.isBlockedByFR) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.add_payment_shell_method_banner);
                    banner = new InlineNotificationData(message,
                            ShellInlineNotification.InlineNotificationTypeBackground.GREY, false, false);
                } else if (paymentMethod == USPaymentMethodEnum.CARD_ON_FILE) {
                    String message = ((StringResolver) strings.getValue())
                            .getString(R.string.payments_method_cof_availability_message);
                    // The card-on-file message may be blank; a blank or whitespace-only string
                    // produces no banner at all rather than an empty one.
                    if (StringsKt.trim((CharSequence) message).toString().length() > 0) {
                        banner = new InlineNotificationData(message,
                                ShellInlineNotification.InlineNotificationTypeBackground.GREY, false, false);
                    }
                } else if (paymentMethod == USPaymentMethodEnum.E_GIFT) {
                    // The amount is passed through as received, so it is null when the caller gave
                    // none or bit 2 of defaults dropped it.
                    banner = giftCardBannerFactory.buildGiftCardBanner(amount);
                }
                break;
            }
            // Type ordinal 2 gives a gift-card banner only to the new-payment-method row; every
            // other method keeps a null banner.
            case 2:
                switch (model.paymentMethodEnum) {
                    case NEW_PAYMENT_METHOD:
                        banner = giftCardBannerFactory.buildGiftCardBanner(amount);
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Any other type ordinal raises NoWhenBranchMatchedException instead of returning
                // an item without a banner.
                throw new NoWhenBranchMatchedException();
        }
        // This version's item has no selectable flag; its third field marks the loader row, never a mapped method.
        return new USPaymentMethodItem(model, banner, false);
    }

    /**
     * A null balance is treated as no usable funds: the state is forced to NO_SUFFICIENT_FUNDS and
     * the display text becomes a dash, whatever state was passed. A non-null balance is formatted
     * and the given state is kept.
     */
    public static final USPaymentMethodViewModel withBalance(USPaymentMethodViewModel model, Double balance,
            USPaymentsBalanceState state) {
        USPaymentsBalanceState balanceState = balance == null ? USPaymentsBalanceState.NO_SUFFICIENT_FUNDS : state;
        String formattedBalance = balance == null ? "-" : AmountFormatter.formatWithPrefix$default(balance.doubleValue(), null, 6);
        return USPaymentMethodViewModel.copy(model, formattedBalance, false, balance, balanceState, 524271);
    }

    /**
     * Builds the payment-method view model from a DTO, its card, its details payload and
     * configuration. The low six bits of defaults replace, in order, isSelected, cardMaskText,
     * hideFuelRewards, needsRetry, carWashUnavailable and invalid with false, an empty string,
     * false, null, null and null; for example defaults 3 gives an unselected item with an empty
     * mask.
     */
    public static USPaymentMethodViewModel toPaymentItem$default(PaymentMethodDto paymentMethodDto, boolean isSelected,
            String cardMaskText, boolean hideFuelRewards, Boolean needsRetry, Boolean carWashUnavailable,
            Boolean invalid, int defaults) {
        boolean selected = (defaults & 1) != 0 ? false : isSelected;
        String maskText = (defaults & 2) != 0 ? "" : cardMaskText;
        boolean skipFuelRewards = (defaults & 4) != 0 ? false : hideFuelRewards;
        Boolean retry = (defaults & 8) != 0 ? null : needsRetry;
        Boolean carWash = (defaults & 16) != 0 ? null : carWashUnavailable;
        Boolean invalidMethod = (defaults & 32) != 0 ? null : invalid;
        // One resource helper supplies both the fallback title label and the icon below.
        PaymentMethodResources paymentLabelFormatter = new PaymentMethodResources();
        GiftCardBannerFactory giftCardBannerFactory = GiftCardBannerFactory.INSTANCE;
        // details may hold a token or an enrollment payload; its concrete type is checked with
        // instanceof before any field is read.
        SerializableMarker isSubsidized = paymentMethodDto.details;
        PaymentCardDto card = paymentMethodDto.card;
        USPaymentMethodEnum paymentMethodEnum = paymentMethodDto.paymentMethodEnum;
        String title;
        // The title is chosen by enum ordinal only when a card is attached; without one the
        // generic label for the method is used.
        if (card != null) {
            String lastDigits = card.lastFour;
            String cardType = card.brandName;
            switch (paymentMethodEnum.ordinal()) {
                case 6:
                case 4:
                case 0:
                    // Example: brand text Brand, mask ** and last four 1234 give Brand **1234;
                    // with the default empty mask the result is Brand 1234. String.format prints a
                    // null argument as null.
                    title = String.format("%s %s%s", Arrays.copyOf(new Object[]{cardType, maskText, lastDigits}, 3));
                    break;
                case 2:
                case 3:
                    title = paymentLabelFormatter.getPaymentMethodLabel(paymentMethodEnum);
                    break;
                case 5:
                case 8: {
                    PaymentTokenModel token = isSubsidized instanceof PaymentTokenModel
                            ? (PaymentTokenModel) isSubsidized
                            : null;
                    // Here the mask comes from a string resource via a Context looked up lazily in
                    // the Koin root scope, not from cardMaskText.
                    LazyValue context = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
                    // This version's token payload carries no card brand, so the card's own brand stays.
                    title = String.format("%s %s%s", Arrays.copyOf(new Object[]{cardType,
                            ((Context) context.getValue()).getString(R.string.payments_transaction_confirm_card_mask),
                            lastDigits}, 3));
                    break;
                }
                case 1:
                    // Ordinal 1 shows the card's secondary display text as the title, which may be
                    // null and is then handled below.
                    title = card.secondaryDisplayText;
                    break;
                default:
                    // The fallback joins main display text and last four with one space, e.g. Card
                    // and 1234 give Card 1234.
                    title = String.format("%s %s", Arrays.copyOf(new Object[]{card.mainDisplayText, card.lastFour}, 2));
                    break;
            }
            // A null title from any branch falls back to the generic label for the method, so a
            // card with missing text still gets one.
            if (title == null) {
                title = paymentLabelFormatter.getPaymentMethodLabel(paymentMethodEnum);
            }
        } else {
            title = paymentLabelFormatter.getPaymentMethodLabel(paymentMethodEnum);
        }
        // The card issuer id becomes the name, with an empty string when there is no card or no
        // id.
        String cardName = card != null ? card.cardIssuerId : null;
        String name = cardName == null ? "" : cardName;
        // The card's last four overrides the passed mask text for the view model's mask field.
        // This runs after the title is built, so the title still used the original mask; with no
        // card or no digits, the passed or defaulted mask remains.
        if (card != null) {
            String lastDigits = card.lastFour;
            if (lastDigits != null) {
                maskText = lastDigits;
            }
        }
        String expiry;
        // Expiry starts as the card's secondary display text; only ordinal 6 reformats it to
        // MM/yy.
        if (card != null) {
            expiry = card.secondaryDisplayText;
            if (paymentMethodEnum.ordinal() == 6) {
                // Non-blank text is parsed with a pattern whose trailing Z is matched literally,
                // then reformatted to MM/yy; a parse failure leaves expiry empty.
                if (!StringsKt.isBlank(expiry)) {
                    DateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    try {
                        Date date = parser.parse(expiry);
                        expiry = new SimpleDateFormat("MM/yy").format(date);
                    } catch (Exception e) {
                        expiry = "";
                    }
                } else {
                    // Blank text falls back to formatting the card's expiration date; any
                    // exception leaves expiry empty.
                    try {
                        expiry = new SimpleDateFormat("MM/yy").format(card.expirationDate);
                    } catch (Exception e) {
                        expiry = "";
                    }
                }
            }
            // Cards of other ordinals with no secondary text also end with an empty expiry rather
            // than null.
            if (expiry == null) {
                expiry = "";
            }
        } else {
            expiry = "";
        }
        String userPaymentSourceId = card != null ? card.paymentSourceId : null;
        String paymentImage = card != null ? card.cardImageUrl : null;
        int iconRes = paymentLabelFormatter.getPaymentMethodIcon(paymentMethodEnum);
        // Dynamic configuration is looked up on every call; its list of disabled config ids
        // decides whether this method is disabled.
        Payments payments = ((DynamicConfigurationContract) giftCardBannerFactory.getKoin().getScopeRegistry().getRootScope()
                        .get(JvmClassMappingKt.getKotlinClass(DynamicConfigurationContract.class), null, null))
                .getPayments();
        List<String> disabledPaymentMethods;
        // A missing payments section or missing list means the method is not disabled.
        boolean isDisabled = payments != null && (disabledPaymentMethods = payments.getDisabledPaymentMethods()) != null
                && disabledPaymentMethods.contains(paymentMethodEnum.getConfigId());
        Date expiryDate;
        boolean expired;
        // Expired only when the card has an expiration date strictly before the current time; no
        // card or no date counts as not expired.
        if (card != null && (expiryDate = card.expirationDate) != null) {
            expired = expiryDate.before(new Date());
        } else {
            expired = false;
        }
        // The three listed enum values cannot be removed; every other method can.
        boolean removable = paymentMethodEnum != USPaymentMethodEnum.GOOGLE_PAY
                && paymentMethodEnum != USPaymentMethodEnum.SAMSUNG
                && paymentMethodEnum != USPaymentMethodEnum.NO_VALID_PAYMENT_METHOD;
        boolean showFuelRewards = false;
        // Fuel rewards show only when the caller does not skip them, the static loyalty scheme is
        // FUEL_REWARDS and the method is one of the three listed kinds.
        if (!skipFuelRewards) {
            Loyalty loyalty = ((StaticConfigurationContract) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    (ResultSupplier<Object>) () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null)).getValue()).getLoyalty();
            if ((loyalty != null ? loyalty.getScheme() : null) == ConfigLoyaltyScheme.FUEL_REWARDS
                    && (paymentMethodEnum == USPaymentMethodEnum.BIM
                    || paymentMethodEnum == USPaymentMethodEnum.SHELL_BRANDED
                    || paymentMethodEnum == USPaymentMethodEnum.CITI_APPLY_AND_BUY)) {
                showFuelRewards = true;
            }
        }
        // Enrollment is pending only when details is a UsPaymentsBimPayload whose
        // direct-enrollment status is PENDING; any other details give false.
        Boolean enrollmentPending = isSubsidized instanceof UsPaymentsBimPayload
                && ((UsPaymentsBimPayload) isSubsidized).buyDirectEnrollmentStatus == BimEnrollmentState.PENDING;
        boolean isDefaultPaymentFlag = paymentMethodDto.requiresPin;
        USPaymentMethodEnum paymentMethodEnum2 = paymentMethodDto.paymentMethodEnum;
        return new USPaymentMethodViewModel(paymentMethodEnum2, title, name, maskText, expiry, userPaymentSourceId,
                paymentImage, iconRes, selected, isDisabled, expired, isDefaultPaymentFlag, removable,
                showFuelRewards, retry, carWash, invalidMethod, enrollmentPending, 1581056);
    }

    /**
     * Turns payment details into a Receipt. The first item whose posCode and
     * paymentSystemProductCode both equal 102 drives a detailed receipt with address, date, time,
     * fee lines, status amount and balance; with no such item a short receipt holds only the
     * total, messages, state and a tax-exempt flag.
     */
    public static final Receipt toDetailState(PaymentDetailsModel details) {
        List<CartItemSummary> items = details.items;
        CartItemSummary financingItem = null;
        for (CartItemSummary item : items) {
            // Both codes must match; an item matching only one is skipped, and the loop stops at
            // the first full match.
            if (Preconditions3.areEqual(item.posCode, "102") && Preconditions3.areEqual(item.paymentSystemProductCode, "102")) {
                financingItem = item;
                break;
            }
        }
        double total = details.total;
        StoreAddress address = details.address;
        Receipt receipt;
        if (financingItem != null) {
            // The fifth address field is an empty string; the layout comes from the address format
            // in static configuration.
            Address infoLines = new Address(address.addressLine, address.city, address.zipCode,
                    address.state, "");
            String formattedAddress = AddressFormatter.INSTANCE.format(((StaticConfigurationContract) LazyFactory
                    .lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null))
                    .getValue()).getGeneralSettings().getAddressFormat(), infoLines);
            PaymentDateFormatter paymentDateFormatter = PaymentDateFormatter.INSTANCE;
            Date date = details.date;
            String formattedDate = paymentDateFormatter.formatTransactionDate(date, false);
            String formattedTime = PaymentDateFormatter.formatDate(date, "HH:mm");
            USPaymentMethodEnum paymentMethod = details.paymentMethod;
            // A missing payment method is shown as UNKNOWN, so this receipt always carries a
            // method model, unlike toReceiptState.
            USPaymentMethodViewModel paymentMethodModel = paymentDateFormatter.createPaymentMethod(
                    paymentMethod == null ? USPaymentMethodEnum.UNKNOWN : paymentMethod,
                    details.cardIssuer, details.cardNumber);
            // The amount text is String.valueOf of the item amount, e.g. 12.5 becomes 12.5, not a
            // formatted currency string.
            String amount = String.valueOf(financingItem.amount);
            String formattedTotal = AmountFormatter.formatWithPrefix$default(total, null, 6);
            ItemDetailsModel priceType = financingItem.priceType;
            Date priceDate;
            String formattedPriceDate;
            // The price date is shown only when the price type exists, is active and has a date;
            // otherwise the fee line gets null.
            if (priceType != null && priceType.isActive && (priceDate = priceType.date) != null) {
                formattedPriceDate = paymentDateFormatter.formatTransactionDate(priceDate, false);
            } else {
                formattedPriceDate = null;
            }
            String number = priceType != null ? priceType.number : null;
            List feeLines = ListUtils.listOf(new FeeLine(formattedPriceDate, financingItem.itemDescription, number));
            FeeSummary fees = new FeeSummary(amount, financingItem.formattedTotal, formattedTotal, "", false, feeLines);
            double fee = details.fee;
            // The fee is the only amount here formatted with a dash prefix; the others pass null.
            String feeAmount = AmountFormatter.formatWithPrefix$default(fee, "-", 2);
            String formattedAmount = details.formattedAmount;
            // A preformatted amount wins; only when it is null is the raw amount formatted.
            StatusMessage statusMessage = new StatusMessage(formattedAmount == null
                    ? AmountFormatter.formatWithPrefix$default(details.rawAmount, null, 6)
                    : formattedAmount);
            // Only a strictly positive fee sets the fee flag; zero gives false.
            boolean hasFee = fee > 0.0;
            Number balance = details.balance;
            String formattedBalance = balance != null ? AmountFormatter.formatWithPrefix$default(balance.doubleValue(), null, 6) : null;
            receipt = new Receipt(false, details.receiptId, details.total, details.formattedTotal, feeAmount,
                    details.formattedTax, null, null, details.stationName, formattedAddress, null, formattedDate,
                    formattedTime, null, fees, null, statusMessage, paymentMethodModel, false, hasFee, null, true,
                    null, null, formattedBalance);
        } else {
            String formattedTotal = AmountFormatter.formatWithPrefix$default(total, null, 6);
            String state = address.state;
            boolean hasTaxExempt = false;
            // Tax-exempt is true as soon as any item is exempt; an empty list gives false.
            if (!items.isEmpty()) {
                for (CartItemSummary item : items) {
                    if (item.isTaxExempt) {
                        hasTaxExempt = true;
                        break;
                    }
                }
            }
            Boolean taxExempt = hasTaxExempt;
            receipt = new Receipt(true, details.receiptId, details.total, formattedTotal, null, null,
                    details.messages, state, null, null, null, null, null, null, null, null, null, null, false,
                    false, taxExempt, false, null, null, null);
        }
        return receipt;
    }

    /**
     * Builds a full Receipt from a transaction: totals, discount and tax are formatted, the
     * address is laid out by the configured format, each line item becomes a receipt line, and
     * delivery, discount and basket data become summaries only when present.
     */
    public static final Receipt toReceiptState(UsPaymentTransaction transaction) {
        String formattedTotal = AmountFormatter.formatWithPrefix$default(transaction.totalAmount, null, 6);
        double discount = transaction.discountAmount;
        String formattedDiscount = AmountFormatter.formatWithPrefix$default(discount, null, 6);
        String formattedTax = AmountFormatter.formatWithPrefix$default(transaction.taxAmount, null, 6);
        Address infoLines = new Address(transaction.addressLine, transaction.city,
                transaction.zipCode, transaction.state, "");
        String formattedAddress = AddressFormatter.INSTANCE.format(((StaticConfigurationContract) LazyFactory
                .lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null))
                .getValue()).getGeneralSettings().getAddressFormat(), infoLines);
        Date date = transaction.date;
        String formattedDate;
        try {
            Locale locale = Locale.getDefault();
            // The date uses the default locale with a literal at between date and time; any
            // exception while formatting yields an empty string.
            formattedDate = new SimpleDateFormat("MM/dd/yyyy 'at' HH:mm", locale).format(date);
        } catch (Exception e) {
            formattedDate = "";
        }
        Iterable<CaboLineItem> lineItems = transaction.caboLineItems;
        // The list is presized from the line-item count; each item maps to exactly one receipt
        // line, in the same order.
        ArrayList<CaboReceiptLine> receiptLines = new ArrayList<>(CollectionUtils.size(lineItems));
        for (CaboLineItem item : lineItems) {
            double itemDiscount = item.discount;
            // Quantity and UPC are shown with String.valueOf, money fields go through the amount
            // formatter, and the discount flag is set only for a strictly positive item discount.
            receiptLines.add(new CaboReceiptLine(item.name, item.grade, String.valueOf(item.quantity),
                    AmountFormatter.formatWithPrefix$default(item.unitPrice, null, 6), String.valueOf(item.upc),
                    AmountFormatter.formatWithPrefix$default(item.amount, null, 6), AmountFormatter.formatWithPrefix$default(itemDiscount, null, 6),
                    AmountFormatter.formatWithPrefix$default(item.total, null, 6), itemDiscount > 0.0));
        }
        FeeModel deliveryInfo = transaction.deliveryInfo;
        FeeSummary deliverySummary;
        // No delivery info gives a null summary; otherwise each fee line is copied field by field
        // and the flag is set only when the total is above zero.
        if (deliveryInfo != null) {
            double deliveryTotal = deliveryInfo.total;
            Iterable<FeeLineModel> lines = deliveryInfo.lines;
            ArrayList<FeeLine> feeLines = new ArrayList<>(CollectionUtils.size(lines));
            for (FeeLineModel line : lines) {
                feeLines.add(new FeeLine(line.date, line.description, line.number));
            }
            deliverySummary = new FeeSummary(String.valueOf(deliveryInfo.count),
                    AmountFormatter.formatWithPrefix$default(deliveryInfo.unitPrice, null, 6),
                    AmountFormatter.formatWithPrefix$default(deliveryInfo.subtotal, null, 6),
                    AmountFormatter.formatWithPrefix$default(deliveryTotal, null, 6), deliveryTotal > 0.0, feeLines);
        } else {
            deliverySummary = null;
        }
        MeasureModel discountInfo = transaction.discountInfo;
        MeasureSummary discountSummary;
        // No discount info gives a null summary; the flag is set only when the discount value is
        // above zero.
        if (discountInfo != null) {
            double discountValue = discountInfo.discount;
            discountSummary = new MeasureSummary(String.valueOf(discountInfo.count),
                    AmountFormatter.formatWithPrefix$default(discountInfo.amount, null, 6),
                    AmountFormatter.formatWithPrefix$default(discountInfo.tax, null, 6), discountValue > 0.0,
                    AmountFormatter.formatWithPrefix$default(discountValue, null, 6));
        } else {
            discountSummary = null;
        }
        RewardModel basketDetails = transaction.basketDetails;
        StatusMessage rewardMessage;
        // Only the basket amount feeds the reward message; without basket details it stays null.
        if (basketDetails != null) {
            rewardMessage = new StatusMessage(AmountFormatter.formatWithPrefix$default(basketDetails.amount, null, 6));
        } else {
            rewardMessage = null;
        }
        USPaymentMethodEnum paymentMethod = transaction.paymentMethod;
        // Without a payment method the receipt's method model is null rather than UNKNOWN.
        USPaymentMethodViewModel paymentMethodModel = paymentMethod != null
                ? PaymentDateFormatter.INSTANCE.createPaymentMethod(paymentMethod, transaction.cardIssuer,
                        transaction.cardNumber)
                : null;
        // The discount flag uses the transaction-level discount and is set only when it is
        // strictly positive.
        boolean hasDiscount = discount > 0.0;
        return new Receipt(false, transaction.receiptId, transaction.totalAmount, formattedTotal, formattedDiscount,
                formattedTax, null, null, transaction.stationName, formattedAddress, transaction.auditNumber,
                formattedDate, null, receiptLines, deliverySummary, discountSummary, rewardMessage,
                paymentMethodModel, hasDiscount, false, null, false, transaction.receiptOrder,
                transaction.taxDetails, null);
    }

    /**
     * Returns the first item whose productCode is exactly 102, skipping null codes; returns null
     * when none matches or the list is empty.
     */
    public static final TransactionItem findFinancingItem(TransactionDetails details) {
        for (TransactionItem item : details.items) {
            String productCode = item.productCode;
            if (productCode != null && productCode.equals("102")) {
                return item;
            }
        }
        return null;
    }
}
