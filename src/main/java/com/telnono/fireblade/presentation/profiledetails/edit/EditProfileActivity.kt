/*
 * Lets the user edit a profile's name and mobile number, and shows the email, which may be locked.
 * onCreate inflates the layout, starts the view model and wires the back arrow, a phone watcher
 * and the save button. The save button calls submitProfile, which sends the typed name and mobile
 * to the view model. In the other direction, collectUiState writes each UI state into the fields,
 * and collectEffect turns one-off events into closing the screen, hiding the keyboard or showing a
 * snackbar. The fillingFromState flag is shared between these two paths.
 */
package com.telnono.fireblade.presentation.profiledetails.edit

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import org.koin.android.ext.android.inject as injectFromComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import com.telnono.fireblade.presentation.profiledetails.edit.EditProfileBinding
import unnamed.PhoneTextWatcher
import unnamed.ShellSnackbar
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.visible

class EditProfileActivity : BaseActivity(), KoinComponent {

    /**
     * Koin receives this activity as a parameter when it builds the view model.
     */
    override val viewModel: ProfileDetailsEditViewModel by injectFromComponent {
        parametersOf(this@EditProfileActivity)
    }

    /**
     * The binding is inflated on first access, which is setContentView in onCreate.
     * LazyThreadSafetyMode.NONE skips locking, so it relies on the binding being reached from a
     * single thread.
     */
    private val binding: EditProfileBinding by lazy(LazyThreadSafetyMode.NONE) {
        EditProfileBinding.inflate(layoutInflater)
    }

    /**
     * Supplies the country code handed to the mobile field's PhoneTextWatcher.
     */
    private val marketTagContract by inject<LanguageMarketTagContract>()

    /**
     * This flag is true only while collectUiState copies one state into the views. submitProfile
     * returns without acting whenever it is set.
     */
    private var fillingFromState = false

    // The state holds the profile as loaded at the opening: collected from creation, a return to the screen does not
    // write it back over what was typed or saved since (as the settings collect theirs).
    override val collectionState = Lifecycle.State.CREATED

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view model's start (onInit, which nothing called): the stored profile fills the fields.
        viewModel.onInit()

        with(binding) {
            editProfileTopBar.setNavigationClickListener {
                finish()
            }

            editProfileMobileEditText.addTextWatcher(PhoneTextWatcher(this@EditProfileActivity, marketTagContract.countryCode))
            editProfilePrimaryButton.setSingleClickListener {
                submitProfile(this@EditProfileActivity)
            }
        }
    }

    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.uiState.collect { uiModel ->
            // The fields filled from the state (the loaded profile) are no edit: the watchers send nothing meanwhile.
            fillingFromState = true
            with(binding) {
                editProfileTopBar.navigationIcon = uiModel.topBarIcon

                editProfileTitle.text = uiModel.title
                editProfileTitle.setTextColor(uiModel.titleColor)

                editProfilePrimaryButton.viewModel = uiModel.primaryButtonViewModel

                with(editProfileNameEditText) {
                    hint = uiModel.userNameHint
                    text = uiModel.userNameValue.orEmpty()
                    // A null error makes no call here, so the field keeps whatever error it
                    // already shows.
                    uiModel.userNameError?.let { showError(it) }
                }

                with(editProfileMobileEditText) {
                    // When the mobile field is hidden, its hint, text and error are left
                    // untouched.
                    if (uiModel.userMobileIsVisible) {
                        hint = uiModel.userMobileHint
                        text = uiModel.userMobileValue.orEmpty()
                        uiModel.userMobileError?.let { showError(it) }
                        this.visible()
                    } else {
                        this.gone()
                    }
                }

                with(editProfileEmailEditText) {
                    hint = uiModel.userEmailHint
                    text = uiModel.userEmailValue.orEmpty()
                    // The email is only displayed. submitProfile never reads it, so this flag
                    // affects only the field itself.
                    editTextEnabled = uiModel.userEmailEnable
                }
            }
            // The flag is cleared only after every field is written, so a submit can go through
            // again once the state is fully shown.
            fillingFromState = false
        }
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        // Each event is handled as it arrives. CloseScreen ends the activity just as the back
        // arrow does, and the snackbar is attached to the window's content view.
        viewModel.events.collect { event ->
            when (event) {
                is ProfileDetailsEditEvent.CloseScreen -> finish()
                is ProfileDetailsEditEvent.HideKeyboard -> with(binding) { editProfileNameEditText.hideKeyboard() }
                is ProfileDetailsEditEvent.ShowProfileUpdatedSnackbar ->
                    ShellSnackbar.make(
                        findViewById(android.R.id.content),
                        event.msg
                    ).show(null)
            }
        }
    }

    companion object {
        // Pushes the current name and mobile input into the view model's state.
        @JvmStatic
        fun submitProfile(
            app: EditProfileActivity,
        ) {
            // A submit that arrives while a state is being copied in is dropped rather than
            // sending half-written fields.
            if (app.fillingFromState) return
            with(app.binding) {
                app.viewModel.updateProfile(
                    editProfileNameEditText.text,
                    editProfileMobileEditText.text
                )
            }
        }
    }
}
