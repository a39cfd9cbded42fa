package unnamed

/**
 * Reads the PIN stored for the biometric prompt (encrypted, with its IV) from the local payment
 * store; the store answers empty when none is stored.
 */
class FingerprintUseCase(private val store: PreferenceStore) : UseCase<Any?, Credentials>() {
    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        UseCase.emit(collector, store.accountHolder)
        return UnitValue.INSTANCE
    }
}
