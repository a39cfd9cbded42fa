/*
 * Turns HTTP responses into text or typed exceptions, parses numeric bodies, reports the clock and
 * runs suspending blocks under a time limit. readResponse picks a stream by status and hands it to
 * readBody for optional gzip decoding. It then returns the body or throws an exception chosen by
 * status. runWithTimeout and runWithTimeoutOrNull both build a cF1 and pass it to
 * startWithTimeout. That method registers the cF1 before starting the block, then sorts the
 * block's immediate result into suspending, returning or throwing.
 */
package unnamed

import com.telnono.fireblade.domain.model.loyalty.OfferType
import com.urbanairship.remotedata.RemoteData
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class ApiHelpers : ResponseReader, fH, TimeProvider {

    @Throws(Exception::class)
    override fun readResponse(status: Int, connection: HttpURLConnection): String? {
        // The Content-Encoding header must be exactly gzip for the body to be decompressed; any
        // other value, or none, is read as plain bytes.
        val gzip = "gzip" == connection.contentEncoding

        // A rate-limited response is not read at all.
        val body: String?
        when (status) {
            429 -> body = null
            // Only these success codes read the normal stream; HttpURLConnection keeps error
            // bodies on errorStream, which may be null and then gives a null body.
            200, 201, 202 -> body = readBody(connection.inputStream, gzip)
            else -> body = readBody(connection.errorStream, gzip)
        }

        // Example: status 404 reads errorStream, falls to the else branch and throws
        // InvalidContentsException with that body; 429 always throws with a fixed message because
        // no body was read.
        when (status) {
            200, 201, 202 -> return body
            429 -> throw RateLimitException("You are being rate-limited. Please try again in a few minutes.")
            401 -> throw UnauthorizedException(body)
            403 -> throw MessageException(body)
            400, 422 -> throw BadRequestException(body)
            426 -> throw ConfigException(body)
            500 -> throw ConfigurationException(body)
            503 -> throw ServiceUnavailableException(body)
            else -> throw InvalidContentsException(body)
        }
    }

    @Throws(IOException::class)
    override fun b(value: Any?): Any? {
        // Reads the whole body as text and parses it as a double, so a non-numeric body throws
        // NumberFormatException and a value of any other type throws ClassCastException.
        return (value as ResponseBody).string().toDouble()
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    open fun applyTo(target: PathTarget, x: Float, y: Float) {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        var holder: InstanceHolder? = null

        @JvmField
        val INSTANCE = ApiHelpers()

        @JvmField
        val DEFAULT = ApiHelpers()

        /**
         * Returns null if the input stream is null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readBody(inputStream: InputStream?, isGzip: Boolean): String? {
            if (inputStream == null) {
                return null
            }

            val resultStream = ByteArrayOutputStream()
            var `is`: InputStream = inputStream
            try {
                if (isGzip) {
                    // If the gzip header is invalid, this constructor throws before the
                    // reassignment, so the finally block still closes the raw stream.
                    `is` = GZIPInputStream(`is`)
                }

                val buffer = ByteArray(1024)
                // Copies 1024 bytes at a time until read returns -1, then decodes all collected
                // bytes as UTF-8 at once, so multi-byte characters split across chunks stay
                // intact.
                var length: Int = `is`.read(buffer)
                while (length != -1) {
                    resultStream.write(buffer, 0, length)
                    length = `is`.read(buffer)
                }
                return resultStream.toString(StandardCharsets.UTF_8.name())
            } finally {
                try {
                    // Closing the gzip wrapper also closes the stream it wraps; a close failure is
                    // swallowed so it cannot replace the result or an earlier exception.
                    `is`.close()
                } catch (e: IOException) {
                    //Ignore
                }

            }
        }

        @JvmStatic
        inline fun requireNotNull(any: Any?, message: String) {
            if (any == null) {
                // Example: requireNotNull(null, "token") throws with the message "token can not be
                // null".
                throw IllegalArgumentException("$message can not be null")
            }
        }

        @JvmStatic
        inline fun List<Offer>.filterByType(type: OfferType): List<Offer> {
            // Returns a new list in source order, which is empty when no offer matches.
            return filter { it.type == type }
        }

        /**
         * Schedules the timeout of [coroutine] and starts [block] in it without dispatching.
         */
        @JvmStatic
        fun startWithTimeout(coroutine: cF1<Any?, Any?>, block: suspend xH.() -> Any?): Any? {
            // Registration happens before the block starts, so it is already in place however
            // quickly the block returns.
            val handle = YM.b(coroutine.d.context).G(coroutine.e, coroutine, coroutine.c)
            coroutine.w0(xQ(handle))
            val result = try {
                // The coroutine serves as both receiver and completion, and a throw from the
                // block's synchronous part is wrapped in TC here instead of propagating.
                block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
            } catch (e1: Throwable) {
                TC(e1, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // A value returned without suspending goes through coroutine.W, whose answer decides
            // between suspending, throwing or returning e.h of the state.
            val state = coroutine.W(result)
            if (state === e.c) {
                return COROUTINE_SUSPENDED
            }
            if (state is TC) {
                val exception = state.a
                // Only a timeout of this very coroutine is not rethrown as is.
                if (exception !is bF1 || exception.a !== coroutine) {
                    throw exception
                }
                // When the stored failure is this coroutine's own timeout, the block's result is
                // used instead: its wrapped exception is thrown, or a plain value is returned.
                if (result is TC) {
                    throw result.a
                }
                return result
            }
            return e.h(state)
        }

        @JvmStatic
        fun runWithTimeout(timeMillis: Long, block: suspend xH.() -> Any?, continuation: aH): Any? {
            if (timeMillis <= 0L) {
                // A zero or negative limit fails before any cF1 is created or the block runs.
                throw bF1("Timed out immediately", null)
            }
            return startWithTimeout(cF1<Any?, Any?>(timeMillis, continuation), block)
        }

        /**
         * Returns null when the time is not positive or when this call's own timeout fires.
         */
        @JvmStatic
        suspend fun runWithTimeoutOrNull(timeMillis: Long, block: RemoteData.h): Any? {
            if (timeMillis <= 0L) {
                // Unlike runWithTimeout, a non-positive limit yields null without running the
                // block.
                return null
            }
            var coroutine: cF1<Any?, Any?>? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = cF1<Any?, Any?>(timeMillis, uCont)
                    // The created cF1 is kept so the catch below can tell this call's own timeout
                    // from one raised by a nested timeout, which is rethrown.
                    coroutine = timeoutCoroutine
                    startWithTimeout(timeoutCoroutine, block)
                }
            } catch (e1: bF1) {
                if (e1.a !== coroutine) {
                    throw e1
                }
                return null
            }
        }
    }
}
