/*
 * Drives the car wash history screen. onViewReady binds the header text. Each onResume loads
 * balances through the use case, and its callback does the rest: it turns every pass list and
 * location code into history rows, stores them in historyItems, builds one filter chip per
 * distinct category and shows the rows for selectedCategory. selectPass and filterHistory reuse
 * that stored state, so a chip tap filters the rows without reloading. chipCategories maps a
 * chip's position back to its category. openDetails sends a tapped row either to the host
 * callbacks or to a details dialog.
 */
package unnamed;

import com.telnono.b2c.designsystem.chip.ChipItem;
import com.telnono.b2c.designsystem.chip.ShellChip;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashHistoryViewModeCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class CarWashHistoryPresenter extends BasePresenter<Object>
{
    public final CarWashFormatter interactor;
    public final LoadFormsUseCase loadFormsUseCase;
    public final CarWashHistoryView view;
    public final CarWashHistoryCallbacks callbacks;
    /**
     * The chip filter in force, or null when there is none. It outlives a reload, because each
     * onResume callback marks its chip again and reapplies it.
     */
    public BeaconCarWashHistoryViewModeCategory selectedCategory;
    /**
     * Every row from the latest load that had data, with sorted passes first and location codes
     * after. It is null until such a load, which makes filterHistory return null.
     */
    public List<BeaconCarWashHistoryViewModel> historyItems;
    /**
     * The chip group last passed to showFilters.
     */
    public ChipsGroupData accessibleTranslator;
    /** The categories of the chips shown, in their order: a chip's position names its category. */
    public List<BeaconCarWashHistoryViewModeCategory> chipCategories;
    
    public CarWashHistoryPresenter(final LoadFormsUseCase loadFormsUseCase, final CarWashHistoryView view, final CarWashFormatter interactor, final CarWashHistoryNavigator navigator, final CarWashHistoryCallbacks callbacks, final SelectBuilder errorReporter) {
        super(navigator, errorReporter);
        this.loadFormsUseCase = loadFormsUseCase;
        this.view = view;
        this.interactor = interactor;
        this.callbacks = callbacks;
    }
    
    @Override
    public final void onViewReady() {
        // Both header strings come from the same lazily held resolver on CarWashFormatter.
        final LazyValue lazy = CarWashFormatter.resources;
        this.view.bindHeader(new CarWashHistoryHeadersViewModel(((StringResolver)lazy.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.car_wash_history_title), ((StringResolver)lazy.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.car_wash_history_divider)));
    }
    
    @Override
    public final void onResume() {
        final LoadFormsUseCase useCase = this.loadFormsUseCase;
        // The use case keeps its parameters as a field, so they must be assigned before the
        // execute call at the end of this method runs it.
        final LoadParams params = new LoadParams(true, false, false, false);
        useCase.getClass();
        useCase.params = params;
        final class BalanceCallback extends Lambda implements ValueCallback3 {
            BalanceCallback() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                final Result result = (Result)o;
                Preconditions3.checkNotNull(result, "it");
                // Only a Success whose wrapper has data changes the screen. A failure, or data
                // flagged as absent, leaves the rows, chips and empty state as they were.
                if (result instanceof Success) {
                    final BalanceWrapper balanceWrapper = (BalanceWrapper)((Success)result).data;
                    if (balanceWrapper.hasData) {
                        // Rows are added per product list in a fixed order. Thirty day passes and
                        // subscriptions both become SUBSCRIPTION rows, so they share one chip.
                        final List<BeaconCarWashHistoryViewModel> list = new ArrayList<BeaconCarWashHistoryViewModel>();
                        final Iterator<BeaconCarWashItem> singlePassIterator = balanceWrapper.singleWashes.iterator();
                        while (singlePassIterator.hasNext()) {
                            list.add(BeaconCarWashItemMapper.buildHistoryItem(singlePassIterator.next(), BeaconCarWashHistoryViewModeCategory.SINGLE_PASS));
                        }
                        final Iterator<BeaconCarWashItem> flexPassIterator = balanceWrapper.flexWashes.iterator();
                        while (flexPassIterator.hasNext()) {
                            list.add(BeaconCarWashItemMapper.buildHistoryItem(flexPassIterator.next(), BeaconCarWashHistoryViewModeCategory.FLEX_PASS));
                        }
                        final Iterator<BeaconCarWashItem> subscriptionIterator = balanceWrapper.thirtyDayPasses.iterator();
                        while (subscriptionIterator.hasNext()) {
                            list.add(BeaconCarWashItemMapper.buildHistoryItem(subscriptionIterator.next(), BeaconCarWashHistoryViewModeCategory.SUBSCRIPTION));
                        }
                        final Iterator<BeaconCarWashItem> otherSubscriptionIterator = balanceWrapper.subscriptions.iterator();
                        while (otherSubscriptionIterator.hasNext()) {
                            list.add(BeaconCarWashItemMapper.buildHistoryItem(otherSubscriptionIterator.next(), BeaconCarWashHistoryViewModeCategory.SUBSCRIPTION));
                        }
                        // Sorting runs before the location codes are added. Those rows therefore
                        // stay at the end in their own key order and never mix with the passes.
                        if (list.size() > 1) {
                            CollectionUtils3.sort((List)list, new FieldDescendingComparator<Object>());
                        }
                        final Collection locationCodes = balanceWrapper.codes;
                        if (!locationCodes.isEmpty()) {
                            // Each code becomes a SINGLE_LOCATION_BASED_PASS row, ordered by
                            // CarWashCodeSortKey.
                            for (final Object next : CollectionJoiner.sortedBy(locationCodes, new CarWashCodeSortKey<>())) {
                                final CarWashCode carWashCode = (CarWashCode)next;
                                final BeaconCarWashHistoryViewModeCategory passCategory = BeaconCarWashHistoryViewModeCategory.SINGLE_LOCATION_BASED_PASS;
                                final String code = carWashCode.code;
                                final CarWashFormatter instance = CarWashFormatter.INSTANCE;
                                final String nonParticipatingText = instance.getString(com.shell.sitibv.motorist.america.R.string.car_wash_history_non_participating_stations_cell);
                                final Date expiryDate = carWashCode.expiryDate;
                                boolean expired;
                                // A code with no expiry date never counts as expired: it is
                                // ACTIVE, gets no date suffix and reads as purchased. A code whose
                                // expiry date is already past is EXPIRED, and its status is the
                                // expired text followed by a bullet and the formatted date.
                                if (expiryDate != null) {
                                    expired = new Date().after(expiryDate);
                                }
                                else {
                                    expired = false;
                                }
                                BeaconCarWashBalanceProductState state;
                                if (expired) {
                                    state = BeaconCarWashBalanceProductState.EXPIRED;
                                }
                                else {
                                    state = BeaconCarWashBalanceProductState.ACTIVE;
                                }
                                String dateSuffix;
                                if (expiryDate != null) {
                                    dateSuffix = " \u2022 ".concat(instance.formatDate(expiryDate));
                                }
                                else {
                                    dateSuffix = "";
                                }
                                // Repeats the expiry test to choose between the expired and the
                                // purchased status text.
                                boolean after2;
                                if (expiryDate != null) {
                                    after2 = new Date().after(expiryDate);
                                }
                                else {
                                    after2 = false;
                                }
                                String statusText;
                                if (after2) {
                                    statusText = StringUtil.concat(instance.getString(com.shell.sitibv.motorist.america.R.string.car_wash_history_status_expired), dateSuffix);
                                }
                                else {
                                    statusText = StringUtil.concat(instance.getString(com.shell.sitibv.motorist.america.R.string.car_wash_history_status_purchased), dateSuffix);
                                }
                                final String productLabel = instance.getString(com.shell.sitibv.motorist.america.R.string.car_wash_balance_single_p97);
                                list.add(new BeaconCarWashHistoryViewModel(passCategory, state, code, nonParticipatingText, statusText, expiryDate, false, true, null, productLabel, BeaconCarWashItemMapper.buildBalanceDetails(carWashCode.code, carWashCode.formatAddress(), expiryDate), 256));
                            }
                        }
                        final CarWashHistoryPresenter presenter = CarWashHistoryPresenter.this;
                        presenter.historyItems = list;
                        // The list is empty only when every product list and the code list were
                        // empty; that case shows the empty state instead of chips.
                        final boolean hasItems = true ^ list.isEmpty();
                        final CarWashHistoryView view = presenter.view;
                        if (hasItems) {
                            view.trackScreen("Car Wash History");
                            final BeaconCarWashHistoryViewModeCategory selected = presenter.selectedCategory;
                            final ArrayList<ChipItem> chips = new ArrayList<ChipItem>();
                            final int sizeOf = CollectionUtils.sizeOf(list);
                            // Holds one category per row, in row order, before duplicates are
                            // removed.
                            final ArrayList<BeaconCarWashHistoryViewModeCategory> categories = new ArrayList<BeaconCarWashHistoryViewModeCategory>(sizeOf);
                            for (final BeaconCarWashHistoryViewModel beaconCarWashHistoryViewModel : list) {
                                BeaconCarWashHistoryViewModeCategory category = beaconCarWashHistoryViewModel.category;
                                // Location based single passes share the single pass chip
                                if (category == BeaconCarWashHistoryViewModeCategory.SINGLE_LOCATION_BASED_PASS) {
                                    category = BeaconCarWashHistoryViewModeCategory.SINGLE_PASS;
                                }
                                categories.add(category);
                            }
                            // The set keeps only the first occurrence of each category, so one
                            // chip appears per category however many rows share it. For example,
                            // rows FLEX_PASS, SINGLE_LOCATION_BASED_PASS, SINGLE_PASS map to
                            // FLEX_PASS, SINGLE_PASS, SINGLE_PASS, which leaves FLEX_PASS and
                            // SINGLE_PASS before sorting.
                            final HashSet<BeaconCarWashHistoryViewModeCategory> set = new HashSet<BeaconCarWashHistoryViewModeCategory>();
                            final ArrayList<BeaconCarWashHistoryViewModeCategory> distinctCategories = new ArrayList<BeaconCarWashHistoryViewModeCategory>();
                            for (final Object next : categories) {
                                if (set.add((BeaconCarWashHistoryViewModeCategory)next)) {
                                    distinctCategories.add((BeaconCarWashHistoryViewModeCategory)next);
                                }
                            }
                            // The chips follow the categories' declared order (single, flex, 30 days).
                            final Iterable iterable = CollectionJoiner.sortedBy(distinctCategories, Comparator.naturalOrder());
                            // Stored in the same order the chips are built below, which is what
                            // lets selectPass turn a chip position into its category.
                            presenter.chipCategories = (List<BeaconCarWashHistoryViewModeCategory>) iterable;
                            final Iterator<BeaconCarWashHistoryViewModeCategory> categoryIterator = (Iterator<BeaconCarWashHistoryViewModeCategory>)iterable.iterator();
                            while (categoryIterator.hasNext()) {
                                final BeaconCarWashHistoryViewModeCategory beaconCarWashHistoryViewModeCategory = categoryIterator.next();
                                final LazyValue lazy = CarWashFormatter.resources;
                                String label = null;
                                if (beaconCarWashHistoryViewModeCategory != null) {
                                    switch (beaconCarWashHistoryViewModeCategory) {
                                        case SINGLE_PASS: {
                                            label = ((StringResolver)lazy.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.car_wash_history_singlewash_toggle);
                                            break;
                                        }
                                        case FLEX_PASS: {
                                            label = ((StringResolver)lazy.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.car_wash_history_flexpass_toggle);
                                            break;
                                        }
                                        case SUBSCRIPTION: {
                                            label = ((StringResolver)lazy.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.car_wash_history_subscriptions_toggle);
                                            break;
                                        }
                                        default: {
                                            break;
                                        }
                                    }
                                }
                                // Any category outside the three switch cases gets an empty label
                                // rather than null.
                                if (label == null) {
                                    label = "";
                                }
                                ShellChip.State chipState;
                                // Only the chip matching the remembered selection is marked. If
                                // that category has no rows in this load, no chip is marked and
                                // the filtered list below comes back empty.
                                if (selected == beaconCarWashHistoryViewModeCategory) {
                                    chipState = ShellChip.State.SELECTED;
                                }
                                else {
                                    chipState = null;
                                }
                                chips.add(new ChipItem(null, label, chipState));
                            }
                            final ChipsGroupData chipGroup = new ChipsGroupData(chips, true, true, true, null);
                            presenter.accessibleTranslator = chipGroup;
                            view.showFilters(chipGroup);
                            // Reapplies the remembered filter, so a reload keeps showing the
                            // category chosen before it.
                            final List<BeaconCarWashHistoryViewModel> filterHistory = presenter.filterHistory(presenter.selectedCategory);
                            if (filterHistory != null) {
                                view.setHistory(filterHistory);
                            }
                        }
                        else {
                            // No chips are built on this path, so chipCategories keeps whatever an
                            // earlier load set.
                            view.trackScreen("Car Wash History Empty");
                            view.showEmptyState();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        // The callback does all the mapping and view updates once the use case delivers its
        // result.
        this.invoker.execute(useCase, new BalanceCallback());
    }
    
    /**
     * A row was tapped: a pass (its row's chevron) goes to its history detail through the flow's host; a location
     * based code (its info icon) has its details tracked and shown in a dialog.
     */
    public final void openDetails(final BeaconCarWashHistoryViewModel item) {
        // Every row that is not a location based code goes to the host.
        if (item.category != BeaconCarWashHistoryViewModeCategory.SINGLE_LOCATION_BASED_PASS) {
            this.callbacks.onHistoryDetailSelected(item);
            return;
        }
        this.view.trackDetailsScreen();
        this.view.showProductDetails(item);
    }

    /**
     * A chip was tapped: a selected chip shows its category's items and remains the selection for
     * the next load; unselected, every item shows.
     */
    public final void selectPass(final int position, final boolean isChecked) {
        final List<BeaconCarWashHistoryViewModeCategory> categories = this.chipCategories;
        // Unchecking a chip, or a tap before any chips were built, clears the filter so every row
        // shows. A position past the end of chipCategories throws.
        this.selectedCategory = isChecked && categories != null ? categories.get(position) : null;
        final List<BeaconCarWashHistoryViewModel> items = this.filterHistory(this.selectedCategory);
        // Before a load with data, historyItems is null and the view is left alone.
        if (items != null) {
            this.view.setHistory(items);
        }
    }

    /**
     * Returns null before any load with data, and the stored list itself when category is null.
     * Otherwise it returns a new list of the matching rows in stored order, where SINGLE_PASS also
     * matches SINGLE_LOCATION_BASED_PASS rows, just as their chips merge. For example, filtering
     * SUBSCRIPTION over rows SINGLE_PASS, SUBSCRIPTION, SINGLE_LOCATION_BASED_PASS keeps only the
     * second.
     */
    public final List<BeaconCarWashHistoryViewModel> filterHistory(final BeaconCarWashHistoryViewModeCategory category) {
        List<BeaconCarWashHistoryViewModel> filterHistory = this.historyItems;
        if (filterHistory != null) {
            if (category != null) {
                final ArrayList<BeaconCarWashHistoryViewModel> list = new ArrayList<BeaconCarWashHistoryViewModel>();
                for (final BeaconCarWashHistoryViewModel beaconCarWashHistoryViewModel : filterHistory) {
                    final BeaconCarWashHistoryViewModeCategory singlePass = BeaconCarWashHistoryViewModeCategory.SINGLE_PASS;
                    if (category == singlePass) {
                        final BeaconCarWashHistoryViewModeCategory itemCategory = beaconCarWashHistoryViewModel.category;
                        if (itemCategory != singlePass && itemCategory != BeaconCarWashHistoryViewModeCategory.SINGLE_LOCATION_BASED_PASS) {
                            continue;
                        }
                    }
                    else if (beaconCarWashHistoryViewModel.category != category) {
                        continue;
                    }
                    list.add(beaconCarWashHistoryViewModel);
                }
                filterHistory = list;
            }
        }
        else {
            filterHistory = null;
        }
        return filterHistory;
    }
}
