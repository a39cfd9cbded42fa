/*
 * Maps the TransactionsAndReceiptsDetailParam given at construction into one
 * TransactionDetailViewModel and publishes it as the ReceiptDetailsViewState content in
 * mutableUiState, which the screen reads through uiStateFlow. All text comes from
 * ReceiptDetailsHelper.stringResolver(), the date and time from a data-source lookup of the
 * transaction timestamp, and the item rows from the sorted item list. The savings rows come from
 * summing CAA-coded entries against the total, and the two footer warnings from whether items are
 * fuel. Until onViewReady runs, and always when receipt is null, the state content stays null.
 * Back navigation goes through navigator.
 */
package com.telnono.fireblade.presentation.receipts.detail;

import unnamed.CollectionUtils;
import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailPaymentMethodEnum;
import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailSavingsItemsTypes;
import com.shell.sitibv.motorist.america.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.channels.BufferOverflow;

import org.joda.time.base.BaseDateTime;
import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.CollectionJoiner;
import unnamed.CurrencyFormatter;
import unnamed.DeviceClockSource;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.ReceiptDetailActivityHelper;
import unnamed.ReceiptDetailsHelper;
import unnamed.ReceiptDetailsViewState;
import unnamed.ReceiptItem;
import unnamed.ReceiptItemSorter;
import unnamed.SavingsItem;
import unnamed.SelectBuilder;
import unnamed.Splitter;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.TransactionDetailViewModel;
import unnamed.TransactionItemViewModel;
import unnamed.TransactionsAndReceiptsDetailParam;
import unnamed.UiStateFlow;

/**
 * Builds the whole receipt detail content once its screen is ready (onViewReady, which the screen's
 * base calls) from the transaction the screen was opened with.
 */
public final class ReceiptDetailsViewModel extends BaseRouterFragment<ReceiptDetailActivityHelper> {
    /**
     * Nullable; when null, onViewReady builds nothing and the state keeps its null content.
     */
    public final TransactionsAndReceiptsDetailParam receipt;
    public final ReceiptDetailActivityHelper navigator;
    public final MutableUiState<ReceiptDetailsViewState> mutableUiState;
    public final UiStateFlow<ReceiptDetailsViewState> uiStateFlow;
    public final EventChannel<ReceiptDetailsState> eventChannel;
    public final EventFlow<ReceiptDetailsState> eventFlow;

    public ReceiptDetailsViewModel(TransactionsAndReceiptsDetailParam receipt, ReceiptDetailActivityHelper navigator,
            ReceiptDetailActivityHelper routerProvider, SelectBuilder dependencies) {
        super(routerProvider, dependencies);
        this.receipt = receipt;
        this.navigator = navigator;
        mutableUiState = StateFlowFactory.create(new ReceiptDetailsViewState(null));
        uiStateFlow = new UiStateFlow<>(mutableUiState);
        // One-slot channel that drops the oldest pending value rather than suspending a sender.
        eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        eventFlow = new EventFlow<>(eventChannel.getFlow());
    }

    @Override
    public final void onViewReady() {
        TransactionsAndReceiptsDetailParam receiptDetails = receipt;
        if (receiptDetails != null) {
            LazyValue stringResolverLazy = ReceiptDetailsHelper.stringResolverLazy;
            Number timestamp = receiptDetails.transactionDate;
            BaseDateTime dateTime;
            // A null timestamp gives a null dateTime, which makes both date and time null below.
            if (timestamp != null) {
                long longValue = timestamp.longValue();
                dateTime = ReceiptDetailsHelper.dataSourceLazy.getValue().findById(longValue);
            } else {
                dateTime = null;
            }
            Double totalSavings = receiptDetails.totalSavingsAmountUnformatted;
            // Total savings is formatted only when present; whether it is null also sets
            // hasFormattedTotal further down.
            String formattedTotal = totalSavings != null ? CurrencyFormatter.INSTANCE.formatPrice(totalSavings) : null;
            String title = ReceiptDetailsHelper.stringResolver().resolve(R.string.receipt_details_title);
            String date;
            if (dateTime != null) {
                // Both formats use the default locale and the JVM's default time zone, so the same
                // millis can show a different day or hour on another device; the date has
                // zero-padded year/month/day fields and the time uses the 24-hour clock.
                DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                date = dateFormat.format(new Date(dateTime.getMillis()));
            } else {
                date = null;
            }
            String time;
            if (dateTime != null) {
                DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                time = timeFormat.format(new Date(dateTime.getMillis()));
            } else {
                time = null;
            }
            // The transaction id is the single argument of the resource's format text.
            String transactionId = String.format(ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.transactions_receipts_detail_transactionid),
                    Arrays.copyOf(new Object[]{receiptDetails.transactionId}, 1));
            String paymentBanner = ReceiptDetailsHelper.stringResolver().resolve(R.string.receipt_details_payment_banner);
            TransactionsAndReceiptsDetailPaymentMethodEnum creditCard = TransactionsAndReceiptsDetailPaymentMethodEnum.CREDIT_CARD;
            TransactionsAndReceiptsDetailPaymentMethodEnum paymentMethod = receiptDetails.paymentMethod;
            // Only CREDIT_CARD gets the generic card icon and the credit/debit label; any other
            // method, including null, gets the cash icon and label.
            int paymentIcon = paymentMethod == creditCard ? R.drawable.ic_paymentmarks_generic
                    : R.drawable.ic_paymentmarks_money_america;
            StringResolver stringResolver;
            int paymentLabelRes;
            if (paymentMethod == creditCard) {
                stringResolver = ReceiptDetailsHelper.stringResolver();
                paymentLabelRes = R.string.transactions_receipts_detail_credit_debit;
            } else {
                stringResolver = ReceiptDetailsHelper.stringResolver();
                paymentLabelRes = R.string.transactions_receipts_detail_cash;
            }
            String paymentLabel = stringResolver.resolve(paymentLabelRes);
            String purchasedTitle = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.transactions_receipts_detail_items_purchased);
            List receiptItems = receiptDetails.itemsInTransactions;
            ArrayList purchaseItems;
            if (receiptItems != null) {
                // Rows follow ReceiptItemSorter's order, not the order the items arrived in; the
                // list is presized from the sorted collection's size.
                Iterable sortedList = CollectionJoiner.sortedWith(receiptItems, new ReceiptItemSorter<>());
                int count = CollectionUtils.collectionSizeOrDefault(sortedList);
                purchaseItems = new ArrayList<>(count);
                for (ReceiptItem item : (Iterable<ReceiptItem>) sortedList) {
                    boolean hasSavings;
                    // A line counts as a saving unless its saving text is missing or exactly "0"
                    // or "0.00"; the test is on the exact text, so "1.25" is a saving and "0.00"
                    // is not.
                    if (item != null) {
                        String savings = item.itemSaving;
                        hasSavings = savings != null && !savings.equals("0") && !savings.equals("0.00");
                    } else {
                        hasSavings = false;
                    }
                    String description;
                    // Fuel lines build their text from the fuel format with the liters to three
                    // decimals and the name; null liters print as "0.000" and a null name as empty
                    // text, so 12.5 liters of "Regular" passes "12.500" and "Regular".
                    // String.format without a locale uses the default locale, so the decimal mark
                    // may be a comma.
                    if (item != null && item.hasLiters()) {
                        String fuelFormat = ReceiptDetailsHelper.stringResolver()
                                .resolve(R.string.transactions_receipts_detail_fuel);
                        Number quantity = item.liters;
                        if (quantity == null) {
                            quantity = 0;
                        }
                        String formattedQuantity = String.format("%.3f",
                                Arrays.copyOf(new Object[]{Float.valueOf(quantity.floatValue())}, 1));
                        String name = item.itemDesc;
                        if (name == null) {
                            name = "";
                        }
                        description = String.format(fuelFormat, Arrays.copyOf(new Object[]{formattedQuantity, name}, 2));
                    } else {
                        // Non-fuel lines use itemDesc as it is, which may be null.
                        description = item != null ? item.itemDesc : null;
                    }
                    String savings;
                    String formattedSaving;
                    // No saving text means both the formatted saving and its label stay null.
                    if (item != null && (savings = item.itemSaving) != null) {
                        formattedSaving = CurrencyFormatter.format(savings);
                    } else {
                        formattedSaving = null;
                    }
                    // The price-per-liter label and value exist only for fuel lines; a missing
                    // unitPrice there becomes empty text instead of null, so a fuel row always has
                    // a value, and 3.4 shows as "3.400".
                    String priceLabel = item != null && item.hasLiters()
                            ? ReceiptDetailsHelper.stringResolver()
                            .resolve(R.string.transactions_receipts_detail_price_liter)
                            : null;
                    String pricePerLiter;
                    if (item != null && item.hasLiters()) {
                        String formattedPrice = item.unitPrice != null ? String.format("%.3f", item.unitPrice) : null;
                        pricePerLiter = formattedPrice == null ? "" : formattedPrice;
                    } else {
                        pricePerLiter = null;
                    }
                    String savingsLabel = item != null && item.itemSaving != null
                            ? ReceiptDetailsHelper.stringResolver()
                            .resolve(R.string.transactions_receipts_detail_savings)
                            : null;
                    Double amount;
                    if (item != null) {
                        amount = item.itemTotal;
                    } else {
                        amount = null;
                    }
                    // The line total is rounded to two decimals and put into the currency format;
                    // a null item or total shows as "0.00", and 45.5 becomes "45.50" before the
                    // currency text wraps it.
                    String formattedAmount = String.format(ReceiptDetailsHelper.stringResolver()
                            .resolve(R.string.currency_format),
                            Arrays.copyOf(new Object[]{String.format("%.2f",
                            Arrays.copyOf(new Object[]{Double.valueOf(amount != null ? amount.doubleValue() : 0.0)}, 1))}, 1));
                    // Every element of the sorted list adds one row, null elements included, so
                    // purchaseItems has the same size as the item list.
                    purchaseItems.add(new TransactionItemViewModel(description, formattedSaving, formattedAmount, priceLabel,
                            pricePerLiter, savingsLabel, hasSavings));
                }
            } else {
                // A missing item list gives null rows rather than an empty list.
                purchaseItems = null;
            }
            String earningsTitle = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.transactions_receipts_detail_earnings_savings);
            String baseMilesLabel = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.transactions_receipts_detail_base_miles_earned);
            Integer baseMiles = receiptDetails.baseAirmilesEarnings;
            String baseMilesValue;
            // Miles are shown with a plus sign only when positive, so 120 becomes "+120"; zero,
            // negative or missing miles give null.
            if (baseMiles != null && baseMiles.intValue() > 0) {
                baseMilesValue = "+" + baseMiles;
            } else {
                baseMilesValue = null;
            }
            String bonusMilesLabel = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.transactions_receipts_detail_bonus_miles_earned);
            Integer bonusMiles = receiptDetails.bonusAirmilesEarnings;
            String bonusMilesValue;
            if (bonusMiles != null && bonusMiles.intValue() > 0) {
                bonusMilesValue = "+" + bonusMiles;
            } else {
                bonusMilesValue = null;
            }
            // The savings rows list is always created, so it is empty rather than null when
            // nothing qualifies.
            ArrayList savingsItems = new ArrayList<>();
            Iterable savingsEntries = receiptDetails.savings;
            if (savingsEntries != null) {
                double caaTotalSavings = 0.0;
                for (SavingsItem entry : (Iterable<SavingsItem>) savingsEntries) {
                    String code;
                    Double caaAmount;
                    double doubleValue;
                    // Only entries whose code starts with "CAA" and that have an amount add to the
                    // sum; every other entry adds 0.0.
                    if (entry != null && (code = entry.code) != null && Splitter.startsWith(code, "CAA", false)
                            && (caaAmount = entry.amount) != null) {
                        doubleValue = caaAmount;
                    } else {
                        doubleValue = 0.0;
                    }
                    caaTotalSavings += doubleValue;
                }
                // The CAA row appears only when the CAA sum is positive.
                if (caaTotalSavings > 0.0) {
                    savingsItems.add(ReceiptDetailsHelper.savingsItem(TransactionsAndReceiptsDetailSavingsItemsTypes.CAA,
                            caaTotalSavings));
                }
                if (totalSavings != null) {
                    // Whatever is not covered by CAA savings is listed as another saving
                    double otherSavings = totalSavings.doubleValue() - caaTotalSavings;
                    // The other-savings row needs a positive remainder and a non-zero CAA sum: a
                    // total of 5.00 with CAA 3.50 gives rows of 3.50 and 1.50, while a total of
                    // 5.00 with no CAA entries gives no savings rows at all. A null savings list
                    // skips both rows even when a total exists.
                    if (otherSavings > 0.0 && caaTotalSavings != 0.0) {
                        savingsItems.add(ReceiptDetailsHelper.savingsItem(
                                TransactionsAndReceiptsDetailSavingsItemsTypes.ANOTHER, otherSavings));
                    }
                }
            }
            String summaryBannerText = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.receipt_details_summary_banner);
            // True exactly when totalSavingsAmountUnformatted is non-null.
            boolean hasFormattedTotal = formattedTotal != null;
            String summaryDiscountsText = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.receipt_details_discounts_total);
            String subtotalText = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.receipt_details_summary_subtotal);
            String taxText = ReceiptDetailsHelper.stringResolver().resolve(R.string.receipt_details_summary_tax);
            Number milesUsed = receiptDetails.amcRedeemedUnformatted;
            String milesUsedValue;
            // Miles used is shown as a plain number with no plus sign, unlike earned miles.
            if (milesUsed != null) {
                // intValue drops any fraction, so 250.7 miles used shows as "250".
                int intValue = milesUsed.intValue();
                milesUsedValue = String.valueOf(intValue);
            } else {
                milesUsedValue = null;
            }
            String milesUsedLabel = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.receipt_details_summary_miles_used);
            String confirmationNumber = receiptDetails.amcConfirmation;
            // The confirmation line is null when there is no confirmation number.
            String confirmationText = confirmationNumber != null
                    ? String.format(ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.receipt_details_summary_confirmation),
                    Arrays.copyOf(new Object[]{confirmationNumber}, 1)) : null;
            String totalText = ReceiptDetailsHelper.stringResolver().resolve(R.string.receipt_details_summary_total);
            String totalPaidText = ReceiptDetailsHelper.stringResolver()
                    .resolve(R.string.receipt_details_summary_total_paid);
            String thanksFooter = ReceiptDetailsHelper.stringResolver().resolve(R.string.receipt_details_thanks_footer);
            // Shown when at least one item is fuel
            String nonFuelTaxesWarning = null;
            // Each loop skips null elements, like the item mapping above.
            if (receiptItems != null && !receiptItems.isEmpty()) {
                // A mixed list of fuel and non-fuel items sets both warnings, while a list holding
                // only nulls sets neither.
                for (Object item : receiptItems) {
                    if (item != null && ((ReceiptItem) item).hasLiters()) {
                        nonFuelTaxesWarning = ReceiptDetailsHelper.stringResolver()
                                .resolve(R.string.receipt_details_footer_non_fuel_taxes_warning);
                        break;
                    }
                }
            }
            // Shown when at least one item is not fuel
            String carwashCodeWarning = null;
            if (receiptItems != null && !receiptItems.isEmpty()) {
                for (Object item : receiptItems) {
                    if (item != null && !((ReceiptItem) item).hasLiters()) {
                        carwashCodeWarning = ReceiptDetailsHelper.stringResolver()
                                .resolve(R.string.receipt_details_footer_carwash_code_warning);
                        break;
                    }
                }
            }
            // These values go into the content as they arrive, next to the icon, label and
            // formatted total derived from the same fields above.
            TransactionsAndReceiptsDetailPaymentMethodEnum receiptPaymentMethod = receiptDetails.paymentMethod;
            Double receiptTotalSavings = receiptDetails.totalSavingsAmountUnformatted;
            String stationName = receiptDetails.address;
            String stationAddress = receiptDetails.cityAndState;
            String totalPaid = receiptDetails.totalAmount;
            // The constructor takes its many arguments by position, so reordering any of them
            // moves values into the wrong fields without a compile error when the types match.
            TransactionDetailViewModel content = new TransactionDetailViewModel(date, time, stationName, stationAddress,
                    transactionId, receiptPaymentMethod, purchasedTitle, purchaseItems, baseMilesValue, bonusMilesValue,
                    savingsItems, receiptTotalSavings, formattedTotal, receiptDetails.subTotal, receiptDetails.taxAmount, milesUsedValue, confirmationText, title,
                    paymentBanner, paymentIcon, paymentLabel, earningsTitle, baseMilesLabel, bonusMilesLabel,
                    summaryBannerText, hasFormattedTotal, summaryDiscountsText, subtotalText, taxText, totalText,
                    thanksFooter, milesUsedLabel, totalPaidText, totalPaid, nonFuelTaxesWarning, carwashCodeWarning);
            // Each run replaces the whole content, so calling onViewReady again rebuilds it and
            // overwrites the earlier state.
            MutableUiState<ReceiptDetailsViewState> state;
            ReceiptDetailsViewState value;
            // Retry until the new state replaces the one that was read
            do {
                state = this.mutableUiState;
                value = state.getValue();
            } while (!state.compareAndSet(value, new ReceiptDetailsViewState(content)));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back goes through navigator.navigateBack, the navigator given separately from the
        // router.
        navigator.navigateBack();
    }
}
