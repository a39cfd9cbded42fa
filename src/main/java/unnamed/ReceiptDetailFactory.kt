/*
 * Builds a ReceiptDetailPresenter whose args come from the launching intent's "data" extra when
 * parameter 0 is a BaseActivity, and whose helper wraps that same Context.
 */
package unnamed

import android.content.Context
import android.os.Build
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ReceiptDetailFactory : (Scope, ParametersHolder) -> ReceiptDetailPresenter {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ReceiptDetailPresenter {
    val context = parameters.get<Context>(0)

    // Any other kind of Context, a missing extra or an extra of another type leaves args null
    // instead of failing.
    @Suppress("DEPRECATION")
    val args = (context as? BaseActivity)
      ?.intent
      ?.let { intent ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          // API 33 and later use the typed overload, and older releases fall back to the
          // deprecated untyped call with an as? cast.
          intent.getSerializableExtra("data", ReceiptDetailArgs::class.java)
        } else {
          intent.getSerializableExtra("data") as? ReceiptDetailArgs
        }
      }

    // The scoped ReceiptDetailRepositoryRef must be a ReceiptDetailRepository, or the cast throws.
    return ReceiptDetailPresenter(
      args = args,
      repository = scope.get<ReceiptDetailRepositoryRef>() as ReceiptDetailRepository,
      activityHelper = ReceiptDetailActivityHelper(context),
      errorReporter = scope.get<ErrorReporter>(),
    )
  }
}
