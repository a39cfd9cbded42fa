package unnamed

/**
 * Registers use cases whose results are delivered to callbacks, and can be reset: the use case
 * invoker (SelectBuilder) under the name many presenters take it by.
 */
interface ErrorReporter : SelectBuilder {

    fun <P, T> addSelectClause(useCase: UseCase<P, T>, onResult: UnaryFunction<in Result<out T>, UnitValue>)

    fun addSelectClauses(useCases: Array<UseCase<*, *>>, onNextResult: UnaryFunction<in Result<*>, UnitValue>)

    override fun reset()
}
