/*
 * Hands a list of collapsed tag mutations to owner.j.f as a single ContactOperation.i call, but
 * does nothing when the feature check fails (logging a warning) or when the list is empty.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.contacts.ContactOperation

/**
 * Contact tag editor.
 */
internal class ContactTagEditor(
    private val owner: CF
) : oq() {

    fun applyTagEdits(collapsedMutations: List<oC1>) {
        // requires the contacts and the tags and attributes features
        if (!owner.g_3.d(64, 32)) {
            UALog.w {
                "Ignoring contact tag edits while contacts and/or tags and attributes are disabled."
            }
            return
        }

        if (collapsedMutations.isEmpty()) {
            return
        }

        owner.j.f(ContactOperation.i(collapsedMutations))
    }
}
