/*
 * View contract for a screen: loading, empty, success and reset states, input clearing, submit,
 * and binding a view state.
 */
package unnamed;

public interface ScreenContract extends BaseView {
    void showLoading();
    void showEmptyState();
    void clearInput();
    void onSubmit();
    void showSuccess();
    void reset();
    void bindState(ViewState state);
}
