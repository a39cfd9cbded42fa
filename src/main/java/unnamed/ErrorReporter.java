package unnamed;

/**
 * Registers use cases whose results are delivered to callbacks, and can be reset: the use case
 * invoker (SelectBuilder) under the name many presenters take it by.
 */
public interface ErrorReporter extends SelectBuilder {

    <P, T> void addSelectClause(UseCase<P, T> useCase, UnaryFunction<? super Result<? extends T>, UnitValue> onResult);

    void addSelectClauses(UseCase<?, ?>[] useCases, UnaryFunction<? super Result<?>, UnitValue> onNextResult);

    void reset();
}
