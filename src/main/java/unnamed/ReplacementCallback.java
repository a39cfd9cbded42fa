/*
 * A one-argument function that handles a Result for one of three owners, chosen by type. Type 0
 * ends a purchase on BeaconCarWashPurchasedProductPresenter, type 1 turns EV receipts into screen
 * state, and any other value shows the user's contact details. The owner is cast to the class its
 * type expects, so pairing a type with another owner throws ClassCastException.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ReplacementCallback extends Lambda implements ValueCallback3 {
    public final int type;
    public final BaseRouterFragment owner;

    public ReplacementCallback(BaseRouterFragment baseRouterFragment, int i) {
        super(1);
        this.type = i;
        this.owner = baseRouterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "it");
                BeaconCarWashPurchasedProductPresenter beaconCarWashPurchasedProductPresenter = (BeaconCarWashPurchasedProductPresenter) this.owner;
                beaconCarWashPurchasedProductPresenter.view.hideLoading();
                // Any result other than Success is reported through onPurchaseError.
                if (result instanceof Success) {
                    beaconCarWashPurchasedProductPresenter.viewModel.onPurchaseSuccess();
                } else {
                    beaconCarWashPurchasedProductPresenter.view.onPurchaseError();
                }
                return UnitValue.INSTANCE;
            case 1:
                Result result2 = (Result) obj;
                Preconditions3.checkNotNullParameter(result2, "it");
                EvReceiptsViewState evReceiptsViewState;
                if (result2 instanceof Success) {
                    LazyValue lazyService = LocationServiceLocator.lazyService;
                    Iterable receipts = (List) ((Success) result2).data;
                    Preconditions3.checkNotNullParameter(receipts, "receipts");
                    // Iterables.sizeOrDefault only sets the initial capacity; one item is added
                    // per receipt, in order.
                    int size = Iterables.sizeOrDefault(receipts);
                    ArrayList list = new ArrayList<>(size);
                    Iterator iterator = receipts.iterator();
                    while (iterator.hasNext()) {
                        Object[] durationArgs = new Object[3];
                        Object[] energyArgs = new Object[1];
                        Object[] priceArgs = new Object[1];
                        EvReceipt receipt = (EvReceipt) iterator.next();
                        String id = receipt.id;
                        String provider = receipt.provider;
                        String providerName = receipt.providerName;
                        String providerType = receipt.providerType;
                        Integer providerIcon = ProviderIcons.iconFor(provider, providerName, providerType);
                        DateFormatter dateFormatter = DateFormatter.INSTANCE;
                        String startTime = dateFormatter.format(receipt.startTime);
                        String endTime = dateFormatter.format(receipt.endTime);
                        String providerLabel = ProviderLabels.INSTANCE.labelFor(provider, providerName, providerType);
                        String pricingFormat = LocationServiceLocator.getService().getString(com.shell.sitibv.motorist.america.R.string.ev_receipts_list_pricing);
                        Double price = receipt.price;
                        // Price and energy are formatted to two decimals, e.g. 12.5 becomes
                        // "12.50", and then placed into the localized format strings.
                        priceArgs[0] = new DecimalFormat("0.00").format(price);
                        String pricing = String.format(pricingFormat, Arrays.copyOf(priceArgs, 1));
                        String energyFormat = LocationServiceLocator.getService().getString(com.shell.sitibv.motorist.america.R.string.ev_receipts_list_kwh);
                        Double energy = receipt.energy;
                        energyArgs[0] = new DecimalFormat("0.00").format(energy);
                        String energyText = String.format(energyFormat, Arrays.copyOf(energyArgs, 1));
                        // Duration is given in hours, shown as hh:mm:ss
                        int seconds = (int) (receipt.durationHours * 3600);
                        // The cast truncates to whole seconds; for example, 2.25 hours give 8100
                        // seconds, shown as 02:15:00. Above 99 hours the first field simply
                        // widens.
                        durationArgs[0] = seconds / 3600;
                        durationArgs[1] = seconds % 3600 / 60;
                        durationArgs[2] = seconds % 60;
                        String duration = String.format("%02d:%02d:%02d", Arrays.copyOf(durationArgs, 3));
                        String location = receipt.locationName;
                        // The location falls back to the address when the location name is null or
                        // empty.
                        if (location != null) {
                            if (location.length() <= 0) {
                                location = null;
                            }
                            if (location == null) {
                                location = receipt.address;
                            }
                        } else {
                            location = receipt.address;
                        }
                        String extraInfo = receipt.extraInfo;
                        ArrayList<ReceiptLine> lines = (ArrayList) receipt.lines;
                        String title = receipt.title;
                        String subtitle = receipt.subtitle;
                        String dateLabel = receipt.dateLabel;
                        String statusLabel = receipt.statusLabel;
                        String invoiceUrl = receipt.invoiceUrl;
                        list.add(new EvReceiptItem(id, title, subtitle, providerIcon, startTime, endTime, dateLabel, providerLabel, statusLabel, location, invoiceUrl, pricing, energyText, duration, lines, extraInfo));
                    }
                    evReceiptsViewState = new EvReceiptsViewState(false, list, null, 5);
                } else if (result2 instanceof EmptyResult) {
                    String title = LocationServiceLocator.getService().getString(com.shell.sitibv.motorist.america.R.string.ev_receipts_no_receipt_title);
                    String subtitle = LocationServiceLocator.getService().getString(com.shell.sitibv.motorist.america.R.string.ev_receipts_no_receipt_subtitle);
                    EvReceiptErrorViewModel errorViewModel = new EvReceiptErrorViewModel(title, subtitle, com.shell.sitibv.motorist.america.R.raw.ani_bill);
                    evReceiptsViewState = new EvReceiptsViewState(false, null, errorViewModel, 3);
                } else {
                    String title = LocationServiceLocator.getService().getString(com.shell.sitibv.motorist.america.R.string.receipt_details_error_title);
                    String body = LocationServiceLocator.getService().getString(com.shell.sitibv.motorist.america.R.string.receipt_details_error_body);
                    EvReceiptErrorViewModel errorViewModel = new EvReceiptErrorViewModel(title, body, com.shell.sitibv.motorist.america.R.raw.ani_cone);
                    evReceiptsViewState = new EvReceiptsViewState(false, null, errorViewModel, 3);
                }
                MutableUiState uiState = ((EvReceiptsViewModel) this.owner).uiState;
                Object value;
                // A compare-and-set retry loop: the new state does not depend on the old one, so
                // it replaces the current value and retries only if another writer changed it in
                // between.
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, evReceiptsViewState));
                return UnitValue.INSTANCE;
            default:
                Result result3 = (Result) obj;
                Preconditions3.checkNotNullParameter(result3, "ssoUser");
                // Only Success is handled, and other results leave the view untouched. A null
                // phone number stays null; otherwise it is combined with "+1" by
                // Splitter.prefixed.
                if (result3 instanceof Success) {
                    PasswordRegistrationView view = ((PasswordRegistrationViewModel) this.owner).view;
                    SsoProfile ssoProfile = ((SsoUser) ((Success) result3).data).mProfile;
                    String emailAddress = ssoProfile.emailAddress;
                    String phoneNumber = ssoProfile.phoneNumber;
                    view.showUserInfo(emailAddress, phoneNumber != null ? Splitter.prefixed("+1", phoneNumber) : null);
                }
                return UnitValue.INSTANCE;
        }
    }
}
