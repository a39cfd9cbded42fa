/*
 * Receives a visibility flag and records it in the form state of its view holder. create makes a
 * new instance that holds the same view holder and the flag. invoke runs that new instance at
 * once. invokeSuspend then builds a ChildFormStateUpdate for the holder and flag and hands it to
 * formState.update. It never suspends and always finishes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.urbanairship.android.layout.model.BaseFormController$initChildForm$4", f = "BaseFormController.kt", l = {}, m = "invokeSuspend")
public final class ChildFormVisibilitySubscriber extends SuspendLambda implements BinaryFunction
{
    public boolean visible;
    public final ViewHolder<View> controller;
    
    public ChildFormVisibilitySubscriber(final ViewHolder<View> viewHolder, final Continuation<? super ChildFormVisibilitySubscriber> continuation) {
        this.controller = viewHolder;
        super(2, (Continuation) continuation);
    }
    
    @Override
    public final Continuation<UnitValue> create(final Object o, final Continuation<?> continuation) {
        final ChildFormVisibilitySubscriber childFormVisibilitySubscriber = new ChildFormVisibilitySubscriber(this.controller, (Continuation) continuation);
        // The argument is unboxed, so a null or non-Boolean value throws here.
        childFormVisibilitySubscriber.visible = (Boolean) o;
        return (Continuation<UnitValue>) (Continuation) childFormVisibilitySubscriber;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call works on a new instance, so separate calls do not share the visible field.
        return ((ChildFormVisibilitySubscriber) (Object) this.create(o, (Continuation) o2)).invokeSuspend(UnitValue.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the form state is touched.
        ResultKt.throwOnFailure(o);
        final boolean visible = this.visible;
        final ViewHolder<View> controller = this.controller;
        controller.formState.update(new ChildFormStateUpdate(controller, visible));
        return UnitValue.INSTANCE;
    }
}
