/*
 * Turns car wash domain data into presentation view models: balance rows, purchasable products,
 * allowed products, history entries and history detail lines, with all user-facing text taken from
 * the CarWashFormatter singleton. buildBalanceItems is the main path for balances. It starts a
 * flat list with a header, adds either an empty-state message or one section per non-empty balance
 * kind (each section a divider row followed by its items), and finally calls applyDividers to mark
 * which car wash rows draw a divider. buildProductList builds purchasable products by
 * concatenating one mapProducts section per product kind, and buildHistoryItem sorts a balance's
 * history newest first before mapping each entry. Several builders take an int mask whose set bits
 * replace the arguments before them with defaults, so the mask decides which passed values
 * survive.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashAllowedProductType;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashAllowedProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashHistoryViewModeCategory;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;
import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconProviderState;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions and no fields of its own, so its methods can be called in any order.
 * List-filling helpers append to the list they are given, and the order of their calls is the
 * order of the rows.
 */
public final class BeaconCarWashItemMapper {

    public static final void addInlineNotification(ArrayList<BeaconCarWashPurchasedProductViewModel> list) {
        // Appends a row of type INLINE_NOTIFICATION that carries only the "subscription already
        // used" text; every other field is null or false. Callers add it directly after the item
        // whose daily limit is reached, so its position matters. When applyDividers later runs,
        // that item is followed by a non-car-wash row and gets no divider.
        list.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_product_subscription_already_used), BeaconCarWashPurchasedProductViewModelType.INLINE_NOTIFICATION, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
    }

    /**
     * Adds one subscription item per entry. An entry is disabled when disableAll is true, or when
     * it has reached its daily limit and disableAtDailyLimit is true. An inline notification follows
     * each entry that has reached its daily limit, whether or not the entry is disabled.
     */
    public static final void addParticipatingStations(ArrayList<BeaconCarWashPurchasedProductViewModel> list, List<BeaconCarWashItem> items, boolean disableAll, boolean disableAtDailyLimit) {
        // Rows are appended in the order of items. An empty items list adds nothing, not even a
        // notification.
        for (BeaconCarWashItem beaconCarWashItem : items) {
            // Mask 44 sets bits 4, 8 and 32, so titleSuffix, showDivider and extraDetailLine are reset
            // to null, false and null. The explicit isDisabled and isSubscriptionType arguments passed
            // here are kept, which marks the item as a subscription.
            list.add(createKesseltronicItem(beaconCarWashItem, CarWashFormatter.INSTANCE.getString(R.string.car_wash_select_participating_stations), "Subscription", null, false, disableAll || (beaconCarWashItem.hasReachedMaxFrequency && disableAtDailyLimit), null, true, 44));
            if (beaconCarWashItem.hasReachedMaxFrequency) {
                addInlineNotification(list);
            }
        }
    }

    // Bits of mask: 4 = isDisabled defaults to false, 8 = title defaults to the store name.
    public static BeaconCarWashPurchasedProductViewModel createSingleWashItem(CarWashCode carWashCode, boolean isDisabled, String title, Integer locationTextRes, int mask) {
        if ((mask & 4) != 0) {
            isDisabled = false;
        }
        if ((mask & 8) != 0) {
            title = carWashCode.storeName;
        }
        Intrinsics.checkNotNullParameter(carWashCode, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        BeaconCarWashPurchasedProductViewModelType beaconCarWashPurchasedProductViewModelType = BeaconCarWashPurchasedProductViewModelType.CAR_WASH;
        // The resource named by locationTextRes must contain a format placeholder for the address.
        // A null locationTextRes throws when it is unboxed.
        String secondaryText = String.format(CarWashFormatter.INSTANCE.getString(locationTextRes.intValue()), Arrays.copyOf(new Object[]{carWashCode.formatAddress()}, 1));
        // The same formatted address is used three times: in the secondary text, in the pop-up
        // details and as the full address.
        String strBuildBalanceDetails = buildBalanceDetails(carWashCode.code, carWashCode.formatAddress(), carWashCode.expiryDate);
        // A missing expiry date leaves the list's expiry field null, while the pop-up details fall
        // back to the receipt text in buildBalanceDetails.
        String expiryDate = carWashCode.expiryDate != null ? CarWashFormatter.INSTANCE.formatDate(carWashCode.expiryDate) : null;
        // Becomes the pop-up title. The title argument is used only as the row's main text.
        String strP97 = CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_single_p97);
        // By argument position, codeId fills the productId slot, the balance-details string
        // becomes the pop-up content, and formatAddress() fills fullAddress. Entries built here
        // use the analytics category "Single washes" and the P97 provider, do not carry a
        // codeTypeId, and are never marked as a subscription or as having reached the daily limit.
        return new BeaconCarWashPurchasedProductViewModel(title, beaconCarWashPurchasedProductViewModelType, carWashCode.code, carWashCode.codeId, null, false, secondaryText, isDisabled, "Single washes", BeaconCarWashPurchasedProductViewModelProvider.P97, strP97, strBuildBalanceDetails, expiryDate, null, false, null, false, carWashCode.formatAddress(), 122896);
    }

    /**
     * Builds three lines joined by newlines: the code prompt, the validity line for the location,
     * and an expiry line. For example, code "A1", location "X" and a null date give the prompt
     * filled with "A1", then the validity text filled with "X", then the receipt expiry text.
     */
    public static final String buildBalanceDetails(String code, String location, Date date) {
        String expiryLine;
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        // Each of the two resources is expected to hold one placeholder; the code and the location
        // are each passed as the only format argument.
        String codeAndLocation = String.format(carWashFormatter.getString(R.string.car_wash_balance_details_code_p97_prompt), Arrays.copyOf(new Object[]{code}, 1)) + "\n" + String.format(carWashFormatter.getString(R.string.car_wash_balance_details_validity), Arrays.copyOf(new Object[]{location}, 1));
        // A known date is shown through formatExpiry. Without one, the user is pointed to the
        // receipt text instead.
        if (date != null) {
            expiryLine = carWashFormatter.formatExpiry(date);
        } else {
            expiryLine = carWashFormatter.getString(R.string.car_wash_balance_details_expiry_receipt);
        }
        return codeAndLocation + "\n" + expiryLine;
    }

    // Bits of mask: 4, 8, 16, 32 and 64 reset titleSuffix, showDivider, isDisabled,
    // extraDetailLine and isSubscriptionType to their defaults.
    public static BeaconCarWashPurchasedProductViewModel createKesseltronicItem(BeaconCarWashItem beaconCarWashItem, String secondaryText, String analyticsCategory, String titleSuffix, boolean showDivider, boolean isDisabled, String extraDetailLine, boolean isSubscriptionType, int mask) {
        if ((mask & 4) != 0) {
            titleSuffix = null;
        }
        if ((mask & 8) != 0) {
            showDivider = false;
        }
        if ((mask & 16) != 0) {
            isDisabled = false;
        }
        if ((mask & 32) != 0) {
            extraDetailLine = null;
        }
        if ((mask & 64) != 0) {
            isSubscriptionType = false;
        }
        // These checks run after the mask handling, so the mask affects only the optional
        // arguments and never the item or secondaryText.
        Intrinsics.checkNotNullParameter(beaconCarWashItem, "<this>");
        Intrinsics.checkNotNullParameter(secondaryText, "secondaryText");
        String strConcat;
        String mainText;
        // The title is joined with titleSuffix by a space only when titleSuffix is non-null and the
        // join gives a result. Otherwise the raw title is used, and a null title becomes the text "null".
        if (titleSuffix == null || (strConcat = beaconCarWashItem.name + " " + titleSuffix) == null) {
            mainText = String.valueOf(beaconCarWashItem.name);
        } else {
            mainText = strConcat;
        }
        BeaconCarWashPurchasedProductViewModelType beaconCarWashPurchasedProductViewModelType = BeaconCarWashPurchasedProductViewModelType.CAR_WASH;
        BeaconCarWashPurchasedProductViewModelProvider beaconCarWashPurchasedProductViewModelProvider = BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS;
        // The visible product name keeps a null name as null. The pop-up title below turns it into
        // an empty string, so the pop-up never shows "null".
        String visibleProductName = beaconCarWashItem.name;
        String popUpTitle = beaconCarWashItem.name;
        if (popUpTitle == null) {
            popUpTitle = "";
        }
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        // The pop-up text is built line by line: the code prompt, then the limit-exceeded line
        // only when the limit is reached, then the participating stations line. The optional
        // extraDetailLine and the expiry line come last, each only when present.
        String popUpContent = String.format(carWashFormatter.getString(R.string.car_wash_balance_details_code_kesseltronic_prompt), Arrays.copyOf(new Object[]{beaconCarWashItem.code}, 1)) + "\n" + (beaconCarWashItem.hasReachedMaxFrequency ? StringUtil.concat(carWashFormatter.getString(R.string.car_wash_balance_limit_exceeded), "\n") : "") + carWashFormatter.getString(R.string.car_wash_balance_details_participating) + (extraDetailLine != null ? "\n".concat(extraDetailLine) : "") + (beaconCarWashItem.expiryDate != null ? "\n".concat(carWashFormatter.formatExpiry(beaconCarWashItem.expiryDate)) : "");
        // The list shows the expiry through formatDate, while the pop-up line above uses
        // formatExpiry. A null expiry gives a null field and no expiry line in the pop-up.
        String strExpiryDate = beaconCarWashItem.expiryDate != null ? carWashFormatter.formatDate(beaconCarWashItem.expiryDate) : null;
        String productName = beaconCarWashItem.name;
        String codeNumber = beaconCarWashItem.code;
        Integer productId = beaconCarWashItem.productId;
        Integer codeTypeId = beaconCarWashItem.codeTypeId;
        // Copied both into the pop-up text decision above and into the model. This lets the view
        // also react to the limit, independently of isDisabled.
        boolean dailyLimitReached = beaconCarWashItem.hasReachedMaxFrequency;
        // By position, this row has type CAR_WASH and the KESSELTRONICS provider, carries
        // productId and codeTypeId from the item, and leaves fullAddress null. The caller's
        // analyticsCategory is stored as given.
        return new BeaconCarWashPurchasedProductViewModel(mainText, beaconCarWashPurchasedProductViewModelType, codeNumber, productId, codeTypeId, showDivider, secondaryText, isDisabled, analyticsCategory, beaconCarWashPurchasedProductViewModelProvider, popUpTitle, popUpContent, strExpiryDate, productName, dailyLimitReached, visibleProductName, isSubscriptionType, null, 131072);
    }

    // Shows a divider under each car wash item that is followed by another car wash item or ends the list.
    public static final void applyDividers(ArrayList<BeaconCarWashPurchasedProductViewModel> list) {
        ArrayList<Unit> results = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
        // The list is walked once with an index kept alongside the iterator. ArrayList.set does
        // not change the list's structure, so replacing elements during the walk does not
        // invalidate the iterator.
        Iterator<BeaconCarWashPurchasedProductViewModel> iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            BeaconCarWashPurchasedProductViewModel item = iterator.next();
            int nextIndex = index + 1;
            BeaconCarWashPurchasedProductViewModelType nextType = null;
            // Guards against the counter wrapping negative after more than Integer.MAX_VALUE
            // elements.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            // For the last row there is no successor, so nextType stays null, which the rule below
            // treats like a following car wash row.
            BeaconCarWashPurchasedProductViewModel next = CollectionJoiner.getOrNull(nextIndex, list);
            if (next != null) {
                nextType = next.type;
            }
            // Reads the same element as item. Only the type is needed here; the copy below uses
            // item's fields.
            BeaconCarWashPurchasedProductViewModelType type = list.get(index).type;
            BeaconCarWashPurchasedProductViewModelType carWashType = BeaconCarWashPurchasedProductViewModelType.CAR_WASH;
            // Worked example: for rows [HEADER, DIVIDER, CAR_WASH, INLINE_NOTIFICATION, CAR_WASH],
            // index 2 is followed by a notification and keeps its value, while index 4 is last and
            // gets showDivider true. Rows that are not of type CAR_WASH are never changed.
            if (type == carWashType && (nextType == carWashType || nextType == null)) {
                // Rebuilds the row with every field copied and only showDivider set to true, using
                // the full constructor without a mask. Any field added to the model must be copied
                // here too, or it is lost for rows that get a divider.
                list.set(index, new BeaconCarWashPurchasedProductViewModel(item.mainText, item.type, item.codeNumber, item.productId, item.codeTypeId, true, item.secondaryText, item.isDisabled, item.analyticsCategory, item.provider, item.popUpTitle, item.popUpContent, item.expiryDate, item.productName, item.dailyLimitReached, item.visibleProductName, item.isSubscriptionType, item.fullAddress));
            }
            results.add(Unit.INSTANCE);
            index = nextIndex;
        }
    }

    /**
     * The result always starts with the balance title header. applyDividers runs on the finished
     * list, so the dividers depend on the final order of all sections.
     */
    public static final ArrayList<BeaconCarWashPurchasedProductViewModel> buildBalanceItems(BalanceWrapper balanceWrapper) {
        Intrinsics.checkNotNullParameter(balanceWrapper, "<this>");
        BeaconCarWashPurchasedProductViewModel[] beaconCarWashPurchasedProductViewModelArr = new BeaconCarWashPurchasedProductViewModel[1];
        beaconCarWashPurchasedProductViewModelArr[0] = new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_title), BeaconCarWashPurchasedProductViewModelType.HEADER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140);
        // Wraps the one-element array in a list that can grow, since every section below appends
        // to it.
        ArrayList arrayList = CollectionUtils.toArrayList(beaconCarWashPurchasedProductViewModelArr);
        final List<CarWashCode> codes = balanceWrapper.codes;
        List<BeaconCarWashItem> singleWashes = balanceWrapper.singleWashes;
        List<BeaconCarWashItem> flexWashes = balanceWrapper.flexWashes;
        List<BeaconCarWashItem> thirtyDayPasses = balanceWrapper.thirtyDayPasses;
        List<BeaconCarWashItem> subscriptions = balanceWrapper.subscriptions;
        // Only when all five balance lists are empty does the list become header plus one MESSAGE
        // row. applyDividers then finds no car wash rows and changes nothing.
        if (codes.isEmpty() && singleWashes.isEmpty() && flexWashes.isEmpty() && thirtyDayPasses.isEmpty() && subscriptions.isEmpty()) {
            arrayList.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_empty_body), BeaconCarWashPurchasedProductViewModelType.MESSAGE, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
        } else {
            CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
            // Format strings are fetched once before the loops and reused for every item of the
            // matching section.
            String remainingFormat = carWashFormatter.getString(R.string.car_wash_select_remaining);
            String daysLeftFormat = carWashFormatter.getString(R.string.car_wash_select_days_left);
            String participatingStations = carWashFormatter.getString(R.string.car_wash_balance_participating_stations);
            String limitExceeded = carWashFormatter.getString(R.string.car_wash_balance_limit_exceeded);
            String remainingDetailFormat = carWashFormatter.getString(R.string.car_wash_balance_details_remaining);
            String daysLeftDetailFormat = carWashFormatter.getString(R.string.car_wash_balance_details_days_left);
            // Sections are added in a fixed order: subscriptions, single washes, flex passes,
            // 30-day passes, then location-specific codes. Each non-empty section starts with its
            // own DIVIDER row.
            if (!subscriptions.isEmpty()) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(R.string.car_wash_product_subscription_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                // Passing false for both flags keeps every subscription enabled on the balance
                // screen. A subscription at its daily limit still gets an inline notification
                // right after it.
                addParticipatingStations(arrayList, subscriptions, false, false);
            }
            if (!singleWashes.isEmpty()) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(R.string.car_wash_balance_single_wash), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                // Items are mapped into a separate list and appended in one call; their order
                // matches singleWashes.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(singleWashes));
                Iterator<BeaconCarWashItem> it = singleWashes.iterator();
                while (it.hasNext()) {
                    // Mask 124 resets titleSuffix, showDivider, isDisabled, extraDetailLine and
                    // isSubscriptionType, so single washes get a plain title, are never disabled,
                    // and show no extra balance line.
                    arrayList2.add(createKesseltronicItem(it.next(), participatingStations, "Single washes", null, false, false, null, false, 124));
                }
                arrayList.addAll(arrayList2);
            }
            if (!flexWashes.isEmpty()) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_flex_wash), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(flexWashes));
                int index = 0;
                // The index is used only for the overflow guard. Each flex item's progress.current
                // is formatted twice: once for the title suffix and once for the pop-up detail
                // line.
                for (Object flexWash : flexWashes) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Mask 88 resets only showDivider, isDisabled and isSubscriptionType. The
                    // remaining-amount strings passed for titleSuffix and extraDetailLine are kept:
                    // one is appended to the title and the other becomes an extra line in the
                    // pop-up details.
                    arrayList3.add(createKesseltronicItem((BeaconCarWashItem) flexWash, participatingStations, "Flex pass", String.format(remainingFormat, Arrays.copyOf(new Object[]{((BeaconCarWashItem) flexWash).progress.current}, 1)), false, false, String.format(remainingDetailFormat, Arrays.copyOf(new Object[]{((BeaconCarWashItem) flexWash).progress.current}, 1)), false, 88));
                    index = nextIndex;
                }
                arrayList.addAll(arrayList3);
            }
            if (!thirtyDayPasses.isEmpty()) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_30day_pass), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                // Rows are added straight to the result so that an inline notification can be
                // placed right after the pass it belongs to.
                for (BeaconCarWashItem beaconCarWashItem : thirtyDayPasses) {
                    // A pass at its daily limit shows the limit-exceeded text as its secondary
                    // line. All others show the participating stations text.
                    String secondaryText = beaconCarWashItem.hasReachedMaxFrequency ? limitExceeded : participatingStations;
                    // Uses the same mask 88 as flex passes. For example, a pass named "Gold" with
                    // progress.current 12 gets the main text "Gold" plus a space plus the
                    // days-left format filled with 12, and the days-left detail line in its
                    // pop-up.
                    arrayList.add(createKesseltronicItem(beaconCarWashItem, secondaryText, "30 days pass", String.format(daysLeftFormat, Arrays.copyOf(new Object[]{beaconCarWashItem.progress.current}, 1)), false, false, String.format(daysLeftDetailFormat, Arrays.copyOf(new Object[]{beaconCarWashItem.progress.current}, 1)), false, 88));
                    if (beaconCarWashItem.hasReachedMaxFrequency) {
                        addInlineNotification(arrayList);
                    }
                }
            }
            if (!codes.isEmpty()) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_location_specific_wash), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(codes));
                int index = 0;
                for (Object code : codes) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Mask 6 keeps the passed title, so every location code row shows the
                    // single-wash title string rather than its store name. Its secondary text
                    // comes from the specific-location resource filled with the address.
                    arrayList4.add(createSingleWashItem((CarWashCode) code, false, CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_single_p97), Integer.valueOf(R.string.car_wash_balance_specific_location_valid), 6));
                    index = nextIndex;
                }
                arrayList.addAll(arrayList4);
            }
        }
        // Must run after every section is added, because whether a row gets a divider depends on
        // the row after it.
        applyDividers(arrayList);
        return arrayList;
    }

    /**
     * Only TOUCHLESS and SOFT_CLOTH get a subtitle; other types get a null subtitle. The item is
     * selected only when its id is non-null and equals selectedId, so a null id is never selected.
     */
    public static final BeaconCarWashAllowedProductViewModel toAllowedProductViewModel(BeaconCarWashAllowedProduct beaconCarWashAllowedProduct, boolean hasRatioButton, int selectedId) {
        String subtitle = null;
        Integer id;
        Intrinsics.checkNotNullParameter(beaconCarWashAllowedProduct, "<this>");
        // A null friendly name is shown as an empty title.
        String title = beaconCarWashAllowedProduct.friendlyName;
        if (title == null) {
            title = "";
        }
        // A null type matches neither branch below and gets a null subtitle.
        BeaconCarWashAllowedProductType beaconCarWashAllowedProductType = beaconCarWashAllowedProduct.type;
        BeaconCarWashAllowedProductType beaconCarWashAllowedProductType2 = BeaconCarWashAllowedProductType.TOUCHLESS;
        if (beaconCarWashAllowedProductType != beaconCarWashAllowedProductType2) {
            if (beaconCarWashAllowedProductType == BeaconCarWashAllowedProductType.SOFT_CLOTH) {
                subtitle = CarWashFormatter.INSTANCE.getString(R.string.car_wash_start_beacon_soft_subtitle);
            }
            return new BeaconCarWashAllowedProductViewModel(title, subtitle, beaconCarWashAllowedProduct.id, (beaconCarWashAllowedProduct.id == null || selectedId != ((id = beaconCarWashAllowedProduct.id).intValue())) ? false : true, hasRatioButton, BeaconCarWashAllowedProductViewModelType.CAR_WASH_ALLOWED_PRODUCT);
        }
        subtitle = CarWashFormatter.INSTANCE.getString(R.string.car_wash_start_beacon_touchless_subtitle);
        return new BeaconCarWashAllowedProductViewModel(title, subtitle, beaconCarWashAllowedProduct.id, (beaconCarWashAllowedProduct.id == null || selectedId != ((id = beaconCarWashAllowedProduct.id).intValue())) ? false : true, hasRatioButton, BeaconCarWashAllowedProductViewModelType.CAR_WASH_ALLOWED_PRODUCT);
    }

    /**
     * Sections are concatenated in the order self-renewal, subscriptions, flex, single. Flex and
     * single are mapped with no active items and hasSubscription false, so they are always
     * buyable.
     */
    public static final List<CarWashProductViewModel> buildProductList(CarWashList carWashList, List<BeaconCarWashItem> subscriptionBalances, List<BeaconCarWashItem> selfRenewalBalances, boolean hasSubscription) {
        Intrinsics.checkNotNullParameter(carWashList, "<this>");
        ArrayList<CarWashProductViewModel> contentList = new ArrayList<>();
        contentList.addAll(mapProducts(carWashList.selfRenewal, BeaconCarWashTypeProductViewModel.SELF_RENEWAL_SUBSCRIPTIONS, selfRenewalBalances, hasSubscription));
        contentList.addAll(mapProducts(carWashList.subscriptions, BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS, subscriptionBalances, hasSubscription));
        contentList.addAll(mapProducts(carWashList.flex, BeaconCarWashTypeProductViewModel.FLEX, null, false));
        contentList.addAll(mapProducts(carWashList.single, BeaconCarWashTypeProductViewModel.SINGLE, null, false));
        return contentList;
    }

    public static final ArrayList<CarWashProductViewModel> mapProducts(List<BeaconCarWashProduct> products, BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel, List<BeaconCarWashItem> activeItems, boolean hasSubscription) {
        // Each section is mapped on its own, so divider and buyability rules apply per section.
        ArrayList<CarWashProductViewModel> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(products));
        int index = 0;
        for (Object obj : products) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            BeaconCarWashProduct product = (BeaconCarWashProduct) obj;
            // false when a matching subscription is already active
            boolean canBuy = true;
            // When the feature toggle is off, a subscription product can be bought only if no
            // active item shares its productId. When the toggle is on, the caller's hasSubscription alone
            // blocks every subscription product.
            if (beaconCarWashTypeProductViewModel == BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS || beaconCarWashTypeProductViewModel == BeaconCarWashTypeProductViewModel.SELF_RENEWAL_SUBSCRIPTIONS) {
                // The toggle is read once per product from KoinAccessor. Products that are not
                // subscriptions skip this block and stay buyable.
                if (!KoinAccessor.INSTANCE.isCarWashEnabled()) {
                    // With the toggle off and no list of active items, canBuy stays true.
                    if (activeItems != null) {
                        for (BeaconCarWashItem beaconCarWashItem : activeItems) {
                            // Intrinsics.areEqual compares with null safety, so an active item and
                            // a product that both lack a productId count as a match and block the
                            // purchase.
                            if (Intrinsics.areEqual(beaconCarWashItem.productId, product.productId)) {
                                canBuy = false;
                                break;
                            }
                        }
                    }
                } else if (hasSubscription) {
                    canBuy = false;
                }
            }
            // Only the last product of the section gets false. Three products give true, true,
            // false, and a single product gets false.
            boolean showDivider = index != CollectionUtils.getLastIndex(products);
            arrayList.add(toProductViewModel(product, showDivider, beaconCarWashTypeProductViewModel, canBuy));
            index = nextIndex;
        }
        return arrayList;
    }

    public static final CarWashProductViewModel toProductViewModel(BeaconCarWashProduct product, boolean showDivider, BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel, boolean isActivatable) {
        String labelText;
        BeaconCarWashProductViewModelType beaconCarWashProductViewModelType = BeaconCarWashProductViewModelType.CAR_WASH;
        Number number = product.price;
        // A null price gives a null formatted price. The raw price is still passed further down.
        String strFormat = number != null ? CurrencyFormatter.INSTANCE.formatPrice(number) : null;
        // Only products flagged mostPopular get a label; all others get null.
        if (product.mostPopular) {
            labelText = CarWashFormatter.INSTANCE.getString(R.string.car_wash_product_most_popular);
        } else {
            labelText = null;
        }
        // isActivatable both chooses the button text (the start-enjoying text when true, the
        // active-subscription text when false) and is stored as a flag. product.name fills two
        // slots in the model.
        return new CarWashProductViewModel(product.name, beaconCarWashProductViewModelType, product.productId, product.description, strFormat, showDivider, product.productCode, product.productType, product.category, product.name, product.regularPrice, product.discountedPrice, product.savings, product.monthlyPrice, product.price, beaconCarWashTypeProductViewModel, product.terms, product.imageUrl, product.validity, labelText, CarWashFormatter.INSTANCE.getString(isActivatable ? R.string.car_wash_product_start_enjoying : R.string.car_wash_product_active_subscription), CarWashFormatter.INSTANCE.getString(R.string.car_wash_product_buy_wash), isActivatable,
                product.codeTypeId, product.quantity, product.salePaymentId, product.saleProductId, product.usageMode);
    }

    public static final BeaconCarWashHistoryViewModel buildHistoryItem(BeaconCarWashItem beaconCarWashItem, BeaconCarWashHistoryViewModeCategory beaconCarWashHistoryViewModeCategory) {
        ArrayList historyDetails;
        List<BeaconCarWashProductHistory> sortedHistory;
        String datePart;
        String stateText;
        Intrinsics.checkNotNullParameter(beaconCarWashItem, "<this>");
        Intrinsics.checkNotNullParameter(beaconCarWashHistoryViewModeCategory, "category");
        BeaconCarWashBalanceProductState beaconCarWashBalanceProductState = beaconCarWashItem.state;
        // Maps each listed state to its status text, with UNKNOWN shown as "N/A". Any other value
        // reaches default and throws IllegalItemException. A null state makes the switch itself
        // throw a NullPointerException.
        switch (beaconCarWashBalanceProductState) {
            case UNUSED:
                stateText = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_unused);
                break;
            case USED:
                stateText = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_used);
                break;
            case EXPIRED:
                stateText = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_expired);
                break;
            case ACTIVE:
                stateText = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_active);
                break;
            case NOT_ACTIVATED:
                stateText = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_not_activated);
                break;
            case UNKNOWN:
                stateText = "N/A";
                break;
            default:
                throw new IllegalItemException();
        }
        // The date part starts with a " • " separator, so the label reads like "<status> •
        // <date>". With no expiry date, only the status text remains.
        if (beaconCarWashItem.expiryDate != null) {
            datePart = " • " + CarWashFormatter.INSTANCE.formatDate(beaconCarWashItem.expiryDate);
        } else {
            datePart = "";
        }
        String statusLabel = StringUtil.concat(stateText, datePart);
        List<BeaconCarWashProductHistory> history = beaconCarWashItem.history;
        if (history != null) {
            // newest entries first
            sortedHistory = CollectionJoiner.sortedWith(history, new Comparator<BeaconCarWashProductHistory>() {
                @Override
                public final int compare(BeaconCarWashProductHistory first, BeaconCarWashProductHistory second) {
                    return kotlin.comparisons.ComparisonsKt.compareValues(second.date, first.date);
                }
            });
        } else {
            sortedHistory = null;
        }
        if (sortedHistory != null) {
            List<BeaconCarWashProductHistory> sortedEntries = sortedHistory;
            ArrayList detailStates = new ArrayList(CollectionUtils.sizeOrDefault(sortedEntries));
            Iterator<BeaconCarWashProductHistory> it = sortedEntries.iterator();
            while (it.hasNext()) {
                // The flex flag decides whether each detail line may carry a remaining-count
                // suffix.
                detailStates.add(toCarWashCodeHistoryDetailState(it.next(), beaconCarWashHistoryViewModeCategory == BeaconCarWashHistoryViewModeCategory.FLEX_PASS));
            }
            historyDetails = detailStates;
        } else {
            historyDetails = null;
        }
        return new BeaconCarWashHistoryViewModel(beaconCarWashHistoryViewModeCategory, beaconCarWashBalanceProductState, beaconCarWashItem.code, beaconCarWashItem.name, statusLabel, beaconCarWashItem.expiryDate, true, true, historyDetails, null, null, 1536);
    }

    /**
     * Builds one history line: a status label from the action, an optional remaining count for
     * flex passes, a site name and the formatted date.
     */
    private static final BeaconCarWashHistoryDetailState toCarWashCodeHistoryDetailState(BeaconCarWashProductHistory beaconCarWashProductHistory, boolean isFlexPass) {
        String actionDescription;
        String statusLabel;
        String strResolve;
        String siteName;
        Intrinsics.checkNotNullParameter(beaconCarWashProductHistory, "<this>");
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        String remainingText = null;
        // For anything other than a flex pass the description is dropped, so no remaining count is
        // ever shown.
        if (isFlexPass) {
            actionDescription = beaconCarWashProductHistory.actionDescription;
        } else {
            actionDescription = null;
        }
        String action = beaconCarWashProductHistory.action;
        if (action != null) {
            // Lower-casing with Locale.ROOT makes the prefix check independent of the device
            // language. Any action starting with "transfer from", in any case, shows the
            // code-transfer text.
            String lowerCase = action.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (Splitter.startsWith(lowerCase, "transfer from", false)) {
                statusLabel = carWashFormatter.getString(R.string.car_wash_history_status_codeTransfer);
            } else {
                // The other actions are matched exactly and case-sensitively against known keys.
                // An unknown key gives null and, below, an empty label.
                Number numValueOf2 = "offPeakUsageBonus".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_offPeakUsageBonus) : "subscriptionExpired".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_subscriptionExpired) : "registrationBonus".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_registrationBonus) : "renewalBonus".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_renewalBonus) : "codeIssued".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_codeIssued) : "codeTransfer".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_codeTransfer) : "replacementCodeExpired".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_replacementCodeExpired) : "usedCode".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_usedCode) : "replacementCodeUsed".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_replacementCodeUsed) : "codeReloaded".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_codeReloaded) : "replacementCodeIssued".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_replacementCodeIssued) : "cancelCode".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_cancelCode) : "codeExpired".equals(action) ? Integer.valueOf(R.string.car_wash_history_status_codeExpired) : null;
                if (numValueOf2 != null) {
                    strResolve = ((StringResolver) CarWashFormatter.resources.getValue()).resolve(numValueOf2.intValue());
                } else {
                    strResolve = null;
                }
                statusLabel = strResolve;
                if (statusLabel == null) {
                    statusLabel = "";
                }
            }
            // Worked example: a description of "3 washes left" yields "3", while "1 of 10" yields
            // "110", because all digits are joined without separators.
            if (actionDescription != null) {
                // keep only the digits of the description
                StringBuilder builder = new StringBuilder();
                int length = actionDescription.length();
                for (int i = 0; i < length; i++) {
                    char charAt = actionDescription.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                String digits = builder.toString();
                // A description with no digits adds no remaining text.
                if (digits.length() > 0) {
                    remainingText = String.format(carWashFormatter.getString(R.string.car_wash_history_status_remaining), Arrays.copyOf(new Object[]{digits}, 1));
                }
            }
            // When a remaining count exists, it is appended after a " • " separator, even if the
            // label itself is empty.
            if (remainingText != null) {
                String strJoin = statusLabel + " • " + remainingText;
                if (strJoin != null) {
                    statusLabel = strJoin;
                }
            }
        } else {
            // A null action gives an empty label and skips the remaining count, even for flex
            // passes.
            statusLabel = "";
        }
        String siteDescription = beaconCarWashProductHistory.siteDescription;
        if (siteDescription != null) {
            // Keeps the text before the first " (". For example, "Main St (12)" gives "Main St".
            // When " (" is at the very start, the result is an empty string, which is kept rather
            // than replaced.
            int iIndexOf$default = Splitter.indexOf$default(siteDescription, " (", 0, false, 6);
            if (iIndexOf$default != -1) {
                siteName = siteDescription.substring(0, iIndexOf$default);
                Intrinsics.checkNotNullExpressionValue(siteName, "substring(...)");
            } else {
                siteName = null;
            }
            // With no " (" in the description, or no description at all, the generic car wash text
            // is used.
            if (siteName == null) {
                siteName = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_timeline_cell_car_wash);
            }
        } else {
            siteName = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_timeline_cell_car_wash);
        }
        // The date is formatted without a null check.
        return new BeaconCarWashHistoryDetailState(statusLabel, siteName, CarWashFormatter.INSTANCE.formatDate(beaconCarWashProductHistory.date));
    }

    /**
     * Copies the shared fields back into a purchased-product row. Pop-up title, pop-up content,
     * visible product name and full address come back null, and isSubscriptionType comes back
     * false, whatever the source row had.
     */
    public static final BeaconCarWashPurchasedProductViewModel toPurchasedProductViewModel(BeaconCarWashBalanceDetailViewModel beaconCarWashBalanceDetailViewModel) {
        Intrinsics.checkNotNullParameter(beaconCarWashBalanceDetailViewModel, "<this>");
        return new BeaconCarWashPurchasedProductViewModel(beaconCarWashBalanceDetailViewModel.mainText, beaconCarWashBalanceDetailViewModel.type, beaconCarWashBalanceDetailViewModel.codeNumber, beaconCarWashBalanceDetailViewModel.productId, beaconCarWashBalanceDetailViewModel.codeTypeId, beaconCarWashBalanceDetailViewModel.showDivider, beaconCarWashBalanceDetailViewModel.secondaryText, beaconCarWashBalanceDetailViewModel.isDisabled, beaconCarWashBalanceDetailViewModel.analyticsCategory, beaconCarWashBalanceDetailViewModel.provider, null, null, beaconCarWashBalanceDetailViewModel.expiryDate, beaconCarWashBalanceDetailViewModel.productName, beaconCarWashBalanceDetailViewModel.dailyLimitReached, null, false, null, 232448);
    }

    /**
     * Returns the enum constant's name in lower case, with underscores kept, so a name like
     * "ABC_DEF" becomes "abc_def". Locale.ROOT keeps the result the same on every device language.
     */
    public static final String stateToLowerCase(BeaconProviderState beaconProviderState) {
        Intrinsics.checkNotNullParameter(beaconProviderState, "<this>");
        String lowerCase = beaconProviderState.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
