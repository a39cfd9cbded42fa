package unnamed;

/**
 * Registers use cases whose results are delivered to callbacks, and can be reset.
 */
public interface ErrorReporter {

    <P, T> void addSelectClause(UseCase<P, T> useCase, UnaryFunction<? super Result<? extends T>, UnitValue> onResult);

    void addSelectClauses(UseCase<?, ?>[] useCases, UnaryFunction<? super Result<?>, UnitValue> onNextResult);

    void reset();
}
