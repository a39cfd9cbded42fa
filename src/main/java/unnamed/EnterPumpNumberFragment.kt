/*
 * Screen for typing a pump number and submitting it through the injected USPaymentsPresenter,
 * while implementing EnterPumpNumberView for the presenter to drive. The submit button stays
 * disabled until the field holds text. A click locks the field, shows loading and parses the text,
 * then passes the number to setTabIndex. If parsing fails, it unlocks the field and shows the
 * invalid-number error. The click listener exists only between onStart and onStop, and onPause
 * hides the keyboard and the loading state.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils.isEmpty
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.telnono.fireblade.presentation.uspayments.USPaymentsPumpError
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment where the user enters the number of the pump used
 * for the transaction.
 */
class EnterPumpNumberFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsEnterPumpNumberBinding =
        FragmentPaymentsEnterPumpNumberBinding::inflate
) : BaseFragment<FragmentPaymentsEnterPumpNumberBinding>(), EnterPumpNumberView {

    /**
     * Parses the field text with toInt, so empty or non-digit text throws NumberFormatException;
     * the submit click relies on that.
     */
    override var pumpNumber: Int
        get() = binding.enterPumpNumberEditText.text.toInt()
        set(value) {
            // Clears before appending, so a value of 12 leaves exactly "12" in the field rather
            // than adding to old text.
            binding.enterPumpNumberEditText.text = ""
            binding.enterPumpNumberEditText.binding.editText.text?.append(value.toString())
        }

    override fun showPumpError(error: USPaymentsPumpError) {
        val errorMessage = when (error) {
            USPaymentsPumpError.INVALID_PUMP_NUMBER ->
                getString(R.string.payments_transaction_select_pump_invalid_error)
            USPaymentsPumpError.UNAVAILABLE_PUMP_NUMBER ->
                getString(R.string.payments_transaction_select_pump_unavailable_error)
        }
        // Undoes the lock set by the submit click, so the user can correct the number after either
        // error.
        binding.enterPumpNumberEditText.binding.editText.apply {
            isEnabled = true
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        binding.enterPumpNumberEditText.showError(errorMessage)
    }

    override fun setPumpNumberLength(length: Int) {
        binding.enterPumpNumberEditText.apply {
            // For a length of 3 the hint reads "000" and input stops at three characters.
            hint = "0".repeat(length)
            maxLength = length
        }
    }

    override fun hideLoading() {
        // Guarded because onPause also calls this, when the fragment may no longer be visible.
        if (isVisible) {
            binding.enterPumpNumberSelectButton.hideLoading()
        }
    }

    override fun showLoading() {
        binding.enterPumpNumberSelectButton.showLoading()
    }

    /**
     * Hides the soft keyboard before the fragment is paused.
     */
    override fun onPause() {
        val imm = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        if (imm?.isAcceptingText == true) {
            val windowToken = activity?.currentFocus?.windowToken
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
        super.onPause()
        hideLoading()
    }

    override fun onResume() {
        // Focus is asked for again 100 ms after resume, through the view's message queue, on top
        // of the direct request in onViewCreated.
        requireView().postDelayed({ binding.enterPumpNumberEditText.requestFocus() }, 100L)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.enterPumpNumberSelectButton.setSingleClickListener {
            binding.enterPumpNumberEditText.binding.editText.apply {
                // Don't allow to change the pump
                isEnabled = false
                inputType = InputType.TYPE_NULL
            }
            // Loading and error calls go through presenter.view rather than straight to this
            // fragment.
            val presenter = viewModel
            presenter.view.apply {
                try {
                    // Loading shows before parsing, and the catch block hides it again if the text
                    // isn't a number.
                    showLoading()
                    // Throws NumberFormatException when the input is not a number
                    pumpNumber
                    // The flow's pump submission (the sources' submitPumpNumber) is setTabIndex; setPumpId keeps a value nothing reads.
                    presenter.viewModel.setTabIndex(pumpNumber)
                } catch (ignore: NumberFormatException) {
                    // A parse failure hides loading, re-enables the field and shows the invalid error.
                    hideLoading()
                    showPumpError(USPaymentsPumpError.INVALID_PUMP_NUMBER)
                }
            }
        }
        binding.enterPumpNumberTopBar.setNavigationClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onStop() {
        // Clears the listener set in onStart, so clicks do nothing while stopped.
        binding.enterPumpNumberSelectButton.setSingleClickListener(null as View.OnClickListener?)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.enterPumpNumberSelectButton.apply {
            // Stays disabled until the text watcher below sees non-empty text.
            isEnabled = false
        }
        binding.enterPumpNumberEditText.apply {
            setValidators(
                listOf(
                    PumpNumberValidator()
                )
            )
            binding.editText.addTextChangedListener(object : TextChangeListener() {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.toString()?.let {
                        // For example, deleting the last digit leaves "" and disables submit; any
                        // text, even non-digits, enables it.
                        viewModel.view.setSubmitEnabled(!isEmpty(it))
                    }
                }
            })
        }
        binding.enterPumpNumberEditText.requestFocus()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.enterPumpNumberSelectButton.apply {
            isEnabled = enabled
        }
    }

    /**
     * Koin resolves this lazily, with this fragment as the injection parameter.
     */
    override val viewModel: USPaymentsPresenter by inject {
        parametersOf(this)
    }

    override fun clearError() {
        binding.enterPumpNumberEditText.showError("")
    }
}
