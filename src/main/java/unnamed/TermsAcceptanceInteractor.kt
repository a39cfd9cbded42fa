package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the user accepted the terms that the terms screen asked them to accept (the car wash
 * subscription terms): the terms screen sets it, the car wash screen follows it.
 */
class TermsAcceptanceInteractor {
    private val accepted = MutableStateFlow(false)

    fun setTermsAccepted(isAccepted: Boolean) {
        accepted.value = isAccepted
    }

    fun termsAcceptanceState(): Flow<Boolean> = accepted
}
