/*
 * US payment methods, each mapped to the string id used in configuration lists such as
 * DynamicConfigurationUs.payments.attachablePaymentMethods.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigUSPaymentMethod(val paymentMethod: String) {
    GOOGLE_PAY("androidpay"),
    CARD_ON_FILE("tns_cof"),
    BIM("bim"),
    MONERIS("moneris"),
    SAMSUNG_PAY("samsung_pay"),
    SHELL_BRANDED_CARD("citi"),
    CITY_APPLY_AND_BUY("citi_ab"),
    PAYPAL("paypal"),
    E_GIFT_CARD("prepaid_closed_loop");
}
