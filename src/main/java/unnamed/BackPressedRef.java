/*
 * Wraps a no-argument callable that sends a back press to the payments model of the confirmation
 * presenter held as its receiver.
 */
package unnamed;

public final class BackPressedRef extends FunctionReferenceBase implements ResultSupplier {
    @Override
    public final Object invoke() {
        ((UsPaymentsConfirmationPresenter) receiver).paymentsModel.onBackPressed();
        // The unit singleton is returned because the call yields no value.
        return UnitValue.INSTANCE;
    }

    public BackPressedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
