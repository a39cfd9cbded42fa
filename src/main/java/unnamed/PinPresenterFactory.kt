/*
 * A Koin definition that takes a Fragment as its first parameter and resolves five services plus a
 * SelectBuilder from the scope. With these it builds a PinVerificationPresenter whose translator
 * is that fragment and whose navigator wraps the fragment's activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val pinPresenterDefinition: Scope.(ParametersHolder) -> PinVerificationPresenter = { (fragment: Fragment) ->
    val translator: PinViewTranslator = fragment as PinViewTranslator
    val sessionView: SessionView = get(null, SessionView::class, null)
    val loadProfileTask: LoadProfileTask = get(null, LoadProfileTask::class, null)
    val fingerprintUseCase: FingerprintUseCase = get(null, FingerprintUseCase::class, null)
    val settingsSaver: SettingsSaver = get(null, SettingsSaver::class, null)
    val fingerprintManager: FingerprintManager = get(null, FingerprintManager::class, null)
    PinVerificationPresenter(translator, sessionView, loadProfileTask, fingerprintUseCase, settingsSaver, fingerprintManager, IntentNavigator(fragment.activity as Activity), get(null, SelectBuilder::class, null))
}
