package unnamed;

/**
 * The Air Miles cash earned that the loyalty overview shows on the linked Air Miles card
 * (LoyaltyOverviewItemsMapper.mapOverviewItems; LoyaltyResultHandler reads it from the CAA entry).
 */
public final class PaymentSourceHolder {
    public final PaymentSource paymentSource;

    public PaymentSourceHolder(PaymentSource paymentSource) {
        this.paymentSource = paymentSource;
    }
}
