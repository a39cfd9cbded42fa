/*
 * One single-argument function class whose behaviour is picked by id. Its three constants cover
 * setting a snackbar margin, building descriptor labels, and identity, and invoke switches on the
 * id on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda implements SingleArgFunction {
    public static final SwitchLambda DESCRIPTOR_LABEL = new SwitchLambda(1, 1);
    public static final SwitchLambda IDENTITY = new SwitchLambda(1, 2);
    public static final SwitchLambda MARGIN_SETTER = new SwitchLambda(1, 0);
    public final int id;

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                CustomSnackbar snackbar = (CustomSnackbar) obj;
                Intrinsics.checkParameterIsNotNull(snackbar, "$this$make");
                // The int cast drops any fraction that dpToPx returns, so for example 241.5
                // becomes a margin of 241.
                snackbar.setMargin((int) Extensions.dpToPx(92));
                return UnitValue.INSTANCE;
            case 1:
                ReflectedProperty descriptor = (ReflectedProperty) obj;
                Intrinsics.checkParameterIsNotNull(descriptor, "descriptor");
                return DescriptorRenderers.renderer.render(descriptor) + " | " + kotlin.reflect.jvm.internal.E.b(descriptor).a();
            default:
                // Any other id, including 2 for IDENTITY, returns the argument unchanged.
                return obj;
        }
    }

    public SwitchLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }
}
