/*
 * A view contract extending BaseView with user-action callbacks, a token getter and result
 * display.
 */
package unnamed;

public interface ViewCallbacks4 extends BaseView {
    void setTitle(String str);

    void onAction();

    void onCancel();

    void onDismiss();

    void onRetry();

    String getToken();

    void showResult(ResultModel model);
}
