/*
 * A one-argument function whose behaviour is picked by kind. Kind 0 completes a
 * ListenableFutureAdapter's future from a Throwable. Kind 1 resolves a DeclarationName through a
 * NameResolver. Any other value takes a View and reads the ShellMiniCard's listener. target is
 * cast to whatever type the kind expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.card.minicard.ShellMiniCard;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Lambda;

public final class CallbackHandler extends Lambda implements UnaryFunction {
    public final int kind;
    public final Object target;

    public CallbackHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) arg;
                ListenableFutureAdapter listenableFutureAdapter = (ListenableFutureAdapter) this.target;
                // A null Throwable means normal completion, and by then the future must already be
                // done; otherwise IllegalArgumentException is thrown.
                if (th == null) {
                    if (!listenableFutureAdapter.future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    // A CancellationException cancels the future with interruption allowed.
                    listenableFutureAdapter.future.cancel(true);
                } else {
                    // Any other failure sets its cause on the future when one exists, and
                    // otherwise the Throwable itself.
                    Throwable cause = th.getCause();
                    listenableFutureAdapter.future.setException(cause != null ? cause : th);
                }
                return UnitValue.INSTANCE;
            case 1:
                DeclarationName name = (DeclarationName) arg;
                Preconditions3.checkParameter(name, "it");
                return NameResolver.resolve((NameResolver) this.target, name);
            default:
                Preconditions3.checkParameter((View) arg, "it");
                ((ShellMiniCard) this.target).getShellMiniCardListener();
                return UnitValue.INSTANCE;
        }
    }
}
