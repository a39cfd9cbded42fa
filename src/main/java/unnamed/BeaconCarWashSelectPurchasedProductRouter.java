package unnamed;

/**
 * The car wash flow as its purchased product selection step sees it: the flow's balance and
 * station, and the product the user picked.
 */
public interface BeaconCarWashSelectPurchasedProductRouter {
    BalanceWrapper getNavigationResult();

    boolean isFromBalance();

    Station getCurrentResult();

    /**
     * Goes on with the picked product: P97 products to their code, others to the start step, or
     * first to the Bluetooth permissions when openInRouter is set.
     */
    void showPurchasedProduct(BeaconCarWashPurchasedProductViewModel viewModel, boolean openInRouter);
}
