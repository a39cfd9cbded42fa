/*
 * View contract with two operations: dismiss the view, or set whether it is visible.
 */
package unnamed;

public interface LoadingView5 {

    void dismiss();

    void setVisible(boolean visible);
}
