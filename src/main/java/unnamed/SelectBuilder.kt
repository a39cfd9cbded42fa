package unnamed

/**
 * Runs use cases for a screen and hands each value they emit to the screen's callback (a Function1;
 * null when the screen wants no result). Use cases run together answer once, with their values keyed
 * by each use case's key.
 */
interface SelectBuilder {
    operator fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?)

    operator fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit)

    /** Cancels the use cases still running. */
    fun cancelAll()

    @Suppress("UNCHECKED_CAST")
    fun addSelectClause(useCase: UseCase<*, *>, onResult: Any?) {
        invoke(useCase as UseCase<Any?, Any?>, onResult as ((UseCaseResult<Any?>) -> Unit)?)
    }

    /** Use cases run together: one answer (the presenters' one callback registered for all of them). */
    @Suppress("UNCHECKED_CAST")
    fun addSelectClauses(useCases: Array<out UseCase<*, *>>, onResult: Any?) {
        invoke(*useCases, onResult = onResult as (UseCaseResult<Map<String, Any?>>) -> Unit)
    }

    fun execute(useCase: UseCase<*, *>, onResult: Any?) {
        addSelectClause(useCase, onResult)
    }

    fun reset() {
        cancelAll()
    }

    fun cancel() {
        cancelAll()
    }
}
