/*
 * Creates Handlers whose messages are sent as asynchronous, so they are not held back by the
 * looper's sync barriers; both paths use reflection, chosen by SDK level.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps a handler for the main looper; stays null when the handler can't be created
        val mainHandler: BaseHandlerWrapper? = runCatching<BaseHandlerWrapper> {
            HandlerWrapper(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up the static Handler.createAsync(Looper) is looked up reflectively
            // and invoked with a null receiver.
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )
            return createAsyncMethod.invoke(null, looper) as Handler
        } else {
            // Below API 28 the constructor taking async=true is used; only a missing constructor
            // falls back to a plain synchronous Handler, while other reflection errors reach the
            // caller.
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                return constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
        }
    }

}
