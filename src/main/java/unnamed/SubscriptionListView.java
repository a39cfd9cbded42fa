package unnamed;

public interface SubscriptionListView {

    public String getTitle();

    public String getSubtitle();

    /**
     * showDeleteBtn controls whether the item shows its delete button.
     */
    public void updateItem(final PaymentsScreenNavigator contract, final boolean showDeleteBtn);
}
