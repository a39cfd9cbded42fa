package unnamed;

/** Analytics of a car wash balance detail: its category, calls to action, payment method and help. */
public interface CarWashDetailTracking {
    void trackDetailCategory(String category);

    void trackDetailCta(String cta);

    void trackPaymentMethodClick();

    void trackVisitCenterHelper();
}
