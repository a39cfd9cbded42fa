package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a screen's use cases: each one off the main thread, every value it hands on reaching the
 * screen's callback on the main thread (no callback: the result is dropped). Use cases run together
 * answer once, when all have answered, with their values keyed by each use case's key. cancelAll()
 * stops those still running. It is also the ErrorReporter that many presenters take.
 */
open class UseCaseInvoker : ErrorReporter {
    var job: Job? = null
    var started = false
    var activeCount = AtomicInteger(0)
    var pendingCount = AtomicInteger(0)
    val pending: MutableMap<String, Any?> = ConcurrentHashMap()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override operator fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
        launch {
            activeCount.incrementAndGet()
            // A value handed on after cancelAll() (the use case blocked while the screen stopped) is dropped.
            val caller = coroutineContext[Job]
            withContext(Dispatchers.IO) {
                useCase.execute({ value ->
                    scope.launch { if (caller?.isCancelled != true) @Suppress("UNCHECKED_CAST") onResult?.invoke(value as UseCaseResult<T>) }
                }, null)
            }
            activeCount.decrementAndGet()
        }
    }

    override operator fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {
        launch {
            pendingCount.set(useCases.size)
            // Each run keeps its own answers: runs that overlap (a screen's two searches) each get theirs.
            val answers: MutableMap<String, Any?> = ConcurrentHashMap()
            useCases.forEach { useCase ->
                withContext(Dispatchers.IO) {
                    useCase.execute({ value -> answers[useCase.key] = value }, null)
                }
                pendingCount.decrementAndGet()
            }
            // A use case given twice (the same key) answers once.
            val data = useCases.map { it.key }.distinct().associateWith { answers[it] }
            onResult(Success(data, com.telnono.fireblade.domain.executor.DataStatus.LOCAL))
        }
    }

    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = LaunchAndCompletionJob(this, block))
        started = true
    }

    /** A use case run with a callback typed by its value (the form the screens' lambdas take). */
    fun <P, T> execute(useCase: UseCase<P, T>, onResult: (UseCaseResult<T>) -> Unit) = invoke(useCase, onResult)

    override fun cancelAll() {
        scope.coroutineContext.cancelChildren()
    }

    override fun <P, T> addSelectClause(useCase: UseCase<P, T>, onResult: UnaryFunction<in Result<out T>, UnitValue>) =
        addSelectClause(useCase, onResult as Any?)

    override fun addSelectClauses(useCases: Array<UseCase<*, *>>, onNextResult: UnaryFunction<in Result<*>, UnitValue>) =
        addSelectClauses(useCases, onNextResult as Any?)

    override fun reset() = cancelAll()
}
