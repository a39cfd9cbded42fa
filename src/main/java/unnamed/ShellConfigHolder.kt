package unnamed

import kotlin.LazyThreadSafetyMode

/**
 * The content service's shared request parts (ShellConfigRepository): the build configuration,
 * through the API key's base, and the market's language tag for the request's language header.
 */
object ShellConfigHolder : BaseRemoteRepository<Any>() {
    @JvmField
    val buildConfigHolder: BaseRemoteRepository<*> = NoOpAdapter.INSTANCE

    @JvmField
    val languageLazy: LazyValue<Any> = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, LanguageTagLazyInit(this) as Function0<Any>)
}
