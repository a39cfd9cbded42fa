package unnamed;

/**
 * Stateless factory lambda; the single shared INSTANCE is reused for every resolution, and the
 * argument 2 is the arity matching the two-argument invoke.
 */
public final class PaymentsFactoryLambda extends LambdaBase implements Function22 {
    public static final PaymentsFactoryLambda INSTANCE = new PaymentsFactoryLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FactoryScope factoryScope = (FactoryScope) obj;
        ParametersHolder2 parametersHolder2 = (ParametersHolder2) obj2;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Builds a fresh TimerViewModel per call; each of the four dependencies is resolved from
        // the scope by class with no qualifier or parameters, so resolution fails if any is
        // unregistered.
        return new TimerViewModel((TimeState) factoryScope.get(null, Reflection.factory.getOrCreateKotlinClass(TimeState.class), null), (ListenerHolder) factoryScope.get(null, Reflection.factory.getOrCreateKotlinClass(ListenerHolder.class), null), (StateHolder5) factoryScope.get(null, Reflection.factory.getOrCreateKotlinClass(StateHolder5.class), null), (TimerConfig) factoryScope.get(null, Reflection.factory.getOrCreateKotlinClass(TimerConfig.class), null));
    }

    public PaymentsFactoryLambda(int i) {
        super(i);
    }
}
