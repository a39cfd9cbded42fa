package unnamed;

/**
 * Payment card actions and display values; amount may be null.
 */
public interface ActionHandler5 {
    void dismiss();

    String getCurrency();

    CardNavigation getNavigation();

    PaymentStatus getStatus();

    String getSubtitle();

    String getTitle();

    String getLabel();

    String getDetail();

    Double getAmount();

    void reset();

    void showDialog(Page page);
}
