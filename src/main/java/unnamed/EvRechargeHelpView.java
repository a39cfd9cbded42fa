/*
 * Takes the help screen's contents once the presenter's view is ready.
 */
package unnamed;

public interface EvRechargeHelpView {
    void onResult(EvRechargeHelpViewModel viewModel);
}
