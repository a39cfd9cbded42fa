/*
 * Checks that when two runs of one use-case object overlap, each run's callback gets the value
 * that run emitted. Two latches force the overlap: the first call emits and then waits until the
 * second has emitted, and the second call waits for the first emission before emitting its own.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.idleUntil
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UseCaseInvokerTest {
    /** Two runs of one use case that overlap (the station locator's two first searches) each answer with their own value. */
    @Test
    fun overlappingRunsOfAUseCaseEachAnswerWithTheirOwnValue() {
        val firstAnswered = CountDownLatch(1)
        val secondAnswered = CountDownLatch(1)
        val calls = AtomicInteger()
        val search = object : UseCase<Any?, String>() {
            override fun execute(collector: Collector<*>, continuation: Continuation2<*>?): Any {
                // The counter tells the two calls apart, whichever thread arrives first. The
                // 10-second waits stop a broken ordering from hanging the test.
                if (calls.incrementAndGet() == 1) {
                    UseCase.emit(collector, "first")
                    firstAnswered.countDown()
                    secondAnswered.await(10, TimeUnit.SECONDS)
                } else {
                    firstAnswered.await(10, TimeUnit.SECONDS)
                    UseCase.emit(collector, "second")
                    secondAnswered.countDown()
                }
                return UnitValue.INSTANCE
            }
        }
        val answers = ConcurrentHashMap<Int, Any>()
        val invoker = UseCaseInvoker()
        for (run in 1..2) invoker.invoke(search) { answers[run] = (it as Success<Map<String, Any?>>).data[search.key] ?: "none" }
        assertTrue(idleUntil { answers.size == 2 })
        assertEquals(setOf("first", "second"), answers.values.toSet())
    }
}
