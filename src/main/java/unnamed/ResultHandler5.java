/*
 * Handles a setup result for the US payments confirmation presenter: on success it passes the
 * SetupResult's string value to the optional callback, and on any other result it asks the
 * presenter to show a generic error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler5 extends Lambda implements Function1 {
    public final Function1<String, Unit> onResult;
    public final UsPaymentsConfirmationPresenter owner;

    public ResultHandler5(ResultCallback callback, UsPaymentsConfirmationPresenter owner) {
        super(1);
        this.onResult = callback;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        Result response = (Result) it;
        Intrinsics.checkNotNullParameter(response, "it");
        if (response instanceof Success) {
            Function1<String, Unit> function1 = this.onResult;
            // With no callback a success is simply ignored.
            if (function1 == null) {
                return Unit.INSTANCE;
            }
            function1.invoke(((SetupResult) ((Success) response).data).value);
        } else {
            this.owner.showGenericError();
        }
        return Unit.INSTANCE;
    }
}
