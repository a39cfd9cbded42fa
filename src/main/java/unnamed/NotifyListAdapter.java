/*
 * Forwards a three-argument function call to updateCards on the bound CardsView receiver, casting
 * the arguments to a String, a List and a boolean, and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyListAdapter extends FunctionReferenceImpl implements Function3 {
    public NotifyListAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object str, Object list, Object bool) {
        String p0 = (String) str;
        List p1 = (List) list;
        // Unboxing throws if the third argument is null. The two checks below throw for a null
        // string or list before the receiver is called.
        boolean arg = (Boolean) bool;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((CardsView) receiver).updateCards(p0, p1, arg);
        return UnitValue.INSTANCE;
    }
}
