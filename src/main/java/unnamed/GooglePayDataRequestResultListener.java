package unnamed;

/**
 * The listener GooglePayResultParser is built with (USPaymentsPresenter.setListener hands it over).
 * Declared nowhere: written from those callers; no member is called.
 */
public interface GooglePayDataRequestResultListener {
}
