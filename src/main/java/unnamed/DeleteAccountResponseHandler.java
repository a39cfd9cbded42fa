/*
 * Receives the Result of a delete-account run for its DeleteAccountPresenter receiver and reports
 * the outcome to the view callback that the presenter stored.
 */
package unnamed;

public final class DeleteAccountResponseHandler extends GeofenceRequestBase implements ValueCallback3 {

    public DeleteAccountResponseHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Result result = (Result) p0;
        Preconditions3.checkParameterNotNull(result, "p0");
        DeleteAccountPresenter presenter = (DeleteAccountPresenter)this.receiver;
        presenter.getClass();
        // Only a Success whose LogoutResult has success set counts as deleted; a Success with
        // success false, and any other Result, take the failure branch.
        if (result instanceof Success && ((LogoutResult) ((Success) result).data).success) {
            DeleteAccountFlow.ViewCallback viewCallback = presenter.ssoCallbackListener;
            // A null callback means startDeleteAccount never stored one, so throwUninitialized is
            // reached instead of a callback.
            if (viewCallback == null) {
                Preconditions3.throwUninitialized("ssoCallbackListener");
                throw null;
            }
            viewCallback.onDeleteSucceeded();
        } else {
            DeleteAccountFlow.ViewCallback viewCallback = presenter.ssoCallbackListener;
            if (viewCallback == null) {
                Preconditions3.throwUninitialized("ssoCallbackListener");
                throw null;
            }
            viewCallback.onDeleteFailed();
        }
        return UnitValue.INSTANCE;
    }
}
