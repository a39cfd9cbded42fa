package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The form for a Shell branded card: name, number, expiry, CVV and ZIP code. Each change goes into
 * the presenter's form state and the presenter enables submit once the form is complete and the
 * number is a branded one.
 */
class UsPaymentsAddBrandedCardFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> UsPaymentsAddBrandedCardBinding = UsPaymentsAddBrandedCardBinding::inflate
) : BaseFragment<UsPaymentsAddBrandedCardBinding>(), UsPaymentsAddBrandedCardView {

    override val presenter: UsPaymentsFormPresenter by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            addBrandedCardTopBar.text = getString(R.string.payments_method_shell_branded_card_title)
            addBrandedCardTopBar.navigationIcon = ShellTopBar.NavigationOption.BACK
            addBrandedCardSubmit.text = getString(R.string.payments_transaction_attach_payment_shell_branded)
            addBrandedCardSubmit.setOnClickListener { presenter.onActionClicked() }
            watch(addBrandedCardName) { presenter.formState.cardName = it }
            watch(addBrandedCardNumber) { presenter.formState.cardNumber = it }
            watch(addBrandedCardExpirationDate) { presenter.formState.cardExpirationDate = it }
            watch(addBrandedCardCvv) { presenter.formState.cardCVV = it }
            watch(addBrandedCardZipCode) { presenter.formState.zipCode = it }
        }
    }

    private fun watch(field: EditText, store: (String) -> Unit) {
        field.doAfterTextChanged {
            store(it?.toString().orEmpty())
            presenter.validateForm()
        }
    }

    /** The presenter calls it as the screen pauses: the top bar's back is released until it resumes. */
    override fun navigateBack() {
        binding.addBrandedCardTopBar.navigationClickListener = null
    }

    /** Submitting ends the typing: the keyboard goes away. */
    override fun handleAction() {
        val focused = requireActivity().currentFocus ?: return
        focused.clearFocus()
        requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** The presenter calls it as the screen resumes: the top bar's back goes back (BackButtonClickListener). */
    override fun handleBackPressed() {
        binding.addBrandedCardTopBar.navigationClickListener = BackButtonClickListener(this, binding.addBrandedCardTopBar)
    }

    override fun disableSubmit() {
        binding.addBrandedCardSubmit.isEnabled = false
    }

    override fun enableSubmit() {
        binding.addBrandedCardSubmit.isEnabled = true
    }
}
