/*
 * Maps each of nine payment method constants to a fixed lowercase string key, readable both
 * through the public final field and through the getter.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata;

public enum ConfigAvailableUSPaymentMethod {
    /**
     * All nine keys are distinct, so a key identifies exactly one constant.
     */
    GOOGLE_PAY("androidpay"), CARD_ON_FILE("tns_cof"), BIM("bim"), MONERIS("moneris"),
    CHASE("chase_pay"), SAMSUNG_PAY("samsung_pay"), SHELL_BRANDED_CARD("citi"), CITY_APPLY_AND_BUY("citi_ab"),
    PAYPAL("paypal");

    public final String paymentMethod;

    ConfigAvailableUSPaymentMethod(String property) {
        this.paymentMethod = property;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }
}
