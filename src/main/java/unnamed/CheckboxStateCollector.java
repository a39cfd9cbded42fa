/*
 * Coroutine lambda that takes each checked value for a checkbox model and writes it into the
 * model's shared state store. invoke makes a fresh copy through create, which stores the Boolean
 * in checked, and then runs invokeSuspend once. The body never suspends, so each value leads to
 * exactly one store update and a Unit result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.urbanairship.android.layout.model.CheckboxModel$onViewCreated$1", f = "CheckboxModel.kt", l = {}, m = "invokeSuspend")
public final class CheckboxStateCollector extends SuspendLambda implements Function2 {
    public boolean checked;
    public final CheckboxModel model;

    public CheckboxStateCollector(CheckboxModel model, Continuation<? super CheckboxStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CheckboxStateCollector checkboxStateCollector = new CheckboxStateCollector(this.model, (Continuation) continuation);
        // Unboxing throws if a null Boolean arrives, so the stream feeding this lambda must carry
        // non-null values.
        checkboxStateCollector.checked = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) checkboxStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean checkedValue = (Boolean) obj;
        return ((CheckboxStateCollector) (Object) create(checkedValue, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result passed in, before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.model.stateStore.update(new CheckboxStateUpdate(this.model, this.checked));
        return Unit.INSTANCE;
    }
}
