/*
 * Observable state for the payments sheet. The sheet starts hidden and the status starts idle.
 * Payment methods, offers, card types and both error slots start with no value until they are set.
 */
package unnamed;

import com.braintreepayments.api.DropInPaymentMethod;
import com.braintreepayments.cardform.utils.CardType;

import java.util.List;

public final class PaymentsViewModel extends BaseViewModel {
    public final ObservableValue<SheetVisibility> visibility = new ObservableValue<>(SheetVisibility.HIDDEN);
    public final ObservableValue<PaymentStatus> status = new ObservableValue<>(PaymentStatus.IDLE);
    public final ObservableValue<List<DropInPaymentMethod>> paymentMethods = new ObservableValue<>();
    public final ObservableValue<List<OfferItem>> offers = new ObservableValue<>();
    public final ObservableValue<List<CardType>> cardTypes = new ObservableValue<>();
    public final ObservableValue<Exception> error = new ObservableValue<>();
    public final ObservableValue<Exception> validationError = new ObservableValue<>();
}
