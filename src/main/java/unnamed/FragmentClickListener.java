/*
 * One click listener shared by three fragments and chosen by clickType. Type 0 and any value other
 * than 0 or 1 send a back press to the fragment's view model navigation listener. Type 1 builds a
 * drop-in event Bundle for the payment methods fragment. The fragment passed in must match the
 * clickType, because each branch casts it to a specific fragment class.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int clickType;
    public final androidx.fragment.app.f fragment;

    public FragmentClickListener(int i, androidx.fragment.app.f fragment) {
        this.clickType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BeaconCarWashSelectPurchasedProductFragment beaconCarWashSelectPurchasedProductFragment = (BeaconCarWashSelectPurchasedProductFragment) this.fragment;
                Preconditions3.checkNotNullParameter(beaconCarWashSelectPurchasedProductFragment, "this$0");
                beaconCarWashSelectPurchasedProductFragment.getViewModel().navigationListener.onBackPressed();
                return;
            case 1:
                androidx.fragment.app.f paymentMethodsFragment = (DropInPaymentMethodsFragment) this.fragment;
                // Forwards the show-vault-manager event to the drop-in host
                Bundle bundle = new Bundle();
                // Setting the class loader lets the receiver unparcel DropInEventPayload values
                // from this Bundle.
                bundle.setClassLoader(DropInEventPayload.class.getClassLoader());
                bundle.putString("DROP_IN_EVENT_TYPE", "SHOW_VAULT_MANAGER");
                if (paymentMethodsFragment.Td()) {
                    paymentMethodsFragment.Nd().Z(bundle);
                }
                return;
            default:
                AttachPaymentWebViewFragment attachPaymentWebViewFragment = (AttachPaymentWebViewFragment) this.fragment;
                Preconditions3.checkNotNullParameter(attachPaymentWebViewFragment, "this$0");
                ((AttachPaymentViewModel) attachPaymentWebViewFragment.viewModelDelegate.getValue()).navigationListener.onBackPressed();
                return;
        }
    }
}
