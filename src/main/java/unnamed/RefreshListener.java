/*
 * View contract that adds one no-argument callback, onRefresh, to BaseView.
 */
package unnamed;

public interface RefreshListener extends BaseView {

    void onRefresh();

}
