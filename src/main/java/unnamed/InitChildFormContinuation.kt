/*
 * Suspends while collecting UI state, posting each emitted state as a FormEvent.
 */
package unnamed

import android.view.View

private suspend fun BaseFormController<View>.initChildForm() {
        this.stateHolder.uiState.flow.collect {
            this.dispatcher.post(FormEvent(this, it))
        }
    }
