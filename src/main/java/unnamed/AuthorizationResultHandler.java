/*
 * A bound function reference. Invoking it casts the receiver to PaymentsAuthorizationViewModel,
 * passes it the authorization Result, and answers Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The reference PaymentsAuthorizationViewModel::handleAuthorizationResult that the authorize use
 * case answers to.
 */
public final class AuthorizationResultHandler extends GeofenceRequestBase implements Function1 {

    /**
     * receiver is the view model the reference is bound to; the other arguments describe the
     * referenced method.
     */
    public AuthorizationResultHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object result) {
        ((PaymentsAuthorizationViewModel) this.receiver).handleAuthorizationResult((Result) result);
        return UnitValue.INSTANCE;
    }
}
