/*
 * Receives EnabledFlag2 values and, only when the held fragment's J() returns true, passes the
 * flag's enabled value with false to its r method.
 */
package unnamed;

public final class FragmentResultAcceptor implements ResultConsumer {
    public final androidx.fragment.app.l fragment;

    public FragmentResultAcceptor(androidx.fragment.app.l fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        EnabledFlag2 flag = (EnabledFlag2) value;
        if (this.fragment.J()) {
            this.fragment.r(flag.enabled, false);
        }
    }
}
