/*
 * Builds the tutorial video detail view model from a Context. Its params are read from the host
 * activity's intent extra "data", and the tracker and one other collaborator are resolved from the
 * scope.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideoDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Params stay null when the context is not an AppCompatActivity or has no intent.
 */
object TutorialVideoDetailFactory : Function2<Scope, ParametersHolder, TutorialVideoDetailViewModel> {
 override fun invoke(scope: Scope, params: ParametersHolder): TutorialVideoDetailViewModel {
  val (context: Context) = params
  val host: AppCompatActivity? = context as? AppCompatActivity
  // The intent is null when the context is not an AppCompatActivity.
  val intent = host?.intent
  // The navigator takes the raw context, so it is built even when the params end up null.
  val navigator = TutorialVideoNavigator(context)
  return TutorialVideoDetailViewModel(
   if (host == null || intent == null) null
   else if (Build.VERSION.SDK_INT >= 33) {
    // API 33 and above use the typed lookup for TutorialVideoDetailParams.
    intent.getSerializableExtra("data", TutorialVideoDetailParams::class.java)
   } else {
    // Below API 33 the lookup is untyped, and the when drops any value that is not the params
    // class.
    @Suppress("DEPRECATION")
    when (val extra = intent.getSerializableExtra("data")) {
     is TutorialVideoDetailParams -> extra
     else -> null
    }
   },
   scope.get<TutorialTracker>(),
   navigator,
   scope.get()
  )
 }
}
