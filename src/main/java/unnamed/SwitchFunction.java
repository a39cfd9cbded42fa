/*
 * One-argument function whose behaviour depends on kind: kind 0 resets the index of a loaded form
 * state, and any other kind turns a Java class into a class reference. The two shared instances
 * cover one kind each.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SwitchFunction extends Lambda implements ValueCallback3 {
    public static final SwitchFunction CLASS_MAPPER;
    public static final SwitchFunction STATE_REDUCER;
    public final int kind;

    static {
        STATE_REDUCER = new SwitchFunction(1, 0);
        CLASS_MAPPER = new SwitchFunction(1, 1);
    }

    public SwitchFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        switch (kind) {
            case 0:
                FormStateStore.Loaded state = (FormStateStore.Loaded) input;
                Preconditions3.checkNotNullParameter(state, "state");
                // An index already at 0 goes through copy with the listed values; any other index
                // goes through withIndex(0).
                if (state.index == 0) {
                    result = FormStateStore.Loaded.copy(state, 0, 0, false, null, null, 0, 63);
                } else {
                    result = state.withIndex(0);
                }
                return result;
            default:
                Class type = (Class) input;
                // Null input is rejected here, before any mapping.
                Preconditions3.checkNotNull(type);
                return ClassMappings.toClassReference(type);
        }
    }
}
