/*
 * Profile details screen that sends each button tap and the top bar's back action to an injected
 * TaskFlowFragment. It also implements the ScreenContract callbacks that this object uses to drive
 * the view. Koin resolves that object with the activity as a parameter, and viewModel and
 * getPresenter() both return it. showLoading and reset switch the loader on and off. bindState
 * swaps the details layout for a full-screen error view, and showEmptyState swaps it back.
 */
package com.telnono.fireblade.presentation.profiledetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityProfileDetailsBinding
import unnamed.BaseActivity
import unnamed.DialogListener
import unnamed.ScreenContract
import unnamed.ShellFSDialogViewModel
import unnamed.ShellSnackbar
import unnamed.SnackbarErrorStyle
import unnamed.TaskFlowFragment
import unnamed.ViewState
import unnamed.hide
import unnamed.onClick
import unnamed.show

internal class ProfileDetailsActivity : BaseActivity(), ScreenContract {
    /**
     * Renames the generated JVM getter so it does not clash with the explicit getPresenter()
     * override below.
     */
    @get:JvmName("presenterValue")
    private val presenter: TaskFlowFragment by inject { parametersOf(this) }
    /**
     * This lazy value has no synchronization; the first read, in onCreate through setContentView,
     * inflates the layout.
     */
    private val binding: ActivityProfileDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileDetailsBinding.inflate(layoutInflater)
    }

    override val viewModel: TaskFlowFragment get() = presenter

    override fun getPresenter(): TaskFlowFragment = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Each handler below only calls the matching presenter method and has no logic of its own.
        binding.profileDetailsTopBar.setNavigationClickListener {
            viewModel.onBackClicked()
        }
        binding.profileDetailsEditDetailsButton.onClick {
            viewModel.onEditDetailsTapped()
        }
        binding.profileDetailsSecurityButton.onClick {
            viewModel.onSecurityTapped()
        }
        binding.profileDetailsDeleteAccountButton.onClick {
            viewModel.onDeleteAccountTapped()
        }
        binding.profileDetailsSignOutButton.onClick {
            viewModel.onSignOutTapped()
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun showLoading() {
        binding.profileDetailsLoadingView.show()
        binding.profileDetailsLoader.startLoading()
    }

    override fun showEmptyState() {
        binding.profileDetailsLayout.show()
        // Stops the dialog's animation before hiding it, undoing what bindState shows.
        binding.unlinkEGiftCardError.run {
            stopAnimation()
            hide()
        }
    }

    override fun clearInput() {
        // onSubmit also calls this to restore the default text colour.
        binding.profileDetailsShellTextView.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
    }

    override fun showSuccess() {
        val message = getString(R.string.car_wash_history_recover_snackbar_error)
        // android.R.id.content is the window's content root, cast to ViewGroup to serve as the
        // snackbar's parent.
        val content = findViewById<View>(android.R.id.content)
        ShellSnackbar.make(content as ViewGroup, message, SnackbarErrorStyle)
            .show()
    }

    override fun reset() {
        // Reverses showLoading: hides the loading overlay and stops its loader.
        binding.profileDetailsLoadingView.hide()
        binding.profileDetailsLoader.stopLoading()
    }

    override fun onSubmit() {
        clearInput()
    }

    override fun bindState(state: ViewState) {
        // Hides the details layout so only the full-screen error view is visible; showEmptyState
        // reverses this.
        binding.profileDetailsLayout.hide()
        binding.unlinkEGiftCardError.run {
            show()
            // Inside run, viewModel is the error view's own property, not the activity's. title,
            // message and buttonText are cast with as, so a non-String value throws
            // ClassCastException.
            viewModel = ShellFSDialogViewModel(
                true,
                true,
                null,
                ShellTextView.TextViewColor.RED,
                51,
                R.raw.ani_cone,
                state.title as String,
                state.message as String,
                null,
                StickyButtonsViewModel(state.buttonText as String),
                false
            )
            onFSDialogListener = object : DialogListener {
                override fun onPrimaryButtonClick() {
                    // Qualified with this@ProfileDetailsActivity to reach the presenter rather
                    // than the dialog's viewModel; both buttons make the same onCancel call.
                    this@ProfileDetailsActivity.viewModel.onCancel()
                }

                override fun onSecondaryButtonClick() {
                    this@ProfileDetailsActivity.viewModel.onCancel()
                }

                override fun onCloseButtonClick() {
                }
            }
        }
    }
}
