/*
 * A base view that can also be refreshed and asked to dismiss its dialog.
 */
package unnamed;

public interface Refreshable3 extends BaseView {
    void refresh();

    void dismissDialog();
}
