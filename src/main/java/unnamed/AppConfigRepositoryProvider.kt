/*
 * Resolves an AppConfigRepository from the Koin scope that ConfigMapper.getKoinScope returns for
 * the callbacks, looking it up on every invoke.
 */
package unnamed

import android.content.ComponentCallbacks

class AppConfigRepositoryProvider(private val callbacks: ComponentCallbacks, private val parameters: InjectionParameters) :
    () -> AppConfigRepository {
    override fun invoke(): AppConfigRepository =
        ConfigMapper.getKoinScope(callbacks).get(parameters, AppConfigRepository::class, null)
}
