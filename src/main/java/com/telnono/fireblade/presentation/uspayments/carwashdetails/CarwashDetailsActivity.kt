/*
 * Shows the details of a car wash payment, using a CarwashPaymentDetails read from the launching
 * intent's extras. A view model from the Koin scope drives the screen through the
 * CarwashDetailsView callbacks. setUiState fills in the code, address and station name, and
 * showMessage writes the formatted expiry header. dismiss greys the title, and onDismissed
 * replaces the date text with the expiry footer.
 */
package com.telnono.fireblade.presentation.uspayments.carwashdetails

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import unnamed.BaseActivity
import unnamed.BundleSerializables
import unnamed.CarwashDetailsBinding
import unnamed.CarwashDetailsViewModel
import unnamed.CarwashPaymentDetails
import unnamed.KoinComponentHelper
import unnamed.CarwashDetailsView
import unnamed.parametersOf

class CarwashDetailsActivity : BaseActivity(), CarwashDetailsView {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Resolved lazily from this activity's Koin scope with the activity as its parameter;
     * SYNCHRONIZED makes concurrent first accesses share one instance.
     */
    override val viewModel: CarwashDetailsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinComponentHelper.getKoinScope(this).get(CarwashDetailsViewModel::class, null) { parametersOf(this) }
    }

    override fun getPresenter() = viewModel

    /**
     * Inflated on first access without locking; onCreate then sets its root as the content view.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { CarwashDetailsBinding.inflate(layoutInflater) }

    /**
     * Returns null when the intent has no extras. From API 33, reading goes through
     * BundleSerializables; below that, the "data" extra is read and the safe cast gives null for
     * any other type.
     */
    override fun getUiState(): CarwashPaymentDetails? {
        val extras = intent.extras ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            BundleSerializables.getCarwashPaymentDetails(extras) as CarwashPaymentDetails?
        } else {
            extras.getSerializable("data") as? CarwashPaymentDetails
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.carwashDetailsTopBar.setNavigationClickListener {
            finish()
        }
    }

    override fun setUiState(state: CarwashPaymentDetails) {
        binding.apply {
            carwashDetailsCodeTextView.setText(state.code)
            carwashDetailsAddressTextView.setText(state.storeAddress)
            carwashDetailsStationNameTextView.setText(state.storeName)
        }
    }

    override fun showMessage(state: String) {
        // The payment expiry string fills the format argument of the header resource.
        binding.carwashDetailsDateTextView.text = String.format(getString(R.string.payments_car_wash_expiry_header), state)
    }

    override fun dismiss() {
        with(binding) {
            carwashDetailsTitleTextView.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
        }
    }

    override fun onDismissed() {
        binding.carwashDetailsDateTextView.setText(getString(R.string.payments_car_wash_code_expiry_footer))
    }
}
