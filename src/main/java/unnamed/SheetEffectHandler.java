package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;

/**
 * The payment sheet's handler of the nearest-station lookup (moved out of ViewLambda, where it was
 * kind 0): a successful result starts collecting its station updates in the presenter's scope.
 */
public final class SheetEffectHandler extends Lambda implements ValueCallback3 {
    public final Object captured;

    public SheetEffectHandler(Object captured) {
        super(1);
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        Result result = (Result)arg;
        Preconditions3.checkNotNullParameter(result, "sheetEffectResponse");
        if (result instanceof Success) {
            PaymentSheetPresenter viewModel = (PaymentSheetPresenter)captured;
            // Only a Success result starts the job; any other result is ignored.
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetEffectJob(result, viewModel, null));
        }

        return UnitValue.INSTANCE;
    }
}
