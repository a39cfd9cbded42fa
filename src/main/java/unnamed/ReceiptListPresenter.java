package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

/**
 * Presenter for the receipt list: shows a header, then either an empty state, an error or the
 * mapped receipts, and always hides the loading indicator once the use case answers.
 */
public final class ReceiptListPresenter extends BaseRouterFragment<ReceiptsNavigation> {
    public boolean wasLoaded;
    public boolean loadingPending;
    public final ReceiptsView view;
    public final GetReceiptsUseCase getReceipts;
    public final ReceiptsInteractor interactor;
    public final ReceiptsTracker tracker;
    public final LazyValue staticConfig;

    public ReceiptListPresenter(ReceiptsView view, GetReceiptsUseCase getReceipts, ReceiptsInteractor interactor,
            ReceiptsTracker tracker, ReceiptsLauncher launcher, SelectBuilder selectBuilder) {
        super(launcher, selectBuilder);
        this.view = view;
        this.getReceipts = getReceipts;
        this.interactor = interactor;
        this.tracker = tracker;
        // The static configuration is resolved lazily and under a lock, so it is built once on
        // first access even if the callback runs on another thread.
        staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new InjectionLambda(this, 7));
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (!visible) {
            view.resetView();
        }
    }

    @Override
    public final void onViewReady() {
        // Reload runs before the reset, and wasLoaded is set last so onViewRecreated can tell that
        // a fresh load already reset the view.
        reload();
        view.resetView();
        wasLoaded = true;
    }

    @Override
    public final void onResume() {
        // A pending loading indicator is hidden exactly once and the flag cleared so later resumes
        // do nothing.
        if (loadingPending) {
            view.hideLoading();
            loadingPending = false;
        }
    }

    @Override
    public final void onViewRecreated() {
        ReceiptsView view = this.view;
        // Skip the reset when onViewReady just did it; the flag is cleared afterwards so only the
        // first recreation after a load is skipped.
        if (view.isVisible() && !wasLoaded) {
            view.resetView();
        }
        wasLoaded = false;
    }

    public final void reload() {
        ReceiptsView view = this.view;
        // Loading is shown before the request and hidden in the callback on every branch, success,
        // empty or failure.
        view.showLoading();
        ReceiptsFeature feature = ReceiptsFeature.INSTANCE;
        StringResolver strings;
        int titleRes;
        if (feature.isPreviousReceiptsEnabled()) {
            strings = ReceiptsFeature.strings();
            titleRes = com.shell.sitibv.motorist.america.R.string.transactions_receipts_previous_receipts_title;
        } else {
            strings = ReceiptsFeature.strings();
            titleRes = com.shell.sitibv.motorist.america.R.string.payments_transaction_receipt_header;
        }
        String title = strings.getString(titleRes);
        // The header body exists only in previous-receipts mode; otherwise it is null.
        String body = feature.isPreviousReceiptsEnabled()
                ? ReceiptsFeature.strings().getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_previous_receipts_body)
                : null;
        view.showHeader(new ReceiptsHeader(title, body));
        final class ReceiptsLoadedCallback extends LambdaBase implements UnaryFunction {
            public ReceiptsLoadedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Result result = (Result) value;
                Preconditions3.checkNotNullParameter(result, "it");
                boolean success = result instanceof Success;
                ReceiptListPresenter presenter = ReceiptListPresenter.this;
                if (success) {
                    // Success data is assumed to be a list of Receipt; a different element type
                    // fails at the cast inside the loop.
                    List receipts = (List) ((Success) result).data;
                    boolean empty = receipts.isEmpty();
                    ReceiptsView view = presenter.view;
                    // An empty list shows an empty state with mode-specific title and body instead
                    // of an empty list.
                    if (empty) {
                        ReceiptsFeature feature = ReceiptsFeature.INSTANCE;
                        StringResolver strings;
                        int titleRes;
                        if (feature.isPreviousReceiptsEnabled()) {
                            strings = ReceiptsFeature.strings();
                            titleRes = com.shell.sitibv.motorist.america.R.string.transactions_receipts_previous_receipts_no_receipts_title;
                        } else {
                            strings = ReceiptsFeature.strings();
                            titleRes = com.shell.sitibv.motorist.america.R.string.receipt_details_empty_title;
                        }
                        String title = strings.getString(titleRes);
                        StringResolver bodyStrings;
                        int bodyRes;
                        if (feature.isPreviousReceiptsEnabled()) {
                            bodyStrings = ReceiptsFeature.strings();
                            bodyRes = com.shell.sitibv.motorist.america.R.string.transactions_receipts_previous_receipts_no_receipts_body;
                        } else {
                            bodyStrings = ReceiptsFeature.strings();
                            bodyRes = com.shell.sitibv.motorist.america.R.string.receipt_details_empty_body;
                        }
                        String body = bodyStrings.getString(bodyRes);
                        view.showEmptyState(new ReceiptsEmptyState(title, body));
                    } else {
                        int size = CollectionUtils.sizeOrDefault(receipts);
                        ArrayList list = new ArrayList<>(size);
                        for (Receipt receipt : (List<Receipt>) receipts) {
                            // The country flag is read once per receipt; the lazy value returns
                            // the same configuration each time.
                            boolean usa = ((StaticConfigurationContract) presenter.staticConfig.getValue()).isUSA();
                            Preconditions3.checkNotNullParameter(receipt, "<this>");
                            double amount = receipt.amount;
                            String formattedAmount = PriceFormatter.format(amount, null, 6);
                            double savings = receipt.savings;
                            String formattedSavings = PriceFormatter.format(savings, null, 4);
                            AddressModule module = AddressModule.INSTANCE;
                            String city = receipt.city;
                            String street = receipt.street;
                            String state = receipt.state;
                            String postalCode = receipt.postalCode;
                            // The empty last argument leaves that address part blank for
                            // formatting.
                            Address address = new Address(street, city, state, postalCode, "");
                            // A new lazy holder is created per receipt, so this configuration
                            // lookup is not cached across iterations.
                            String formattedAddress = AddressFormatter.INSTANCE.format(((StaticConfigurationContract) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                                    new ConfigLambda(module, 2)).getValue()).getGeneralSettings().getAddressFormat(), address);
                            String formattedDate = DateFormatter.INSTANCE.format(receipt.date, true);
                            // USA: flag receipts without an amount; elsewhere: flag receipts not yet complete
                            boolean pending;
                            // In the USA a zero amount marks the receipt pending; elsewhere any
                            // status other than "complete", compared case-insensitively, does.
                            if (!usa || amount != 0.0) {
                                if (!usa) {
                                    Locale locale = Locale.ROOT;
                                    // Locale.ROOT keeps the lowercase conversion independent of
                                    // the device language; a null status throws here.
                                    String status = receipt.status.toLowerCase(locale);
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
                            // Only positive savings count; zero or negative savings are not
                            // flagged.
                            boolean hasSavings = savings > 0.0;
                            Integer paymentType = receipt.paymentType;
                            // A null payment type is treated as not special.
                            boolean specialType = paymentType != null && paymentType.intValue() == 2;
                            String id = receipt.id;
                            String receiptTitle = receipt.title;
                            list.add(new ReceiptItem(id, formattedAmount, formattedSavings, receiptTitle, formattedAddress,
                                    formattedDate, pending, hasSavings, specialType));
                        }
                        view.showReceipts(list);
                    }
                } else {
                    presenter.view.showError();
                }
                presenter.view.hideLoading();
                return UnitValue.INSTANCE;
            }
        }
        ReceiptsLoadedCallback callback = new ReceiptsLoadedCallback();
        UseCaseRunner.run(getReceipts, callback);
    }
}
