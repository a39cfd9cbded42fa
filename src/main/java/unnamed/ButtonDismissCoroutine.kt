/*
 * Emits a NoOp in-app action through the session state's handler.
 */
package unnamed

import android.view.View

suspend fun buttonDismissCoroutine(viewRef: ViewRef<View?>) {
    val handler = viewRef.prop.state as SessionState
    (handler.handler as EventEmitter).emit(InAppAction.NoOp)
}
