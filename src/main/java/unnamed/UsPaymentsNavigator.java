package unnamed;

/**
 * The payments route UsPaymentsScreenNavigator opens: the payments flow, for its result.
 */
public interface UsPaymentsNavigator extends ScreenNavigator {
    void goToUsPayments();
}
