package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.core.component.inject

/**
 * Presenter of the car wash code details screen: shows the code the screen was opened with, and
 * its expiry date, or the no-expiry footer; an expired code is greyed out.
 */
class CarwashDetailsViewModel(
    private val view: CarwashDetailsView,
    navigator: ScreenNavigator,
    invoker: SelectBuilder
) : BasePresenter<Any>(navigator, invoker) {

    private val staticConfig by inject<StaticConfigurationContract>()

    override fun onStart() {
        val details = view.uiState ?: return
        view.setUiState(details)
        val expiryDate = details.expiryDate
        if (expiryDate == null) {
            view.onDismissed()
            return
        }
        view.showMessage(SimpleDateFormat(staticConfig.generalSettings.dateFormat, Locale.getDefault()).format(expiryDate))
        if (Date().after(expiryDate)) {
            view.dismiss()
        }
    }
}
