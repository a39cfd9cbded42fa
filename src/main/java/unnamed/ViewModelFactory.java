package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewModelFactory extends Lambda implements Function2 {
    /**
     * Arity two matches the two arguments invoke takes.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory(2);

    public ViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object factoryScope, Object parametersHolder) {
        vi1 factory = (vi1) factoryScope;
        WY0 it = (WY0) parametersHolder;
        Intrinsics.h(factory, "$this$factory");
        Intrinsics.h(it, "it");
        return new ScopedViewModel((ScopedRepository) factory.a(null, fb1.a.b(ScopedRepository.class), null));
    }
}
