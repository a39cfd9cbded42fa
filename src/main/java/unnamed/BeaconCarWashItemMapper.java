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

/**
 * Maps car wash domain data to the list items shown on balance, product, history and start-wash
 * screens. Every method is static, and the list-building methods append to or rewrite the list
 * they are given.
 */
public final class BeaconCarWashItemMapper {

    public static final void addInlineNotification(ArrayList<BeaconCarWashPurchasedProductViewModel> list) {
        list.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_product_subscription_already_used), BeaconCarWashPurchasedProductViewModelType.INLINE_NOTIFICATION, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
    }

    /**
     * Adds one subscription item per entry. An entry is disabled when z is true, or when it has
     * reached its daily limit and z2 is true. An inline notification follows each entry that has
     * reached its daily limit, whether or not the entry is disabled.
     */
    public static final void addParticipatingStations(ArrayList<BeaconCarWashPurchasedProductViewModel> list, List<BeaconCarWashItem> list2, boolean z, boolean z2) {
        for (BeaconCarWashItem beaconCarWashItem : list2) {
            // Mask 44 sets bits 4, 8 and 32, so str3, z and str4 are reset to null, false and
            // null. The explicit z2 and z3 arguments passed here are kept, which marks the item as
            // a subscription.
            list.add(createKesseltronicItem(beaconCarWashItem, CarWashFormatter.INSTANCE.getString(R.string.car_wash_select_participating_stations), "Subscription", null, false, z || (beaconCarWashItem.hasReachedMaxFrequency && z2), null, true, 44));
            if (beaconCarWashItem.hasReachedMaxFrequency) {
                addInlineNotification(list);
            }
        }
    }

    // Bits of i: 4 = z defaults to false, 8 = str defaults to the store name.
    public static BeaconCarWashPurchasedProductViewModel createSingleWashItem(CarWashCode carWashCode, boolean z, String str, Integer num, int i) {
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            str = carWashCode.storeName;
        }
        Intrinsics.checkNotNullParameter(carWashCode, "<this>");
        Intrinsics.checkNotNullParameter(str, "title");
        BeaconCarWashPurchasedProductViewModelType beaconCarWashPurchasedProductViewModelType = BeaconCarWashPurchasedProductViewModelType.CAR_WASH;
        // The resource named by num must contain a format placeholder for the address. A null num
        // throws when it is unboxed.
        String string = String.format(CarWashFormatter.INSTANCE.getString(num.intValue()), Arrays.copyOf(new Object[]{carWashCode.formatAddress()}, 1));
        String strBuildBalanceDetails = buildBalanceDetails(carWashCode.code, carWashCode.formatAddress(), carWashCode.expiryDate);
        String str2 = carWashCode.expiryDate != null ? CarWashFormatter.INSTANCE.formatDate(carWashCode.expiryDate) : null;
        String strP97 = CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_single_p97);
        return new BeaconCarWashPurchasedProductViewModel(str, beaconCarWashPurchasedProductViewModelType, carWashCode.code, carWashCode.codeId, null, false, string, z, "Single washes", BeaconCarWashPurchasedProductViewModelProvider.P97, strP97, strBuildBalanceDetails, str2, null, false, null, false, carWashCode.formatAddress(), 122896);
    }

    /**
     * Builds three lines: the code prompt, the validity location, and either the formatted expiry
     * or a prompt to check the receipt when the date is null.
     */
    public static final String buildBalanceDetails(String str, String str2, Date date) {
        String str3;
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        String str4 = String.format(carWashFormatter.getString(R.string.car_wash_balance_details_code_p97_prompt), Arrays.copyOf(new Object[]{str}, 1)) + "\n" + String.format(carWashFormatter.getString(R.string.car_wash_balance_details_validity), Arrays.copyOf(new Object[]{str2}, 1));
        if (date != null) {
            str3 = carWashFormatter.formatExpiry(date);
        } else {
            str3 = carWashFormatter.getString(R.string.car_wash_balance_details_expiry_receipt);
        }
        return str4 + "\n" + str3;
    }

    // Bits of i: 4, 8, 16, 32 and 64 reset str3, z, z2, str4 and z3 to their defaults.
    public static BeaconCarWashPurchasedProductViewModel createKesseltronicItem(BeaconCarWashItem beaconCarWashItem, String str, String str2, String str3, boolean z, boolean z2, String str4, boolean z3, int i) {
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            z = false;
        }
        if ((i & 16) != 0) {
            z2 = false;
        }
        if ((i & 32) != 0) {
            str4 = null;
        }
        if ((i & 64) != 0) {
            z3 = false;
        }
        Intrinsics.checkNotNullParameter(beaconCarWashItem, "<this>");
        Intrinsics.checkNotNullParameter(str, "secondaryText");
        String strConcat;
        String str5;
        // The title is joined with str3 by a space only when str3 is non-null and the join gives a
        // result. Otherwise the raw title is used, and a null title becomes the text "null".
        if (str3 == null || (strConcat = beaconCarWashItem.name + " " + str3) == null) {
            str5 = String.valueOf(beaconCarWashItem.name);
        } else {
            str5 = strConcat;
        }
        BeaconCarWashPurchasedProductViewModelType beaconCarWashPurchasedProductViewModelType = BeaconCarWashPurchasedProductViewModelType.CAR_WASH;
        BeaconCarWashPurchasedProductViewModelProvider beaconCarWashPurchasedProductViewModelProvider = BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS;
        String str6 = beaconCarWashItem.name;
        // The pop-up title falls back to an empty string, while the visible product name keeps a
        // null title as null.
        String str7 = beaconCarWashItem.name;
        if (str7 == null) {
            str7 = "";
        }
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        // The pop-up text is built line by line: the code prompt, then the limit-exceeded line
        // only when the limit is reached, then the participating stations line. The optional str4
        // line and the expiry line come last, each only when present.
        String str8 = String.format(carWashFormatter.getString(R.string.car_wash_balance_details_code_kesseltronic_prompt), Arrays.copyOf(new Object[]{beaconCarWashItem.code}, 1)) + "\n" + (beaconCarWashItem.hasReachedMaxFrequency ? StringUtil.concat(carWashFormatter.getString(R.string.car_wash_balance_limit_exceeded), "\n") : "") + carWashFormatter.getString(R.string.car_wash_balance_details_participating) + (str4 != null ? "\n".concat(str4) : "") + (beaconCarWashItem.expiryDate != null ? "\n".concat(carWashFormatter.formatExpiry(beaconCarWashItem.expiryDate)) : "");
        String strExpiryDate = beaconCarWashItem.expiryDate != null ? carWashFormatter.formatDate(beaconCarWashItem.expiryDate) : null;
        String str9 = beaconCarWashItem.name;
        String str10 = beaconCarWashItem.code;
        Integer num = beaconCarWashItem.productId;
        Integer num2 = beaconCarWashItem.codeTypeId;
        boolean z4 = beaconCarWashItem.hasReachedMaxFrequency;
        return new BeaconCarWashPurchasedProductViewModel(str5, beaconCarWashPurchasedProductViewModelType, str10, num, num2, z, str, z2, str2, beaconCarWashPurchasedProductViewModelProvider, str7, str8, strExpiryDate, str9, z4, str6, z3, null, 131072);
    }

    // Shows a divider under each car wash item that is followed by another car wash item or ends the list.
    public static final void applyDividers(ArrayList<BeaconCarWashPurchasedProductViewModel> list) {
        ArrayList<Unit> results = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
        Iterator<BeaconCarWashPurchasedProductViewModel> iterator = list.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            BeaconCarWashPurchasedProductViewModel item = iterator.next();
            int i2 = i + 1;
            BeaconCarWashPurchasedProductViewModelType nextType = null;
            // This guards against the index overflowing past Integer.MAX_VALUE. The list index
            // cannot reach that size in practice.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            // getOrNull yields null past the end, which is how the last item is recognised as
            // ending the list.
            BeaconCarWashPurchasedProductViewModel next = (BeaconCarWashPurchasedProductViewModel) CollectionJoiner.getOrNull(i2, list);
            if (next != null) {
                nextType = next.type;
            }
            BeaconCarWashPurchasedProductViewModelType type = list.get(i).type;
            BeaconCarWashPurchasedProductViewModelType carWashType = BeaconCarWashPurchasedProductViewModelType.CAR_WASH;
            // The divider goes under a car wash item only when the next item is also a car wash or
            // there is no next item. A car wash followed by an inline notification, divider or
            // message gets no divider.
            if (type == carWashType && (nextType == carWashType || nextType == null)) {
                // The item is replaced with a copy whose showDivider is true. Every other field is
                // copied through, so keep this call in step with any new field on the view model.
                list.set(i, new BeaconCarWashPurchasedProductViewModel(item.mainText, item.type, item.codeNumber, item.productId, item.codeTypeId, true, item.secondaryText, item.isDisabled, item.analyticsCategory, item.provider, item.popUpTitle, item.popUpContent, item.expiryDate, item.productName, item.dailyLimitReached, item.visibleProductName, item.isSubscriptionType, item.fullAddress));
            }
            results.add(Unit.INSTANCE);
            i = i2;
        }
    }

    /**
     * Builds the balance screen in a fixed order: header, then subscriptions, single washes, flex
     * passes, 30 day passes and location-specific codes. Each non-empty group starts with its own
     * divider. When all five lists are empty, only the header and an empty-state message are
     * returned.
     */
    public static final ArrayList<BeaconCarWashPurchasedProductViewModel> buildBalanceItems(BalanceWrapper balanceWrapper) {
        Intrinsics.checkNotNullParameter(balanceWrapper, "<this>");
        BeaconCarWashPurchasedProductViewModel[] beaconCarWashPurchasedProductViewModelArr = new BeaconCarWashPurchasedProductViewModel[1];
        beaconCarWashPurchasedProductViewModelArr[0] = new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_title), BeaconCarWashPurchasedProductViewModelType.HEADER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140);
        ArrayList arrayList = CollectionUtils.toArrayList(beaconCarWashPurchasedProductViewModelArr);
        final List<CarWashCode> list = balanceWrapper.codes;
        List<BeaconCarWashItem> list2 = balanceWrapper.singleWashes;
        List<BeaconCarWashItem> list3 = balanceWrapper.flexWashes;
        List<BeaconCarWashItem> list4 = balanceWrapper.thirtyDayPasses;
        List<BeaconCarWashItem> list5 = balanceWrapper.subscriptions;
        if (list.isEmpty() && list2.isEmpty() && list3.isEmpty() && list4.isEmpty() && list5.isEmpty()) {
            arrayList.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_empty_body), BeaconCarWashPurchasedProductViewModelType.MESSAGE, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
        } else {
            CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
            String string = carWashFormatter.getString(R.string.car_wash_select_remaining);
            String string2 = carWashFormatter.getString(R.string.car_wash_select_days_left);
            String string3 = carWashFormatter.getString(R.string.car_wash_balance_participating_stations);
            String string4 = carWashFormatter.getString(R.string.car_wash_balance_limit_exceeded);
            String string5 = carWashFormatter.getString(R.string.car_wash_balance_details_remaining);
            String string6 = carWashFormatter.getString(R.string.car_wash_balance_details_days_left);
            if (!list5.isEmpty()) {
                List<BeaconCarWashPurchasedProductViewModel> list6 = arrayList;
                list6.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(R.string.car_wash_product_subscription_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                // With both flags false, subscription items are never disabled by
                // addParticipatingStations.
                addParticipatingStations(arrayList, list5, false, false);
            }
            if (!list2.isEmpty()) {
                List<BeaconCarWashPurchasedProductViewModel> list7 = arrayList;
                list7.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(R.string.car_wash_balance_single_wash), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                List<BeaconCarWashItem> list8 = list2;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list8));
                Iterator<BeaconCarWashItem> it = list8.iterator();
                while (it.hasNext()) {
                    // Mask 124 resets str3, z, z2, str4 and z3, so single washes get a plain
                    // title, are never disabled, and show no extra balance line.
                    arrayList2.add(createKesseltronicItem((BeaconCarWashItem) it.next(), string3, "Single washes", null, false, false, null, false, 124));
                }
                arrayList.addAll(arrayList2);
            }
            if (!list3.isEmpty()) {
                List<BeaconCarWashPurchasedProductViewModel> list9 = arrayList;
                list9.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_flex_wash), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                List<BeaconCarWashItem> list10 = list3;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(list10));
                int i = 0;
                for (Object obj : list10) {
                    int i2 = i + 1;
                    if (i < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Mask 88 resets only z, z2 and z3. The remaining-amount strings passed for
                    // str3 and str4 are kept: one is appended to the title and the other becomes
                    // an extra line in the pop-up details.
                    arrayList3.add(createKesseltronicItem((BeaconCarWashItem) obj, string3, "Flex pass", String.format(string, Arrays.copyOf(new Object[]{((BeaconCarWashItem) obj).progress.current}, 1)), false, false, String.format(string5, Arrays.copyOf(new Object[]{((BeaconCarWashItem) obj).progress.current}, 1)), false, 88));
                    i = i2;
                }
                arrayList.addAll(arrayList3);
            }
            if (!list4.isEmpty()) {
                List<BeaconCarWashPurchasedProductViewModel> list11 = arrayList;
                list11.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_30day_pass), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                for (BeaconCarWashItem beaconCarWashItem : list4) {
                    // A 30 day pass that has hit its daily limit shows the limit text instead of
                    // the participating stations text. It is then followed by an inline
                    // notification.
                    String str3 = beaconCarWashItem.hasReachedMaxFrequency ? string4 : string3;
                    List<BeaconCarWashPurchasedProductViewModel> list12 = arrayList;
                    list12.add(createKesseltronicItem(beaconCarWashItem, str3, "30 days pass", String.format(string2, Arrays.copyOf(new Object[]{beaconCarWashItem.progress.current}, 1)), false, false, String.format(string6, Arrays.copyOf(new Object[]{beaconCarWashItem.progress.current}, 1)), false, 88));
                    if (beaconCarWashItem.hasReachedMaxFrequency) {
                        addInlineNotification(arrayList);
                    }
                }
            }
            if (!list.isEmpty()) {
                List<BeaconCarWashPurchasedProductViewModel> list13 = arrayList;
                list13.add(new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_location_specific_wash), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                List<CarWashCode> list14 = list;
                ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(list14));
                int i3 = 0;
                for (Object obj2 : list14) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Mask 6 sets neither bit 4 nor bit 8, so the explicit false and the title
                    // passed here are used instead of the defaults.
                    arrayList4.add(createSingleWashItem((CarWashCode) obj2, false, CarWashFormatter.INSTANCE.getString(R.string.car_wash_balance_single_p97), Integer.valueOf(R.string.car_wash_balance_specific_location_valid), 6));
                    i3 = i4;
                }
                arrayList.addAll(arrayList4);
            }
        }
        // Dividers are applied last, after every group is in place, because the decision for each
        // item depends on the item that follows it.
        applyDividers(arrayList);
        return arrayList;
    }

    /**
     * Only TOUCHLESS and SOFT_CLOTH get a subtitle; other types get a null subtitle. The item is
     * selected only when its id is non-null and equals i, so a null id is never selected.
     */
    public static final BeaconCarWashAllowedProductViewModel toAllowedProductViewModel(BeaconCarWashAllowedProduct beaconCarWashAllowedProduct, boolean z, int i) {
        String str = null;
        Integer id;
        Intrinsics.checkNotNullParameter(beaconCarWashAllowedProduct, "<this>");
        String str2 = beaconCarWashAllowedProduct.friendlyName;
        if (str2 == null) {
            str2 = "";
        }
        BeaconCarWashAllowedProductType beaconCarWashAllowedProductType = beaconCarWashAllowedProduct.type;
        BeaconCarWashAllowedProductType beaconCarWashAllowedProductType2 = BeaconCarWashAllowedProductType.TOUCHLESS;
        if (beaconCarWashAllowedProductType != beaconCarWashAllowedProductType2) {
            if (beaconCarWashAllowedProductType == BeaconCarWashAllowedProductType.SOFT_CLOTH) {
                str = CarWashFormatter.INSTANCE.getString(R.string.car_wash_start_beacon_soft_subtitle);
            }
            // Unboxing the id is guarded by the null check before it, so a product without an id
            // does not throw here.
            return new BeaconCarWashAllowedProductViewModel(str2, str, beaconCarWashAllowedProduct.id, (beaconCarWashAllowedProduct.id == null || i != ((id = beaconCarWashAllowedProduct.id).intValue())) ? false : true, z, BeaconCarWashAllowedProductViewModelType.CAR_WASH_ALLOWED_PRODUCT);
        }
        str = CarWashFormatter.INSTANCE.getString(R.string.car_wash_start_beacon_touchless_subtitle);
        return new BeaconCarWashAllowedProductViewModel(str2, str, beaconCarWashAllowedProduct.id, (beaconCarWashAllowedProduct.id == null || i != ((id = beaconCarWashAllowedProduct.id).intValue())) ? false : true, z, BeaconCarWashAllowedProductViewModelType.CAR_WASH_ALLOWED_PRODUCT);
    }

    /**
     * Groups are added in a fixed order: self-renewal subscriptions, subscriptions, flex passes,
     * then single washes. Flex and single washes never check for an active subscription. The list
     * is marked completed before it is returned.
     */
    public static final List<CarWashProductViewModel> buildProductList(CarWashList carWashList, List<BeaconCarWashItem> list, List<BeaconCarWashItem> list2, boolean z) {
        Intrinsics.checkNotNullParameter(carWashList, "<this>");
        ArrayList<CarWashProductViewModel> contentList = new ArrayList<>();
        contentList.addAll(mapProducts(carWashList.selfRenewal, BeaconCarWashTypeProductViewModel.SELF_RENEWAL_SUBSCRIPTIONS, list2, z));
        contentList.addAll(mapProducts(carWashList.subscriptions, BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS, list, z));
        contentList.addAll(mapProducts(carWashList.flex, BeaconCarWashTypeProductViewModel.FLEX, null, false));
        contentList.addAll(mapProducts(carWashList.single, BeaconCarWashTypeProductViewModel.SINGLE, null, false));
        return contentList;
    }

    public static final ArrayList<CarWashProductViewModel> mapProducts(List<BeaconCarWashProduct> list, BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel, List<BeaconCarWashItem> list2, boolean z) {
        List<BeaconCarWashProduct> list3 = list;
        ArrayList<CarWashProductViewModel> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list3));
        int i = 0;
        for (Object obj : list3) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            BeaconCarWashProduct product = (BeaconCarWashProduct) obj;
            // false when a matching subscription is already active
            boolean z2 = true;
            // When the feature toggle is off, a subscription product can be bought only if no
            // active item shares its productId. When the toggle is on, the caller's flag z alone
            // blocks every subscription product.
            if (beaconCarWashTypeProductViewModel == BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS || beaconCarWashTypeProductViewModel == BeaconCarWashTypeProductViewModel.SELF_RENEWAL_SUBSCRIPTIONS) {
                if (!KoinAccessor.INSTANCE.isCarWashEnabled()) {
                    if (list2 != null) {
                        for (BeaconCarWashItem beaconCarWashItem : list2) {
                            if (Intrinsics.areEqual(beaconCarWashItem.productId, product.productId)) {
                                z2 = false;
                                break;
                            }
                        }
                    }
                } else if (z) {
                    z2 = false;
                }
            }
            // Every product except the last one in its group gets a divider. getLastIndex is -1
            // for an empty list, so an empty group simply adds nothing.
            boolean z3 = i != CollectionUtils.getLastIndex(list);
            arrayList.add(toProductViewModel(product, z3, beaconCarWashTypeProductViewModel, z2));
            i = i2;
        }
        return arrayList;
    }

    public static final CarWashProductViewModel toProductViewModel(BeaconCarWashProduct product, boolean z, BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel, boolean z2) {
        String str;
        BeaconCarWashProductViewModelType beaconCarWashProductViewModelType = BeaconCarWashProductViewModelType.CAR_WASH;
        Number number = product.price;
        String strFormat = number != null ? CurrencyFormatter.INSTANCE.formatPrice(number) : null;
        if (product.mostPopular) {
            str = CarWashFormatter.INSTANCE.getString(R.string.car_wash_product_most_popular);
        } else {
            str = null;
        }
        // The buy flag also picks the button text: the start-enjoying text when the product can be
        // bought, and the active-subscription text when it cannot.
        return new CarWashProductViewModel(product.name, beaconCarWashProductViewModelType, product.productId, product.description, strFormat, z, product.productCode, product.productType, product.category, product.name, product.regularPrice, product.discountedPrice, product.savings, product.monthlyPrice, product.price, beaconCarWashTypeProductViewModel, product.terms, product.imageUrl, product.validity, str, CarWashFormatter.INSTANCE.getString(z2 ? R.string.car_wash_product_start_enjoying : R.string.car_wash_product_active_subscription), CarWashFormatter.INSTANCE.getString(R.string.car_wash_product_buy_wash), z2,
                product.codeTypeId, product.quantity, product.salePaymentId, product.saleProductId, product.usageMode);
    }

    /**
     * The status label combines the state text with the formatted date after a bullet, and has no
     * date part when the date is null. The history entries are listed newest first, and a null
     * history stays null.
     */
    public static final BeaconCarWashHistoryViewModel buildHistoryItem(BeaconCarWashItem beaconCarWashItem, BeaconCarWashHistoryViewModeCategory beaconCarWashHistoryViewModeCategory) {
        ArrayList arrayList;
        List<BeaconCarWashProductHistory> list;
        String strFormatDate;
        String string;
        Intrinsics.checkNotNullParameter(beaconCarWashItem, "<this>");
        Intrinsics.checkNotNullParameter(beaconCarWashHistoryViewModeCategory, "category");
        BeaconCarWashBalanceProductState beaconCarWashBalanceProductState = beaconCarWashItem.state;
        switch (beaconCarWashBalanceProductState) {
            case UNUSED:
                string = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_unused);
                break;
            case USED:
                string = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_used);
                break;
            case EXPIRED:
                string = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_expired);
                break;
            case ACTIVE:
                string = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_active);
                break;
            case NOT_ACTIVATED:
                string = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_status_not_activated);
                break;
            case UNKNOWN:
                string = "N/A";
                break;
            default:
                // This is reached only if the state enum gains a value that is not handled above.
                throw new IllegalItemException();
        }
        if (beaconCarWashItem.expiryDate != null) {
            strFormatDate = " • " + CarWashFormatter.INSTANCE.formatDate(beaconCarWashItem.expiryDate);
        } else {
            strFormatDate = "";
        }
        String strConcat = StringUtil.concat(string, strFormatDate);
        List<BeaconCarWashProductHistory> list2 = beaconCarWashItem.history;
        if (list2 != null) {
            // newest entries first
            list = CollectionJoiner.sortedWith(list2, new Comparator<BeaconCarWashProductHistory>() {
                @Override
                public final int compare(BeaconCarWashProductHistory t, BeaconCarWashProductHistory t2) {
                    // Arguments are reversed to sort by date descending; compareNullable decides
                    // where null dates go.
                    return kotlin.comparisons.ComparisonsKt.compareValues(t2.date, t.date);
                }
            });
        } else {
            list = null;
        }
        if (list != null) {
            List<BeaconCarWashProductHistory> list3 = list;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list3));
            Iterator<BeaconCarWashProductHistory> it = list3.iterator();
            while (it.hasNext()) {
                arrayList2.add(toCarWashCodeHistoryDetailState((BeaconCarWashProductHistory) it.next(), beaconCarWashHistoryViewModeCategory == BeaconCarWashHistoryViewModeCategory.FLEX_PASS));
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        return new BeaconCarWashHistoryViewModel(beaconCarWashHistoryViewModeCategory, beaconCarWashBalanceProductState, beaconCarWashItem.code, beaconCarWashItem.name, strConcat, beaconCarWashItem.expiryDate, true, true, arrayList, null, null, 1536);
    }

    /**
     * Flex passes, and only they, add a remaining count made of every digit in actionDescription.
     * For example, "3 of 10 left" gives "310". Descriptions with no digits add nothing.
     */
    private static final BeaconCarWashHistoryDetailState toCarWashCodeHistoryDetailState(BeaconCarWashProductHistory beaconCarWashProductHistory, boolean z) {
        String strFormatDate;
        String str;
        String strResolve;
        String str2;
        Intrinsics.checkNotNullParameter(beaconCarWashProductHistory, "<this>");
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        String str3 = null;
        if (z) {
            strFormatDate = beaconCarWashProductHistory.actionDescription;
        } else {
            strFormatDate = null;
        }
        String str4 = beaconCarWashProductHistory.action;
        if (str4 != null) {
            // Actions starting with "transfer from" are matched case-insensitively. Every other
            // action key is matched exactly, case included, and an unknown key gives an empty
            // label.
            String lowerCase = str4.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (Splitter.startsWith(lowerCase, "transfer from", false)) {
                str = carWashFormatter.getString(R.string.car_wash_history_status_codeTransfer);
            } else {
                // Each exact action key picks its own label. Any key not listed here falls through
                // to null.
                Number numValueOf2 = "offPeakUsageBonus".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_offPeakUsageBonus) : "subscriptionExpired".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_subscriptionExpired) : "registrationBonus".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_registrationBonus) : "renewalBonus".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_renewalBonus) : "codeIssued".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_codeIssued) : "codeTransfer".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_codeTransfer) : "replacementCodeExpired".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_replacementCodeExpired) : "usedCode".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_usedCode) : "replacementCodeUsed".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_replacementCodeUsed) : "codeReloaded".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_codeReloaded) : "replacementCodeIssued".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_replacementCodeIssued) : "cancelCode".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_cancelCode) : "codeExpired".equals(str4) ? Integer.valueOf((int) R.string.car_wash_history_status_codeExpired) : null;
                if (numValueOf2 != null) {
                    strResolve = ((StringResolver) CarWashFormatter.resources.getValue()).resolve(numValueOf2.intValue());
                } else {
                    strResolve = null;
                }
                str = strResolve;
                if (str == null) {
                    str = "";
                }
            }
            if (strFormatDate != null) {
                // keep only the digits of the description
                StringBuilder builder = new StringBuilder();
                int length = strFormatDate.length();
                for (int i = 0; i < length; i++) {
                    char charAt = strFormatDate.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                String digits = builder.toString();
                if (digits.length() > 0) {
                    str3 = String.format(carWashFormatter.getString(R.string.car_wash_history_status_remaining), Arrays.copyOf(new Object[]{digits}, 1));
                }
            }
            if (str3 != null) {
                String strJoin = str + " • " + str3;
                if (strJoin != null) {
                    str = strJoin;
                }
            }
        } else {
            str = "";
        }
        String str5 = beaconCarWashProductHistory.siteDescription;
        if (str5 != null) {
            // The site name is the text before the first " (". When that marker is missing or the
            // description is null, the generic car wash label is used instead.
            int iIndexOf$default = Splitter.indexOf$default(str5, " (", 0, false, 6);
            if (iIndexOf$default != -1) {
                str2 = str5.substring(0, iIndexOf$default);
                Intrinsics.checkNotNullExpressionValue(str2, "substring(...)");
            } else {
                str2 = null;
            }
            if (str2 == null) {
                str2 = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_timeline_cell_car_wash);
            }
        } else {
            str2 = CarWashFormatter.INSTANCE.getString(R.string.car_wash_history_timeline_cell_car_wash);
        }
        // The history date is formatted without a null check here.
        return new BeaconCarWashHistoryDetailState(str, str2, CarWashFormatter.INSTANCE.formatDate(beaconCarWashProductHistory.date));
    }

    /**
     * The pop-up title, pop-up content, visible product name and full address are not carried
     * over, and the subscription flag is always false.
     */
    public static final BeaconCarWashPurchasedProductViewModel toPurchasedProductViewModel(BeaconCarWashBalanceDetailViewModel beaconCarWashBalanceDetailViewModel) {
        Intrinsics.checkNotNullParameter(beaconCarWashBalanceDetailViewModel, "<this>");
        return new BeaconCarWashPurchasedProductViewModel(beaconCarWashBalanceDetailViewModel.mainText, beaconCarWashBalanceDetailViewModel.type, beaconCarWashBalanceDetailViewModel.codeNumber, beaconCarWashBalanceDetailViewModel.productId, beaconCarWashBalanceDetailViewModel.codeTypeId, beaconCarWashBalanceDetailViewModel.showDivider, beaconCarWashBalanceDetailViewModel.secondaryText, beaconCarWashBalanceDetailViewModel.isDisabled, beaconCarWashBalanceDetailViewModel.analyticsCategory, beaconCarWashBalanceDetailViewModel.provider, null, null, beaconCarWashBalanceDetailViewModel.expiryDate, beaconCarWashBalanceDetailViewModel.productName, beaconCarWashBalanceDetailViewModel.dailyLimitReached, null, false, null, 232448);
    }

    /**
     * Uses Locale.ROOT so the enum name lowercases the same way on every device locale.
     */
    public static final String stateToLowerCase(BeaconProviderState beaconProviderState) {
        Intrinsics.checkNotNullParameter(beaconProviderState, "<this>");
        String lowerCase = beaconProviderState.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
