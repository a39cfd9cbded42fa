/*
 * Presenter for choosing a purchased car wash product at the current station. When the view is
 * ready it reads the balance and station id from the router, builds one flat list of header,
 * divider and product rows, and hands it to the view in a single onItemsLoaded call. The
 * isFromBalance flag chooses between two layouts. With the flag set, each product group gets its
 * own divider and codes for other stations go last. With it clear, other-station codes and
 * subscriptions follow one not-available divider, and later groups get no dividers of their own. A
 * continue click opens pendingProduct through the router when the user is logged in, or ends the
 * view otherwise.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class CarWashProductPresenter extends BasePresenter<Object> {
    /**
     * Resolved on first use with synchronized lazy init, so concurrent first reads share one
     * value.
     */
    public final LazyValue loginState$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProductPresenterLambda(this, 0));
    /**
     * Read by onContinueClicked; while it is null, a logged-in user's continue click does nothing.
     */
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
        // With no navigation result nothing is built, and the view gets no onItemsLoaded call.
        if (balance != null) {
            boolean hasSubscription = beaconCarWashSelectPurchasedProductRouter.isFromBalance();
            // Codes are matched to this station by comparing their storeNumber with this id; a
            // null id throws NullPointerException here, before any list is built.
            String stationId = beaconCarWashSelectPurchasedProductRouter.getCurrentResult().id;
            Intrinsics.checkNotNullExpressionValue(stationId, "stationId");
            // The list starts with the header row, and later rows are appended in a fixed order
            // that is the order the view receives.
            ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList = new ArrayList<>(Arrays.asList(new BeaconCarWashPurchasedProductViewModel[]{new BeaconCarWashPurchasedProductViewModel(CarWashFormatter.INSTANCE.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_title), BeaconCarWashPurchasedProductViewModelType.HEADER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140)}));
            CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
            // Formats used below: remaining for flex washes, days left for 30 day passes, and one
            // of the two station texts per row, picked by the flag.
            String remainingFormat = carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_remaining);
            String daysLeftFormat = carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_days_left);
            String participatingStations = carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_participating_stations);
            String onlyParticipatingStations = carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_only_participating_stations);
            ArrayList thirtyDayPasses = new ArrayList();
            Iterator<BeaconCarWashItem> it = balance.thirtyDayPasses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Every 30 day pass is kept for the 30 day section; one that has hit its limit
                // shows disabled, followed by the limit notification.
                thirtyDayPasses.add(next);
            }
            // The two filters split balance.codes so that each code goes into exactly one list: an
            // equal storeNumber goes to this station, and anything else, including a null
            // storeNumber, goes to the others.
            ArrayList codesForThisStation = new ArrayList();
            for (Object obj : balance.codes) {
                if (Intrinsics.areEqual(((CarWashCode) obj).storeNumber, stationId)) {
                    codesForThisStation.add(obj);
                }
            }
            ArrayList codesForOtherStations = new ArrayList();
            for (Object obj2 : balance.codes) {
                if (!Intrinsics.areEqual(((CarWashCode) obj2).storeNumber, stationId)) {
                    codesForOtherStations.add(obj2);
                }
            }
            List<BeaconCarWashItem> subscriptions = balance.subscriptions;
            // Subscriptions get their own section only when the flag is set; with it clear they
            // are added later under the not-available divider, with the third argument true.
            if (hasSubscription && (!subscriptions.isEmpty())) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_product_subscription_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                BeaconCarWashItemMapper.addParticipatingStations(arrayList, subscriptions, false, true);
            }
            // This-station codes come right after subscriptions under one divider and are mapped
            // with second argument false, where other-station codes use true.
            if (!codesForThisStation.isEmpty()) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_single_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList5 = new ArrayList<>(CollectionUtils.sizeOrDefault(codesForThisStation));
                Iterator it2 = codesForThisStation.iterator();
                while (it2.hasNext()) {
                    arrayList5.add(BeaconCarWashItemMapper.createSingleWashItem((CarWashCode) it2.next(), false, null, Integer.valueOf(com.shell.sitibv.motorist.america.R.string.car_wash_select_specific_location_valid), 14));
                }
                arrayList.addAll(arrayList5);
            }
            List<BeaconCarWashItem> flexWashes = balance.flexWashes;
            if (!hasSubscription) {
                // Example: flag clear, no codes, one flex wash gives the header, then this
                // divider, then the flex row. Single washes are not part of this check, so with
                // only single washes no divider is added.
                if ((!codesForOtherStations.isEmpty()) || (!flexWashes.isEmpty()) || (!thirtyDayPasses.isEmpty()) || (!subscriptions.isEmpty())) {
                    arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_not_available_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                }
                BeaconCarWashItemMapper.addParticipatingStations(arrayList, subscriptions, true, true);
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList6 = new ArrayList<>(CollectionUtils.sizeOrDefault(codesForOtherStations));
                Iterator it3 = codesForOtherStations.iterator();
                while (it3.hasNext()) {
                    arrayList6.add(BeaconCarWashItemMapper.createSingleWashItem((CarWashCode) it3.next(), true, null, Integer.valueOf(com.shell.sitibv.motorist.america.R.string.car_wash_select_specific_location_valid), 10));
                }
                arrayList.addAll(arrayList6);
            }
            List<BeaconCarWashItem> singleWashes = balance.singleWashes;
            if (!singleWashes.isEmpty()) {
                // A single divider already exists when this-station codes were listed, so a second
                // is added only with the flag set and no such codes. With the flag clear, single
                // washes get no divider here.
                if (hasSubscription && codesForThisStation.isEmpty()) {
                    arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_single_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                }
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList7 = new ArrayList<>(CollectionUtils.sizeOrDefault(singleWashes));
                Iterator<BeaconCarWashItem> it4 = singleWashes.iterator();
                while (it4.hasNext()) {
                    // The sixth argument is the inverse of the flag, so with the flag clear every
                    // single wash row gets true.
                    arrayList7.add(BeaconCarWashItemMapper.createKesseltronicItem(it4.next(), hasSubscription ? participatingStations : onlyParticipatingStations, "Single washes", null, false, !hasSubscription, null, false, 108));
                }
                arrayList.addAll(arrayList7);
            }
            if (!flexWashes.isEmpty()) {
                if (hasSubscription) {
                    arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_flex_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                }
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList8 = new ArrayList<>(CollectionUtils.sizeOrDefault(flexWashes));
                for (BeaconCarWashItem beaconCarWashItem : flexWashes) {
                    // The subtitle fills the remaining format with progress.current, so a current
                    // of 3 puts 3 into the format's placeholder.
                    arrayList8.add(BeaconCarWashItemMapper.createKesseltronicItem(beaconCarWashItem, hasSubscription ? participatingStations : onlyParticipatingStations, "Flex pass", String.format(remainingFormat, Arrays.copyOf(new Object[]{beaconCarWashItem.progress.current}, 1)), false, !hasSubscription, null, false, 104));
                }
                arrayList.addAll(arrayList8);
            }
            if (!thirtyDayPasses.isEmpty()) {
                if (hasSubscription) {
                    arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_30_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                }
                Iterator it5 = thirtyDayPasses.iterator();
                while (it5.hasNext()) {
                    BeaconCarWashItem beaconCarWashItem2 = (BeaconCarWashItem) it5.next();
                    // Here the sixth argument is also true when the pass has reached its max
                    // frequency, even with the flag set.
                    arrayList.add(BeaconCarWashItemMapper.createKesseltronicItem(beaconCarWashItem2, hasSubscription ? participatingStations : onlyParticipatingStations, "30 days pass", String.format(daysLeftFormat, Arrays.copyOf(new Object[]{beaconCarWashItem2.progress.current}, 1)), false, !hasSubscription || beaconCarWashItem2.hasReachedMaxFrequency, null, false, 104));
                    // The inline notification row is appended directly after each maxed pass, so
                    // two maxed passes give two notifications.
                    if (beaconCarWashItem2.hasReachedMaxFrequency) {
                        BeaconCarWashItemMapper.addInlineNotification(arrayList);
                    }
                }
            }
            // With the flag set, other-station codes close the list under their own not-available
            // divider; with it clear they were added earlier, so each code appears once.
            if (hasSubscription && (!codesForOtherStations.isEmpty())) {
                arrayList.add(new BeaconCarWashPurchasedProductViewModel(carWashFormatter.getString(com.shell.sitibv.motorist.america.R.string.car_wash_select_not_available_divider), BeaconCarWashPurchasedProductViewModelType.DIVIDER, null, null, null, false, null, false, null, null, null, null, null, null, false, null, false, null, 262140));
                ArrayList<BeaconCarWashPurchasedProductViewModel> arrayList9 = new ArrayList<>(CollectionUtils.sizeOrDefault(codesForOtherStations));
                Iterator it6 = codesForOtherStations.iterator();
                while (it6.hasNext()) {
                    arrayList9.add(BeaconCarWashItemMapper.createSingleWashItem((CarWashCode) it6.next(), true, null, Integer.valueOf(com.shell.sitibv.motorist.america.R.string.car_wash_select_specific_location_valid), 10));
                }
                arrayList.addAll(arrayList9);
            }
            // applyDividers runs on the complete list, after every row is appended and before the
            // view sees it.
            BeaconCarWashItemMapper.applyDividers(arrayList);
            this.view.onItemsLoaded(arrayList);
        }
    }

    @Override
    public final void onResume() {
        this.view.onRefresh();
    }

    public final void onContinueClicked() {
        // Logged in with a pending product opens it through the router with false; logged in
        // without one does nothing; logged out calls onEnd on the view.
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
