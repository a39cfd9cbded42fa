/*
 * Drives the receipts list screen. It shows a header, hands the receipts use case to the inherited
 * invoker, and maps each returned transaction to a row with formatted amount, savings, address,
 * date and a pending flag; otherwise it shows an empty-state dialog or an error. Tapping a row
 * fetches that transaction's details through the interactor and opens them via the router. Two
 * flags carry state across lifecycle calls: wasLoaded lets the onStart that follows onViewReady
 * skip duplicate tracking, and loadingPending lets the next onResume hide the loader left up while
 * opening a receipt.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Lambda;

public final class ReceiptListPresenter extends BaseRouterFragment<ReceiptsNavigation> {
    /**
     * Set by onViewReady and cleared by every onStart, so it suppresses exactly one onStart
     * screen-view track after onViewReady has already tracked.
     */
    public boolean wasLoaded;
    /**
     * True from opening a receipt route until the next onResume, which then hides the loading
     * indicator that stayed visible during the fetch.
     */
    public boolean loadingPending;
    public final ReceiptsListView view;
    public final GetReceiptsUseCase getReceipts;
    /**
     * Created in SYNCHRONIZED mode with a supplier that looks up StaticConfigurationContract in
     * the Koin global root scope. Its getValue is read for each row in loadReceipts.
     */
    public final LazyValue staticConfig;
    /** A receipt's details (its ReceiptsInteractor, declared nowhere): the payments back end's transaction by id. */
    public final PaymentStateCollector interactor;

    // The tracker it also took (ReceiptsTracker: declared nowhere, never read here) is dropped.
    public ReceiptListPresenter(ReceiptsListView view, GetReceiptsUseCase getReceipts, PaymentStateCollector interactor,
            ReceiptsNavigation launcher, SelectBuilder selectBuilder) {
        super(launcher, selectBuilder);
        this.view = view;
        this.getReceipts = getReceipts;
        this.interactor = interactor;
        staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null));
    }

    // The tab shown again (the bar recreates its view) is tracked once, by onViewReady.

    @Override
    public final void onViewReady() {
        // Loading starts before tracking. wasLoaded is set last so the next onStart check sees it.
        loadReceipts();
        view.trackScreenView();
        wasLoaded = true;
    }

    @Override
    public final void onResume() {
        if (loadingPending) {
            view.hideLoading();
            loadingPending = false;
        }
    }

    // The base's start (its onViewRecreated exists nowhere): the screen shown again is tracked again.
    @Override
    public final void onStart() {
        ReceiptsListView view = this.view;
        // Tracks only when the view is visible and wasLoaded is false. For example, onViewReady
        // then onStart tracks once (from onViewReady); a second onStart then tracks again.
        if (view.isVisible() && !wasLoaded) {
            view.trackScreenView();
        }
        wasLoaded = false;
    }

    /**
     * A row's click (the screen's call): tracked with the row's transaction id, the transaction's details are fetched
     * and their receipt opens: a failure, or a paper receipt without lines, shows the no-data snackbar.
     */
    public final void onReceiptClick(ReceiptListItem item) {
        view.trackTransactionClick(item.id);
        view.showLoading();
        // The interactor takes its input through a mutable params field, so the id must be set
        // before execute is called.
        interactor.params = item.id;
        invoker.execute(interactor, (kotlin.jvm.functions.Function1<Object, Object>) result -> {
            // Any non-Success result, or a paper receipt whose item list is empty, falls through
            // to the no-data path below.
            if (result instanceof Success) {
                Receipt receipt = PaymentViewStateMapper.toDetailState((PaymentDetailsModel) ((Success) result).data);
                if (!(receipt.paperReceipt && receipt.items.isEmpty())) {
                    // The loader is left visible while the route opens; onResume hides it when
                    // this screen returns.
                    loadingPending = true;
                    router.openRoute(receipt);
                    return UnitValue.INSTANCE;
                }
            }
            view.hideLoading();
            view.showNoDataSnackbar();
            return UnitValue.INSTANCE;
        });
    }

    public final void loadReceipts() {
        ReceiptsListView view = this.view;
        // Shown before the header is built; the callback hides it on every outcome.
        view.showLoading();
        ReceiptsResources feature = ReceiptsResources.instance;
        Resources strings;
        int titleRes;
        // The feature flag picks the previous-receipts title and adds a body. With the flag off,
        // the header gets the transaction header title and a null body.
        if (feature.isPreviousReceiptEnabled()) {
            strings = ReceiptsResources.instance.strings();
            titleRes = com.shell.sitibv.motorist.america.R.string.transactions_receipts_previous_receipts_title;
        } else {
            strings = ReceiptsResources.instance.strings();
            titleRes = com.shell.sitibv.motorist.america.R.string.payments_transaction_receipt_header;
        }
        String title = strings.getString(titleRes);
        String body = feature.isPreviousReceiptEnabled()
                ? ReceiptsResources.instance.strings().getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_previous_receipts_body)
                : null;
        view.updateHeader(new ReceiptsHeader(title, body));
        // Local callback class bound to this presenter. The invoker hands it the use case's Result
        // through invoke.
        final class ReceiptsLoadedCallback extends Lambda implements UnaryFunction {
            public ReceiptsLoadedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Result result = (Result) value;
                // A null result fails here, before any branch runs.
                Preconditions3.checkNotNullParameter(result, "it");
                boolean success = result instanceof Success;
                ReceiptListPresenter presenter = ReceiptListPresenter.this;
                if (success) {
                    // Success data is assumed to be a list of UsPaymentTransaction; a different element type
                    // fails at the cast inside the loop.
                    List receipts = (List) ((Success) result).data;
                    boolean empty = receipts.isEmpty();
                    ReceiptsListView view = presenter.view;
                    // An empty list shows an info dialog with a flag-dependent title and body
                    // instead; updateReceipts is not called.
                    if (empty) {
                        ReceiptsResources feature = ReceiptsResources.instance;
                        Resources strings;
                        int titleRes;
                        if (feature.isPreviousReceiptEnabled()) {
                            strings = ReceiptsResources.instance.strings();
                            titleRes = com.shell.sitibv.motorist.america.R.string.transactions_receipts_previous_receipts_no_receipts_title;
                        } else {
                            strings = ReceiptsResources.instance.strings();
                            titleRes = com.shell.sitibv.motorist.america.R.string.receipt_details_empty_title;
                        }
                        String title = strings.getString(titleRes);
                        Resources bodyStrings;
                        int bodyRes;
                        if (feature.isPreviousReceiptEnabled()) {
                            bodyStrings = ReceiptsResources.instance.strings();
                            bodyRes = com.shell.sitibv.motorist.america.R.string.transactions_receipts_previous_receipts_no_receipts_body;
                        } else {
                            bodyStrings = ReceiptsResources.instance.strings();
                            bodyRes = com.shell.sitibv.motorist.america.R.string.receipt_details_empty_body;
                        }
                        String body = bodyStrings.getString(bodyRes);
                        view.showInfoDialog(new ReceiptListEmptyState(title, body));
                    } else {
                        int size = CollectionUtils.sizeOrDefault(receipts);
                        // Capacity comes from CollectionUtils.sizeOrDefault on the returned list.
                        ArrayList list = new ArrayList<>(size);
                        for (UsPaymentTransaction receipt : (List<UsPaymentTransaction>) receipts) {
                            // The country check is read from the lazy configuration once per row.
                            boolean usa = ((StaticConfigurationContract) presenter.staticConfig.getValue()).isUSA();
                            Preconditions3.checkNotNullParameter(receipt, "<this>");
                            double amount = receipt.totalAmount;
                            String formattedAmount = AmountFormatter.formatWithPrefix$default(amount, null, 6);
                            double savings = receipt.discountAmount;
                            String formattedSavings = AmountFormatter.formatWithPrefix$default(savings, null, 4);
                            String city = receipt.city;
                            String street = receipt.addressLine;
                            String state = receipt.state;
                            String postalCode = receipt.zipCode;
                            // Address receives street, city, zip code, state and an empty string,
                            // in that order.
                            Address address = new Address(street, city, postalCode, state, "");
                            // Each row builds its own lazy holder and resolves the configuration
                            // from Koin again to get the address format, rather than reading
                            // staticConfig.
                            String formattedAddress = AddressFormatter.INSTANCE.format(((StaticConfigurationContract) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                                    (ResultSupplier<Object>) () -> GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null)).getValue()).getGeneralSettings().getAddressFormat(), address);
                            String formattedDate = PaymentDateFormatter.INSTANCE.formatTransactionDate(receipt.date, true);
                            // USA: flag receipts without an amount; elsewhere: flag receipts not yet complete
                            boolean pending;
                            // Worked cases: US with amount 0.0 gives pending true; US with amount
                            // 12.5 gives false; non-US with state COMPLETE lowercases to complete
                            // and gives false; non-US with state PENDING gives true.
                            if (!usa || amount != 0.0) {
                                if (!usa) {
                                    Locale locale = Locale.ROOT;
                                    // Locale.ROOT keeps the lowercase comparison independent of
                                    // the device language, such as Turkish dotted and dotless i.
                                    String status = receipt.basketPaymentState.toLowerCase(locale);
                                    Preconditions3.checkNotNullExpressionValue(status, "toLowerCase(...)");
                                    if (!status.equals("complete")) {
                                        pending = true;
                                    } else {
                                        pending = false;
                                    }
                                } else {
                                    pending = false;
                                }
                            } else {
                                pending = true;
                            }
                            // Zero or negative discounts give false.
                            boolean hasSavings = savings > 0.0;
                            // The purchase carries no payment type (2 was a car wash's): none is a car wash row.
                            Integer paymentType = null;
                            boolean specialType = paymentType != null && paymentType.intValue() == 2;
                            String id = receipt.transactionId;
                            String receiptTitle = receipt.stationName;
                            list.add(new ReceiptListItem(id, receiptTitle, formattedAddress, formattedDate, formattedAmount,
                                    formattedSavings, hasSavings, pending, specialType));
                        }
                        // Rows keep the order in which the use case returned the transactions.
                        view.updateReceipts(list);
                    }
                } else {
                    // Any non-Success result shows a generic error, and the list is left without
                    // an update.
                    presenter.view.showError();
                }
                // Reached on every path of the callback, so the loader hides after success, empty
                // and error alike.
                presenter.view.hideLoading();
                return UnitValue.INSTANCE;
            }
        }
        ReceiptsLoadedCallback callback = new ReceiptsLoadedCallback();
        // The use case and this callback are handed to the inherited invoker; the callback's
        // invoke handles the Result.
        invoker.addSelectClause(getReceipts, callback);
    }
}
