package unnamed;

/**
 * Receives the help view model once a result is ready.
 */
public interface ResultListener2 {
    void onResult(EvRechargeHelpViewModel viewModel);
}
