/*
 * Screen where the user types a car wash pass code by hand and submits it. The view model and the
 * analytics tracker come lazily from Koin, with this fragment as the parameter, so neither exists
 * until a view callback first reads it. A text watcher switches the submit button on or off
 * through the view model's view. The button sends the typed code to the view model and hides the
 * keyboard, and the top bar's navigation icon hands back navigation to the view model's flow.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class ListFragment @JvmOverloads constructor(
        override val bindingInflater: BindingInflater<LayoutInflater, ViewGroup, Boolean, CarWashEnterPassBinding> =
                EnterPassBindingInflater
) : BaseFragment<CarWashEnterPassBinding>(), CarWashEnterPassView {

    override val viewModel: PresenterLoadTask by lazy {
        // parametersOf(this) passes this fragment to the Koin definition, and the lookup runs on
        // first access.
        get<PresenterLoadTask> { parametersOf(this) }
    }

    private val analyticsViewModel: CarWashAnalyticsTracker by lazy {
        get<CarWashAnalyticsTracker> { parametersOf(this) }
    }

    fun inflater(): BindingInflater<LayoutInflater, ViewGroup, Boolean, CarWashEnterPassBinding> =
        bindingInflater

    fun presenter(): BasePresenter<*> = viewModel

    override fun setCodeText(value: String) {
        binding.beaconCarWashEnterPassEditText.text = value
    }

    override fun disableSubmit() {
        binding.beaconCarWashEnterPassSelectButton.isEnabled = false
    }

    override fun enableSubmit() {
        binding.beaconCarWashEnterPassSelectButton.isEnabled = true
    }

    override fun showLoading() {
        binding.beaconCarWashEnterPassSelectButton.showLoading()
    }

    override fun trackScreenView() {
        // Reports this screen under a fixed state name.
        analyticsViewModel.trackState("Car Wash Add Pass Manual")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            beaconCarWashEnterPassSelectButton.setSingleClickListener {
                // The text is read when the click happens, not when the listener is set.
                val code = beaconCarWashEnterPassEditText.text
                viewModel.addPassCode(code)

                it.hideKeyboard()
            }

            beaconCarWashEnterPassEditText.binding.editText.addTextChangedListener(object : TextChangeListener() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Check if it can invoke submit button or not
                    if (s.toString().length > 8) {
                        // Only more than 8 characters enables the button, so 9 enables it and 8
                        // disables it. A null s becomes "null", which has length 4 and disables
                        // it.
                        viewModel.view.enableSubmit()
                    } else {
                        viewModel.view.disableSubmit()
                    }
                }
            })

            // The top bar's navigation icon leaves this screen: the flow goes back (as the scan pass step's).
            beaconCarWashEnterPassTopBar.setNavigationClickListener {
                viewModel.flow.onBackPressed()
            }
        }
    }

    /**
     * Default inflater, shared as one stateless object, that forwards straight to the binding's
     * inflate.
     */
    object EnterPassBindingInflater : BindingInflater<LayoutInflater, ViewGroup, Boolean, CarWashEnterPassBinding> {
        override fun invokeWith(
                inflater: LayoutInflater,
                container: ViewGroup?,
                attachToParent: Boolean
        ): CarWashEnterPassBinding = CarWashEnterPassBinding.inflate(
                inflater, container, attachToParent
        )
    }
}
