package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the list of purchased car wash products for the current station and handles continuing
 * with the chosen product.
 */
public final class CarWashProductPresenter extends BasePresenter<Object> {
    /**
     * The login state is resolved once, lazily, under a lock.
     */
    public final LazyValue loginState$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProductPresenterLambda(this, 0));
    public BeaconCarWashPurchasedProductViewModel pendingProduct;
    public final BeaconCarWashSelectPurchasedProductRouter router14;
    public final ShellEventListener view;

    public CarWashProductPresenter(ShellEventListener shellEventListener, BeaconCarWashSelectPurchasedProductRouter beaconCarWashSelectPurchasedProductRouter, LauncherNavigator launcherNavigator, SelectBuilder selectBuilder) {
        super(launcherNavigator, selectBuilder);
        this.view = shellEventListener;
        this.router14 = beaconCarWashSelectPurchasedProductRouter;
    }

    @Override
    public final void onViewReady() {
        BeaconCarWashSelectPurchasedProductRouter beaconCarWashSelectPurchasedProductRouter = this.router14;
        BalanceWrapper balance = beaconCarWashSelectPurchasedProductRouter.getNavigationResult();
        // With no balance, no list is loaded at all.
        if (balance != null) {
            boolean hasSubscription = beaconCarWashSelectPurchasedProductRouter.isFromBalance();
            String str = beaconCarWashSelectPurchasedProductRouter.getCurrentResult().id;
            Intrinsics.checkNotNullExpressionValue(str, "stationId");
            // The list always begins with a header row.
            ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList = new ArrayList<>(Arrays.asList(new BeaconCarWashPurchasedProductViewModel[]{new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_title), BeaconCarWashPurchasedProductViewModelType.HEADER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140)}));
            CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
            String string = carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_remaining);
            String string2 = carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_days_left);
            String string3 = carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_participating_stations);
            String string4 = carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_only_participating_stations);
            ArrayList arrayList2 = new ArrayList();
            Iterator<BeaconCarWashItem> it = balance.thirtyDayPasses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Only 30 day passes that have not hit their limit are kept for the 30 day
                // section.
                if (!((BeaconCarWashItem) next).hasReachedMaxFrequency) {
                    arrayList2.add(next);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : balance.codes) {
                // Codes are split by whether their store number matches this station's id: usable
                // here, or not usable here.
                if (Intrinsics.areEqual(((CarWashCode) obj).storeNumber, str)) {
                    arrayList3.add(obj);
                }
            }
            ArrayList arrayList4 = new ArrayList();
            for (Object obj2 : balance.codes) {
                if (!Intrinsics.areEqual(((CarWashCode) obj2).storeNumber, str)) {
                    arrayList4.add(obj2);
                }
            }
            List<BeaconCarWashItem> list = balance.subscriptions;
            // Subscribers see their subscription items first, under a divider, and only when there
            // are any.
            if (hasSubscription && (!list.isEmpty())) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_product_subscription_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                BeaconCarWashItemMapper.addParticipatingStations(arrayList, list, false, true);
            }
            if (!arrayList3.isEmpty()) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_single_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList5 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList3));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList5.add(BeaconCarWashItemMapper.createSingleWashItem((CarWashCode) it2.next(), false, null, Integer.valueOf(com.shell.sitibv.motorist.america.R.string.car_wash_select_specific_location_valid), 14));
                }
                arrayList.addAll(arrayList5);
            }
            List<BeaconCarWashItem> list2 = balance.flexWashes;
            if (!hasSubscription) {
                // Without a subscription, a single divider marks a section of items not available
                // here, shown whenever any such group has entries.
                if ((!arrayList4.isEmpty()) || (!list2.isEmpty()) || (!arrayList2.isEmpty()) || (!list.isEmpty())) {
                    arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_not_available_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                }
                // Without a subscription, subscription items are added after that divider with its
                // first flag set true, codes for other stations likewise.
                BeaconCarWashItemMapper.addParticipatingStations(arrayList, list, true, true);
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList6 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList4));
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    arrayList6.add(BeaconCarWashItemMapper.createSingleWashItem((CarWashCode) it3.next(), true, null, Integer.valueOf(com.shell.sitibv.motorist.america.R.string.car_wash_select_specific_location_valid), 10));
                }
                arrayList.addAll(arrayList6);
            }
            List<BeaconCarWashItem> list3 = balance.singleWashes;
            if (!list3.isEmpty()) {
                // A single wash divider is added only when subscribers did not already get one
                // from the codes for this station.
                if (hasSubscription && arrayList3.isEmpty()) {
                    arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_single_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                }
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList7 = new ArrayList<>(CollectionUtils.sizeOrDefault(list3));
                Iterator<BeaconCarWashItem> it4 = list3.iterator();
                while (it4.hasNext()) {
                    // Station text depends on subscription: participating stations or only
                    // participating stations; the item is flagged when there is no subscription.
                    arrayList7.add(BeaconCarWashItemMapper.createKesseltronicItem(it4.next(), hasSubscription ? string3 : string4, "Single washes", null, false, !hasSubscription, null, false, 108));
                }
                arrayList.addAll(arrayList7);
            }
            if (!list2.isEmpty()) {
                if (hasSubscription) {
                    arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_flex_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                }
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList8 = new ArrayList<>(CollectionUtils.sizeOrDefault(list2));
                for (BeaconCarWashItem beaconCarWashItem : list2) {
                    // The remaining balance is filled into the format string, one argument.
                    arrayList8.add(BeaconCarWashItemMapper.createKesseltronicItem(beaconCarWashItem, hasSubscription ? string3 : string4, "Flex pass", String.format(string, Arrays.copyOf(new Object[]{beaconCarWashItem.progress.current}, 1)), false, !hasSubscription, null, false, 104));
                }
                arrayList.addAll(arrayList8);
            }
            if (!arrayList2.isEmpty()) {
                if (hasSubscription) {
                    arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_30_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                }
                Iterator it5 = arrayList2.iterator();
                while (it5.hasNext()) {
                    BeaconCarWashItem beaconCarWashItem2 = (BeaconCarWashItem) it5.next();
                    arrayList.add(BeaconCarWashItemMapper.createKesseltronicItem(beaconCarWashItem2, hasSubscription ? string3 : string4, "30 days pass", String.format(string2, Arrays.copyOf(new Object[]{beaconCarWashItem2.progress.current}, 1)), false, !hasSubscription, null, false, 104));
                    // This check never passes, since arrayList2 holds only items whose limit was
                    // not reached.
                    if (beaconCarWashItem2.hasReachedMaxFrequency) {
                        BeaconCarWashItemMapper.addInlineNotification(arrayList);
                    }
                }
            }
            // Subscribers get codes for other stations last, under their own divider.
            if (hasSubscription && (!arrayList4.isEmpty())) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_not_available_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList9 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList4));
                Iterator it6 = arrayList4.iterator();
                while (it6.hasNext()) {
                    arrayList9.add(BeaconCarWashItemMapper.createSingleWashItem((CarWashCode) it6.next(), true, null, Integer.valueOf(com.shell.sitibv.motorist.america.R.string.car_wash_select_specific_location_valid), 10));
                }
                arrayList.addAll(arrayList9);
            }
            // Items are grouped after the whole list is built, then handed to the view.
            BeaconCarWashItemMapper.applyDividers(arrayList);
            this.view.onItemsLoaded(arrayList);
        }
    }

    @Override
    public final void onResume() {
        this.view.onRefresh();
    }

    public final void onContinueClicked() {
        // A logged in user with no chosen product gets no action; a logged out user ends the view.
        if (((LoginState) this.loginState$delegate.getValue()).isLoggedIn()) {
            BeaconCarWashPurchasedProductViewModel beaconCarWashPurchasedProductViewModel = this.pendingProduct;
            if (beaconCarWashPurchasedProductViewModel != null) {
                this.router14.showPurchasedProduct(beaconCarWashPurchasedProductViewModel, false);
                return;
            }
            return;
        }
        this.view.onEnd();
    }
}
