/*
 * Builds the games view model from a Context. Its params come from the host activity's intent
 * extra "data", and the screen tracker and one other collaborator are resolved from the scope.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

import com.telnono.fireblade.presentation.loyalty.games.GamesViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Params are null when the context is not an AppCompatActivity or has no intent.
 */
object LoyaltyGamesFactory : Function2<Scope, ParametersHolder, GamesViewModel> {
 override fun invoke(p1: Scope, p2: ParametersHolder): GamesViewModel {
  val (context: Context) = p2
  // This safe cast lets a non-AppCompatActivity context yield null params instead of an exception.
  val host: AppCompatActivity? = context as? AppCompatActivity
  val intent = host?.intent
  return GamesViewModel(
   if (host == null || intent == null) null
   else if (Build.VERSION.SDK_INT >= 33) {
    // On API 33 and above, the typed lookup asks for LoyaltyGameDetailsParams directly.
    intent.getSerializableExtra("data", LoyaltyGameDetailsParams::class.java)
   } else {
    // Below API 33 the untyped lookup is used, and any value of another class becomes null.
    @Suppress("DEPRECATION")
    when (val extra = intent.getSerializableExtra("data")) {
     is LoyaltyGameDetailsParams -> extra
     else -> null
    }
   },
   p1.get<PlayzoneScreenTracker>(),
   LoyaltyGameDetailsNavigator(context),
   p1.get()
  )
 }
}
