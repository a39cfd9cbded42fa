/*
 * Click handler shared by two adapters, with type choosing the branch. With 0, the adapter and
 * item are treated as a station list entry and its onStationClick callback is called. Any other
 * value treats them as a payment method row.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.DropInPaymentMethod;

import java.io.Serializable;

public final class ItemClickListener2 implements View.OnClickListener {

    public final Serializable item;
    public final RecyclerView.Adapter adapter;
    public final int type;

    public ItemClickListener2(
            RecyclerView.Adapter adapter,
            Serializable item, int type) {
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                EvStationDetailsAdapter evStationDetailsAdapter = (EvStationDetailsAdapter) adapter;
                EvStationDetailViewModel stationItem = (EvStationDetailViewModel) item;

                evStationDetailsAdapter.onStationClick.invoke(stationItem);

                return;
            default:

                    PaymentMethodView3 paymentView = (PaymentMethodView3) ((PaymentMethodAdapter) adapter).listener;
                    // Clicks are ignored unless the view is showing the payment method list.
                    // PAYPAL and VENMO selections first switch the view to LOADING.
                    if (paymentView.state == PaymentMethodView3.ViewState.SHOW_PAYMENT_METHODS) {
                        DropInPaymentMethod paymentMethod = (DropInPaymentMethod) item;
                        if (paymentMethod == DropInPaymentMethod.PAYPAL || paymentMethod == DropInPaymentMethod.VENMO) {
                            paymentView.setState(PaymentMethodView3.ViewState.LOADING);
                        }
                        Bundle result = new Bundle();
                        // Setting the class loader lets the bundle's contents be unparcelled with
                        // DropInEvent's classes. The event is only sent while the view is attached
                        // to a host.
                        result.setClassLoader(DropInEvent.class.getClassLoader());
                        result.putString("DROP_IN_EVENT_TYPE", "SUPPORTED_PAYMENT_METHOD_SELECTED");
                        result.putString("com.braintreepayments.api.DropInEventProperty.SUPPORTED_PAYMENT_METHOD", paymentMethod.name());
                        if (paymentView.isAttached()) paymentView.getHost().sendEvent(result);
                }

        }
    }

}
