// Stand-in for the Samsung Pay SDK (not served by any registry): only the members this app calls; Samsung Pay is never available and payments are declined.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.List;

public class CustomSheetPaymentInfo {
    public enum AddressInPaymentSheet {
        NEED_BILLING_SPAY
    }

    public static class Address {
        private final String postalCode;

        public Address(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }

    private CustomSheet customSheet;

    public CustomSheet getCustomSheet() {
        return customSheet;
    }

    public static class Builder {
        private final CustomSheetPaymentInfo info = new CustomSheetPaymentInfo();

        /** The merchant, order, address need and card brands are shown on Samsung Pay's sheet, which is not here. */
        public Builder setMerchantName(String merchantName) {
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            return this;
        }

        public Builder setAddressInPaymentSheet(AddressInPaymentSheet addressInPaymentSheet) {
            return this;
        }

        public Builder setAllowedCardBrands(List<SpaySdk.Brand> brands) {
            return this;
        }

        public Builder setCustomSheet(CustomSheet customSheet) {
            info.customSheet = customSheet;
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return info;
        }
    }
}
