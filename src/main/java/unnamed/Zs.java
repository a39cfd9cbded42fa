/*
 * Keeps the suspended state of Ys.j while it waits. On resumption, invokeSuspend stores the result
 * in b, sets the sign bit of d to mark a resumed call, and re-enters Ys.j with this same object.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;

@aL(c="com.urbanairship.android.layout.model.ButtonModel", f="ButtonModel.kt", l={99, 104}, m="evaluateClickBehaviors")
public final class Zs
extends aH {
    public Ys a;
    public int d;
    public Object b;
    public final Ys<View> c;

    public Zs(Ys<View> ys, Continuation<? super Zs> yg) {
        super((Continuation)yg);
        this.c = ys;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        this.d |= Integer.MIN_VALUE;
        return Ys.j(this.c, this);
    }
}
