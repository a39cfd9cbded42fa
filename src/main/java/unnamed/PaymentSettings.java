/*
 * Carries the payment settings as final fields that the constructor fills once and nothing changes
 * afterwards; the class derives nothing and checks no value, so readers get exactly what they were
 * given.
 */
package unnamed;

import java.util.List;

/**
 * The payment settings embedded in the dynamic configuration row.
 */
public final class PaymentSettings {
    /**
     * Boxed Boolean, so it can be null when unset, unlike the primitive maxFuelingValue, which
     * always holds a number.
     */
    public final Boolean maintenance;
    public final List<Long> payOptions;
    public final String reportStationEmail;
    public final String urlBim;
    public final String urlCardOnFile;
    public final int maxFuelingValue;
    public final List<String> attachablePaymentMethods;
    public final List<String> disabledPaymentMethods;
    public final String citiKey;
    public final Boolean carWashPaymentEnabled;
    public final String buyEGiftCardUrl;
    public final String defaultCarWashSubscriptionProduct;

    /**
     * Stores each argument as given: the lists are kept by reference, so a caller's later change
     * to them shows through these fields.
     */
    public PaymentSettings(Boolean maintenance, List<Long> payOptions, String reportStationEmail, String urlBim, String urlCardOnFile,
            int maxFuelingValue, List<String> attachablePaymentMethods, List<String> disabledPaymentMethods, String citiKey,
            Boolean carWashPaymentEnabled, String buyEGiftCardUrl, String defaultCarWashSubscriptionProduct) {
        this.maintenance = maintenance;
        this.payOptions = payOptions;
        this.reportStationEmail = reportStationEmail;
        this.urlBim = urlBim;
        this.urlCardOnFile = urlCardOnFile;
        this.maxFuelingValue = maxFuelingValue;
        this.attachablePaymentMethods = attachablePaymentMethods;
        this.disabledPaymentMethods = disabledPaymentMethods;
        this.citiKey = citiKey;
        this.carWashPaymentEnabled = carWashPaymentEnabled;
        this.buyEGiftCardUrl = buyEGiftCardUrl;
        this.defaultCarWashSubscriptionProduct = defaultCarWashSubscriptionProduct;
    }
}
