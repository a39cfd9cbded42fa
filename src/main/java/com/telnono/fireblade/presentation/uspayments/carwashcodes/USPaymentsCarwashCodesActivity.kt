/*
 * Lists carwash codes that the presenter pushes through the PaymentMethodsView callbacks, and
 * hands a tapped code back to it as a details object. Koin supplies the presenter, with this
 * activity passed in as its parameter. Navigation from the top bar is left to the presenter, and
 * onStop cancels the presenter's invoker each time the screen stops.
 */
package com.telnono.fireblade.presentation.uspayments.carwashcodes

import android.os.Bundle
import com.telnono.b2c.designsystem.textview.ShellTextView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityCarwashCodesBinding
import unnamed.BaseActivity2
import unnamed.BasePresenter
import unnamed.CarWashCode
import unnamed.CarWashAdapter
import unnamed.CarwashCodesPresenter
import unnamed.CarwashPaymentDetails
import unnamed.PaymentMethodsView
import unnamed.hide
import unnamed.show

class USPaymentsCarwashCodesActivity : BaseActivity2(), PaymentMethodsView {

    override val viewModel: CarwashCodesPresenter by inject { parametersOf(this) }
    private val binding: ActivityCarwashCodesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCarwashCodesBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): BasePresenter<*> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.carwashCodesTopBar.setNavigationClickListener {
            viewModel.navigateBack()
        }
    }

    override fun showPaymentMethods(carWashCodes: List<CarWashCode>) {
        binding.carwashCodesNormalCaseViewGroup.show()
        // Each call builds a new adapter that replaces any earlier list. The address passed on is
        // "storeAddress, city" joined with a comma and a space.
        binding.carwashCodesRecycler.adapter = CarWashAdapter(this, carWashCodes) { carWashCode ->
            viewModel.navigateToDetails(
                CarwashPaymentDetails(
                    carWashCode.code,
                    carWashCode.expiryDate,
                    "${carWashCode.storeAddress}, ${carWashCode.city}",
                    carWashCode.storeName
                )
            )
        }
    }

    override fun hideLoading() {
        binding.carwashCodesLoadingView.hide()
    }

    /**
     * The error state only recolors the two titles to very dark grey and shows or hides no views.
     */
    override fun showError() {
        binding.carwashCodesTitle.setTextColor(
            ShellTextView.TextViewColor.VERY_DARK_GREY
        )
        binding.carwashCodesNoCarwashCaseTitle.setTextColor(
            ShellTextView.TextViewColor.VERY_DARK_GREY
        )
    }

    override fun dismiss() {
        // The empty-case animation is cancelled before the no-carwash group is shown.
        with(binding) {
            carwashCodesNoCarwashCaseLottieAnimation.cancelAnimation()
            carwashCodesNoCarwashCaseViewGroup.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs after super.onStop on every stop, not only when the activity is finishing.
        viewModel.invoker.cancel()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
