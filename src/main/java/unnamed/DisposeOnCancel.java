/*
 * Job node that disposes its Disposable on cancellation. invoke casts the argument to Throwable,
 * forwards it to onCancellation and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DisposeOnCancel extends JobNodeBase {
    public final Disposable disposable;

    public DisposeOnCancel(Disposable disposable2) {
        this.disposable = disposable2;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.disposable.dispose();
    }

    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
