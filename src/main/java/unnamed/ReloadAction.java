/*
 * Zero-argument function object that asks the held fragment's view model to reload and then
 * returns the unit value.
 */
package unnamed;

public final class ReloadAction extends ArityLambda implements ZeroArgFunction {
    public final PaymentsTutorialFragment fragment;

    public ReloadAction(PaymentsTutorialFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().reload();
        return UnitValue.INSTANCE;
    }
}
