package com.telnono.fireblade.presentation.loyalty.loginwebview

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityLoyaltyProgramLinkErrorBinding
import unnamed.BaseActivity2
import unnamed.ErrorData
import unnamed.ErrorDialogState
import unnamed.ErrorHost
import unnamed.FSDialogListener2
import unnamed.ItemLoadTask

class LoyaltyProgramLinkErrorActivity : BaseActivity2(), ErrorHost {

    override val viewModel: ItemLoadTask by viewModel()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoyaltyProgramLinkErrorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Title and subtitle start empty; showError fills them from the ErrorData passed in the
        // launching intent.
        binding.dialog.viewModel = ErrorDialogState(
            showCloseButton = false,
            isAnimationOnLoop = true,
            animationSize = 51,
            animationResId = R.raw.ani_bell_loop,
            titleText = "",
            subTitleText = "",
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.loyalty_programs_ok_button)
            ),
        )
        with(binding.dialog) {
            onFSDialogListener = object: FSDialogListener2 {
                override fun onPrimaryButtonClicked() {
                    // Only the primary button dismisses, since the close button is hidden above.
                    this@LoyaltyProgramLinkErrorActivity.viewModel.presenter.onDialogDismissed()
                }
            }
        }
    }

    override fun showError(errorData: ErrorData) {
        with(binding.dialog) {
            // Copies the current state so animation and button settings stay; if no state is set,
            // nothing changes.
            viewModel = viewModel?.copy(
                titleText = errorData.title,
                subTitleText = errorData.message
            )
        }
    }

    override fun getErrorData(): ErrorData? = intent.extras?.let {
        // API 33 added the typed getSerializable overload; older versions use the untyped call and
        // a safe cast, giving null when the extra is missing or of another type.
        if(Build.VERSION.SDK_INT >= 33) it.getSerializable("data", ErrorData::class.java)
        else it.getSerializable("data") as? ErrorData
    }

    override fun onPause() {
        super.onPause()
        // The looping animation is stopped while paused and restarted in onResume.
        binding.dialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }
}
