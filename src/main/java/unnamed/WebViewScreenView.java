/*
 * A BaseView that also stores and returns its HttpParams state.
 */
package unnamed;

public interface WebViewScreenView extends BaseView {
    void setState(HttpParams state);

    HttpParams getState();
}
