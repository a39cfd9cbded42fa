/*
 * Turns loaded transactions into the overview screen's UI state. onEnter publishes an empty
 * content state and then calls applyFilter, which sets the filter params on the repository use
 * case and runs the config and repository use cases through the inherited invoker with a
 * TransactionsScrollResultHandler. publishItems groups rows by month title, formats each row, and
 * writes the whole state, with its previous-receipts button, to uiState. Both static helpers take
 * a bitmask whose set bits replace arguments with defaults.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.receipts.overviewList.model.TransactionsAndReceiptsListItemTypeViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.channels.BufferOverflow;
import org.joda.time.DateTime;

public final class TransactionsReceiptsOverviewViewModel extends BaseRouterFragment<TransactionsReceiptsNavigator> {

    public final GetTransactionsAndReceiptsUseCase repository;
    /**
     * Holds the current screen state; publishItems replaces it whole on every call.
     */
    public final MutableUiState<TransactionsAndReceiptsUiState> uiState;
    public final TransactionsOverviewAnalytics navigator;
    /**
     * Wraps the same uiState for readers of the screen state.
     */
    public final UiStateFlow<TransactionsAndReceiptsUiState> state;
    public final ReceiptsConfig config;
    /**
     * Effects channel built with BufferOverflow.DROP_OLDEST, so a full buffer drops its oldest
     * effect instead of making the sender wait; eventsFlow exposes its flow.
     */
    public final EventChannel<TransactionsAndReceiptsEffect> events;
    public final EventFlow<TransactionsAndReceiptsEffect> eventsFlow;

    public TransactionsReceiptsOverviewViewModel(GetTransactionsAndReceiptsUseCase repository, TransactionsOverviewAnalytics navigator, ReceiptsConfig config, TransactionsReceiptsNavigator screenRouter, SelectBuilder selectBuilder) {
        super(screenRouter, selectBuilder);
        this.repository = repository;
        this.navigator = navigator;
        this.config = config;
        // Both parts of the first state are null until publishItems runs.
        uiState = StateFlowFactory.create(new TransactionsAndReceiptsUiState(null, null));
        state = new UiStateFlow<>(uiState);
        events = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        eventsFlow = new EventFlow<>(events.getFlow());
    }

    @Override
    public final void onEnter() {
        // Mask 62 sets bits 2, 4, 8, 0x10 and 0x20, which null listItems, error, empty and both
        // air-mile flags while keeping replaceItems true, giving a content state with no list
        // before any data loads.
        publishItems(this, true, null, null,  null, null, null, 62);
        // Mask 3 sets both bits: no time interval and replaceItems false.
        applyFilter(this, null, false, 3);
    }

    // No base method has this name in this version (BaseRouterFragment's is onBackPressed); nothing calls it.
    public final void onBackClicked() {
        navigator.dismiss();
    }

    /** A transaction row tapped on the screen: its receipt's detail opens. */
    public final void onTransactionClicked(TransactionListItem item) {
        router.showDetails(item);
    }

    public static void applyFilter(TransactionsReceiptsOverviewViewModel viewModel, Integer timeInterval, boolean replaceItems, int mask) {
        // Bit 1 resets timeInterval to null and bit 2 resets replaceItems to false; e.g. mask 2
        // with interval 30 keeps 30 but forces false.
        if ((mask & 1) != 0) {
            timeInterval = null;
        }
        if ((mask & 2) != 0) {
            replaceItems = false;
        }
        // The interval is the params' first argument (the 2 was the default mask of the second).
        GetTransactionsAndReceiptsParams getTransactionsAndReceiptsParams = new GetTransactionsAndReceiptsParams(timeInterval, null);
        UseCase repositoryParameters = viewModel.repository;
        // The params are stored on the shared use case instance, so each call overwrites the
        // previous filter before the use cases run.
        repositoryParameters.setParams(getTransactionsAndReceiptsParams);
        // The config use case is passed ahead of the repository.
        UseCase[] useCases = new UseCase[]{viewModel.config, repositoryParameters};
        // The handler gets the same interval and replace flag so the result can be published with
        // them.
        TransactionsScrollResultHandler callback = new TransactionsScrollResultHandler(viewModel, timeInterval, replaceItems);
        viewModel.invoker.invoke(useCases, callback);
    }

    public static void publishItems(TransactionsReceiptsOverviewViewModel viewModel, boolean replaceItems, List listItems, StateViewModel.ErrorViewModel error, StateViewModel.EmptyViewModel empty, Boolean airMilesEnabled, Boolean showNotAvailableAirMiles, int mask) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 reset replaceItems, listItems, error, empty,
        // airMilesEnabled and showNotAvailableAirMiles in that order; e.g. mask 6 clears only the
        // list and the error.
        if ((mask & 1) != 0) {
            replaceItems = false;
        }
        if ((mask & 2) != 0) {
            listItems = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        if ((mask & 8) != 0) {
            empty = null;
        }
        if ((mask & 0x10) != 0) {
            airMilesEnabled = null;
        }
        if ((mask & 0x20) != 0) {
            showNotAvailableAirMiles = null;
        }
        List viewModels;
        // A null list yields a null row list in the content, not an empty one, while an empty list
        // yields an empty one.
        if (listItems != null) {
            ReceiptsResources strings = ReceiptsResources.instance;
            // Group the items by month title, keeping their order
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Object element : listItems) {
                Loyalty3 model = (Loyalty3) element;
                LazyValue dataSourceLazy = ReceiptDetailsHelper.dataSourceLazy;
                // The current date is taken from the clock source once per item.
                DateTime currentDate = ((DeviceClockSource) dataSourceLazy.getValue()).getDefault();
                Number timestamp = model.timestamp;
                String dateTitle;
                if (timestamp != null) {
                    long receiptTimestamp = timestamp.longValue();
                    DateTime newDate = ((DeviceClockSource) dataSourceLazy.getValue()).findById(receiptTimestamp);
                    // An item in the current year and month is titled with the this-month string;
                    // others get the full month name and four-digit year in the default locale.
                    if (currentDate.getYear() == newDate.getYear()
                            && currentDate.getMonthOfYear() == newDate.getMonthOfYear()) {
                        dateTitle = strings.strings()
                                .getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_overview_this_month);
                    } else {
                        Locale locale = Locale.getDefault();
                        DateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", locale);
                        long millis = newDate.getMillis();
                        dateTitle = dateFormat.format(new Date(millis));
                    }
                } else {
                    // Items without a timestamp all fall into one group titled with a dash.
                    dateTitle = "-";
                }

                // Insertion order keeps groups in order of their first item, and items of one
                // title join its group even when not adjacent; titles A, B, A give group A with
                // items one and three, then B.
                Object group = linkedHashMap.get(dateTitle);
                if (group == null) {
                    group = new ArrayList<>();
                    linkedHashMap.put(dateTitle, group);
                }

                ((List) group).add(element);
            }

            List contentList = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String dateTitle = (String) entry.getKey();
                List groupItems = (List) entry.getValue();
                TransactionsAndReceiptsListItemTypeViewModel dividerType = TransactionsAndReceiptsListItemTypeViewModel.DIVIDER;
                // Each group opens with a divider row whose title slot is empty and whose date
                // title goes in the eleventh argument, with separator true.
                contentList.add(new TransactionListItem(dividerType, 0, "", null, null, null, null, null, null, null, dateTitle, true, null, null, null,  null, null, null, null, null, null, null, null));
                int size = CollectionUtils.sizeOf(groupItems);
                ArrayList groupViewModels = new ArrayList<>(size);
                Iterator iterator = groupItems.iterator();
                int index = 0;

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // index only turns negative after passing Integer.MAX_VALUE, which
                    // throwIndexOverflow reports.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    Loyalty3 item = (Loyalty3) element;
                    // Every row but the group's last gets a separator; a group of three gives
                    // true, true, false.
                    boolean showSeparator = index != kotlin.collections.CollectionsKt.getLastIndex(groupItems);

                    Preconditions3.checkNotNullParameter(item, "transactionItem");
                    TransactionsAndReceiptsListItemTypeViewModel itemType = TransactionsAndReceiptsListItemTypeViewModel.ITEM;

                    String paymentMethod = item.paymentMethod;
                    // The field holds the transaction's channel (LoyaltyMapper): one starting with mobile, ignoring case, gets the
                    // app icon. All others, including null, get the station pin.
                    int icon = paymentMethod != null && StringExtensions.startsWith(paymentMethod, "mobile", true)
                            ? com.shell.sitibv.motorist.america.R.drawable.ic_payment_with_app
                            : com.shell.sitibv.motorist.america.R.drawable.ic_station_pin;

                    String title = item.barcode;
                    // A missing barcode shows as an empty title rather than null.
                    if (title == null) {
                        title = "";
                    }

                    Number timestamp = item.timestamp;
                    String date;
                    if (timestamp != null) {
                        long itemTimestamp = timestamp.longValue();
                        Scope scope;
                        // The date format pattern comes from StaticConfigurationContract, resolved
                        // from the resources object's own Koin scope when it has one, else from
                        // the global root scope, and is looked up again for every item.
                        if ((Object) strings instanceof KoinScopeComponent) {
                            scope = ((KoinScopeComponent) (Object) strings).getScope();
                        } else {
                            scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                        }
                        String fullDateFormat = ((StaticConfigurationContract) scope.get(
                                kotlin.jvm.JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null)).getGeneralSettings()
                                .getFullDateFormat();
                        Locale locale = Locale.getDefault();
                        DateFormat dateFormat = new SimpleDateFormat(fullDateFormat, locale);
                        // The timestamp goes through the clock source's findById before
                        // formatting, as the month titles do.
                        long millis = ReceiptDetailsHelper.dataSourceLazy.getValue().findById(itemTimestamp).getMillis();
                        date = dateFormat.format(new Date(millis));
                    } else {
                        date = null;
                    }

                    String locationInfo = item.stationName;
                    String stationAddress = item.stationAddress;
                    // Address and name give address, comma, name; address alone gives the address;
                    // name alone stays the name; neither gives null.
                    if (stationAddress != null && locationInfo != null) {
                        locationInfo = TextJoiner.join(stationAddress, ", ", locationInfo);
                    } else if (stationAddress != null && locationInfo == null) {
                        locationInfo = stationAddress;
                    } else if (stationAddress != null || locationInfo == null) {
                        locationInfo = null;
                    }

                    Number transactionAmount = item.transactionAmount;
                    String paymentAmount;
                    if (transactionAmount != null) {
                        double amount = transactionAmount.doubleValue();
                        paymentAmount = CurrencyFormatter.INSTANCE.formatPrice(amount);
                    } else {
                        paymentAmount = null;
                    }

                    Integer baseAirmiles = item.baseAirmiles;
                    // Null air-mile counts count as zero; base 10 with a null bonus shows 10, and
                    // a total of zero or less falls through to the not-available check.
                    int base = baseAirmiles != null ? baseAirmiles.intValue() : 0;
                    Integer bonusAirmiles = item.bonusAirmiles;
                    String pointsText;
                    if (base + (bonusAirmiles != null ? bonusAirmiles.intValue() : 0) > 0) {
                        String airmilesFormat = strings.strings()
                                .getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_overview_airmiles);
                        Integer baseAirmiles1 = item.baseAirmiles;
                        int base1 = baseAirmiles1 != null ? baseAirmiles1.intValue() : 0;
                        Integer bonusAirmiles1 = item.bonusAirmiles;
                        pointsText = String.format(airmilesFormat,
                                Arrays.copyOf(new Object[]{Integer.valueOf(base1 + (bonusAirmiles1 != null ? bonusAirmiles1.intValue() : 0))}, 1));
                    } else if (Preconditions3.areEqual(showNotAvailableAirMiles, Boolean.TRUE)) {
                        // Reached with a total of zero or less: only an explicit TRUE flag shows
                        // N/A in the same format, while null or false leaves no points text.
                        pointsText = String.format(strings.strings()
                                .getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_overview_airmiles),
                                Arrays.copyOf(new Object[]{"N/A"}, 1));
                    } else {
                        pointsText = null;
                    }

                    Double discounts = item.discounts;
                    String savingsText;
                    // Savings text appears only for a positive discount; null, zero or negative
                    // discounts give null.
                    if (discounts != null && discounts > 0.0D) {
                        Object[] args = new Object[1];
                        double discountsValue = discounts.doubleValue();
                        String savingsFormat = strings.strings()
                                .getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_overview_savings);
                        args[0] = CurrencyFormatter.INSTANCE.formatPrice(discountsValue);
                        savingsText = String.format(savingsFormat, Arrays.copyOf(args, 1));
                    } else {
                        savingsText = null;
                    }

                    Number subTotal = item.subTotal;
                    String subTotalText;
                    // Any subtotal, zero included, is formatted.
                    if (subTotal != null) {
                        double subTotalValue = subTotal.doubleValue();
                        subTotalText = CurrencyFormatter.INSTANCE.formatPrice(subTotalValue);
                    } else {
                        subTotalText = null;
                    }

                    Number totalTax = item.totalTax;
                    String totalTaxText;
                    if (totalTax != null) {
                        double totalTaxValue = totalTax.doubleValue();
                        // Tax of zero or less gives no text, unlike the subtotal.
                        totalTaxText = totalTaxValue > 0.0D ? CurrencyFormatter.INSTANCE.formatPrice(totalTaxValue) : null;
                    } else {
                        totalTaxText = null;
                    }

                    String sourceId = item.sourceId;
                    Integer loyaltyStatusId = item.loyaltyStatusId;
                    Long transactionTimestamp = item.timestamp;
                    String stationCode = item.stationCode;
                    List<ReceiptItem> products = item.products;
                    Integer itemBaseAirmiles = item.baseAirmiles;
                    Integer itemBonusAirmiles = item.bonusAirmiles;
                    List<SavingsItem> discountsDetails = item.discountsDetails;
                    Double itemDiscounts = item.discounts;
                    Integer id = item.id;
                    String type = item.type;
                    // Rows keep raw values such as timestamp, products, air miles and discounts
                    // next to their formatted texts, and leave the divider title null.
                    groupViewModels.add(new TransactionListItem(itemType, icon, title, date, transactionTimestamp, stationCode, locationInfo, paymentAmount, pointsText, savingsText, null, showSeparator, products, itemBaseAirmiles, itemBonusAirmiles, discountsDetails, itemDiscounts, subTotalText, totalTaxText, id, type, sourceId, loyaltyStatusId));
                    index = nextIndex;
                }

                // Rows follow their group's divider, so the list alternates divider then rows per
                // title.
                contentList.addAll(groupViewModels);
            }

            viewModels = contentList;
        } else {
            viewModels = null;
        }

        // showNotAvailableAirMiles only shapes row texts and is not stored in the content.
        TransactionsAndReceiptsUiState.Content dataModel = new TransactionsAndReceiptsUiState.Content(replaceItems, error, empty, viewModels, airMilesEnabled);
        MutableUiState<TransactionsAndReceiptsUiState> mutableUiState = viewModel.uiState;
        ReceiptsResources strings = ReceiptsResources.instance;
        // The previous-receipts button's enabled flag and body text are read fresh on each
        // publish.
        boolean enabled = strings.isPreviousReceiptEnabled();
        String body = strings.strings().getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_overview_body);
        TransactionsAndReceiptsUiState.PreviousButton bodyItem = new TransactionsAndReceiptsUiState.PreviousButton(body, enabled);
        TransactionsAndReceiptsUiState model = new TransactionsAndReceiptsUiState(bodyItem, dataModel);
        // The whole state, button and content, replaces the prior value in one set.
        mutableUiState.setValue(model);
    }
}
