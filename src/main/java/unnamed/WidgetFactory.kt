/*
 * Builds a Widget wired only to the Widget.Callbacks passed as parameter 0, with nothing taken
 * from the scope.
 */
package unnamed

import com.telnono.fireblade.presentation.widget.Widget
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object WidgetFactory : (Scope, ParametersHolder) -> Widget {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    Widget(
      callbacks = parameters.get<Widget.Callbacks>(0),
    )
}
