/*
 * Registers one ChildFormChange listener on the view per collected editor state.
 */
package unnamed

import android.view.View

suspend fun launch(view: UXElement<View>) {
    view.holder.uiState.collect { editor ->
        view.childListeners.add(ChildFormChange(editor))
    }
}
