/*
 * Shows a phone-number entry screen and turns the view model's output into views and activity
 * results. collectUiState rebinds every view from each emitted state, and collectEffect turns
 * one-shot events into finishing the activity with or without a result. onCreate wires close, back
 * and typing to view model calls. The typed number reaches the view model only when continue is
 * clicked.
 */
package com.telnono.fireblade.presentation.fuelrewards.registerphone

import android.content.Intent
import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity2
import unnamed.FuelRewardsPhoneRegistrationBinding
import unnamed.FuelRewardsPhoneRegistrationViewModel
import org.koin.core.component.KoinComponent
import unnamed.PhoneRegistrationCallbacks
import unnamed.TextChangeListener
import unnamed.show

class FuelRewardsPhoneRegistrationActivity : BaseActivity2(),
    KoinComponent {

    override val viewModel: FuelRewardsPhoneRegistrationViewModel by viewModel<FuelRewardsPhoneRegistrationViewModel>()

    /**
     * Unsynchronized lazy; onCreate's setContentView forces the first inflation.
     */
    private val binding: FuelRewardsPhoneRegistrationBinding by lazy(LazyThreadSafetyMode.NONE) {
        FuelRewardsPhoneRegistrationBinding.inflate(layoutInflater)
    }

    override suspend fun collectEffect(): Unit = viewModel.events.flow.collect { event ->
        when (event) {
            // No setResult here, so the caller receives the default RESULT_CANCELED with no
            // extras.
            RegisterEvent.Submit.INSTANCE -> finish()
            RegisterEvent.Dismiss.INSTANCE -> {
                setResult(RESULT_OK)
                finish()
            }
            RegisterEvent.Retry.INSTANCE -> {
                val intent: Intent = Intent()
                intent.putExtra(PHONE_REGISTRATION_ERROR, true)
                // ZERO_VALUE equals RESULT_CANCELED, so the caller tells this apart from Submit
                // only by the error extra.
                setResult(ZERO_VALUE, intent)
                finish()
            }
        }

    }

    override suspend fun collectUiState(): Unit = viewModel.uiState.flow.collect { state ->
        binding.image.setImageResource(state.fuelRewardsIcon)
        binding.title.setText(state.title)
        binding.subtitle.setText(state.subtitle)
        binding.editText.hint = state.mobileInputTitle
        binding.continueButton.viewModel = state.continueButton
        // The listener is replaced on every state emission and reads the field's text at click
        // time.
        binding.continueButton.setSingleClickListener { viewModel.onContinueClick(binding.editText.text) }
        state.mobileInputError?.let {
            binding.editText.showError(it)
        }
        if (state.showButtonLoading) {
            binding.continueButton.showLoading()
        } else {
            binding.continueButton.hideLoading()
        }
        // The dialog is shown again on each emission whose fullScreenError is non-null.
        state.fullScreenError?.let {
            binding.dialogError.setViewModel(it)
            binding.dialogError.setOnFSDialogListener(PhoneRegistrationCallbacks(this))
            binding.dialogError.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBar.setNavigationClickListener { viewModel.onCloseClick() }
        binding.editText.addTextWatcher(object : TextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.resetErrors()
            }
        })
    }

    /**
     * super is not called, so back only finishes once the view model emits an event.
     */
    override fun onBackPressed() {
        viewModel.onDismiss()
    }

    companion object {
        const val ZERO_VALUE = 0
        const val PHONE_REGISTRATION_ERROR = "phone_registration_error"
    }

}
