package unnamed

import retrofit2.Call
import retrofit2.HttpException

/**
 * Runs a back-end call and answers its body; an answer that is not a success throws.
 */
object ApiCalls {
    @JvmStatic
    fun awaitBody(call: Call<*>): Any? {
        val response = call.execute()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()
    }

    /** The body of a successful answer; null when the answer is not a success. */
    @JvmStatic
    fun valueOrNull(call: Call<*>): Any? {
        val response = call.execute()
        return if (response.isSuccessful) response.body() else null
    }
}
