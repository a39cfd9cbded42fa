/*
 * Renders a full-screen dialog from a ShellFSDialogViewModel and forwards every user action to a
 * DialogListener. Each assignment to viewModel redraws the top bar, header, body, tertiary button,
 * sticky buttons and Lottie animation from that model. A null model hides the whole view. The
 * animation is reloaded only when its settings differ from the previous model, so text-only
 * updates leave a running animation alone. Button and link callbacks read onFSDialogListener when
 * they fire, so the listener may be set before or after the view model.
 */
package com.telnono.b2c.designsystem.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.telnono.b2c.designsystem.button.ShellTertiaryButton
import com.telnono.b2c.designsystem.button.TertiaryButtonViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R
import unnamed.DialogListener
import unnamed.ShellDialogCompositionListener
import unnamed.ShellFSDialogViewModel
import unnamed.ShellFsDialogBinding
import unnamed.StickyButtonsListener
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 * Full screen dialog whose content is driven by [viewModel].
 */
class ShellFSDialog @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : FrameLayout(context, attributes) {
    /**
     * Bound once in init to the inflated layout; every UI update goes through it.
     */
    val bindingDialog: ShellFsDialogBinding
    /**
     * Read lazily inside each click lambda, so replacing it affects clicks on views that are
     * already set up.
     */
    var onFSDialogListener: DialogListener? = null
        @JvmName("assignOnFSDialogListener")
        set

    /** The screens set the listener and the view model by these calls. */
    fun setOnFSDialogListener(listener: DialogListener?) {
        onFSDialogListener = listener
    }

    fun setViewModel(viewModel: ShellFSDialogViewModel?) {
        this.viewModel = viewModel
    }

    /**
     * Copied from the current view model; DEFAULT_VALUE (0) means the dialog has no animation.
     */
    @get:DrawableRes
    @setparam:DrawableRes
    var animationResId: Int =
        DEFAULT_VALUE
        private set(value) {
            field = value
            // The animation container is only shown when there is an animation to play
            if (value > 0) bindingDialog.shellFsDialogLottieFrameLayout.show()
            else bindingDialog.shellFsDialogLottieFrameLayout.hide()
        }

    /**
     * Assigning null skips all rendering and hides this whole view instead.
     */
    var viewModel: ShellFSDialogViewModel? = null
        @JvmName("assignViewModel")
        set(value) {
            val previousValue = field
            val newValue = value
            field = value

            // True only for a non-null new model whose predecessor was null or differs in resource
            // id, loop start frame or loop flag. For example, a model with the same animation and
            // a new title gives false.
            val hasChanged: Boolean = newValue?.run {
                previousValue == null ||
                        animationResId != previousValue.animationResId ||
                        animationLoopStartFrame != previousValue.animationLoopStartFrame ||
                        isAnimationOnLoop != previousValue.isAnimationOnLoop
            } ?: false

            newValue?.run {
                // With showCloseButton false the navigation icon is cleared as well as hidden, so
                // no close callback stays reachable.
                if (showCloseButton) {
                    bindingDialog.shellFsDialogTopBar.show()
                    bindingDialog.shellFsDialogTopBar.navigationIcon = ShellTopBar.NavigationOption.CLOSE
                    bindingDialog.shellFsDialogTopBar.navigationClickListener = View.OnClickListener {
                        onFSDialogListener?.onCloseButtonClick()
                    }
                } else {
                    bindingDialog.shellFsDialogTopBar.navigationIcon = ShellTopBar.NavigationOption.NONE
                    bindingDialog.shellFsDialogTopBar.hide()
                }
                // Must come before the animation block below, which reads this field rather than
                // the model.
                this@ShellFSDialog.animationResId = this.animationResId
                setHeader(this.titleText.orEmpty())
                setHeaderColor(this.titleTextColor)
                setUpBody(this)

                this.tertiaryButtonText?.let {
                    bindingDialog.shellFsDialogTertiaryButton.show()
                    bindingDialog.shellFsDialogTertiaryButton.viewModel =
                        TertiaryButtonViewModel(
                            it,
                            ShellTertiaryButton.ButtonType.VERY_DARK_GREY
                        )
                    bindingDialog.shellFsDialogTertiaryButton.setOnClick {
                        onFSDialogListener?.onTertiaryButtonClick()
                    }
                    // A non-null but blank text such as "" still hides the button, just as a null
                    // text does.
                    if (it.isBlank()) bindingDialog.shellFsDialogTertiaryButton.hide()
                    else bindingDialog.shellFsDialogTertiaryButton.show()
                } ?: run {
                    bindingDialog.shellFsDialogTertiaryButton.hide()
                }

                this.stickyButtonsViewModel?.let {
                    bindingDialog.shellFsDialogStickyButtons.show()
                    bindingDialog.shellFsDialogStickyButtons.setStickyButtonsViewModel(it)
                } ?: run {
                    bindingDialog.shellFsDialogStickyButtons.hide()
                }

                // Skipped when the id is 0, because there is nothing to load.
                if (hasChanged && this@ShellFSDialog.animationResId != DEFAULT_VALUE) {
                    with(bindingDialog.shellFsDialogLottieAnimation) {
                        setAnimation(this@ShellFSDialog.animationResId)
                        this@ShellFSDialog.animationPaused = false
                        // this@run is the view model, because inside with() plain this is the
                        // Lottie view.
                        if (this@run.isAnimationOnLoop) {
                            startLoopFrame = this@run.animationLoopStartFrame
                            repeatCount = LottieDrawable.INFINITE
                        } else {
                            repeatCount = 0
                        }
                    }
                    // Loads the same raw resource again and passes the loaded composition to a
                    // listener that holds this dialog.
                    LottieCompositionFactory.fromRawRes(
                        context,
                        this@ShellFSDialog.animationResId
                    ).addListener(
                        ShellDialogCompositionListener(
                            this@ShellFSDialog,
                        )
                    )
                }
                // Tristate: true starts playback only when the animation settings changed, false
                // always stops it, and null leaves playback as it is.
                when (startAnimation) {
                    true -> if (hasChanged) this@ShellFSDialog.startAnimation()
                    false -> this@ShellFSDialog.stopAnimation()
                    null -> Unit
                }
            } ?: hide()
        }

    private fun setHeaderColor(value: ShellTextView.TextViewColor) {
        bindingDialog.shellFsDialogHeaderTextView.setTextColor(value)
    }

    private fun setHeader(value: String) {
        bindingDialog.shellFsDialogHeaderTextView.text = value
    }

    var isVisible: Boolean = false
    var animationPaused: Boolean = false

    /**
     * Calls playAnimation only when animationPaused is true; otherwise it only records that the
     * dialog is visible.
     */
    fun startAnimation() {
        if (animationPaused) bindingDialog.shellFsDialogLottieAnimation.playAnimation()
        isVisible = true
    }

    /** Ends the primary button's loading state (ReceiptsFragment hides its error with it). */
    fun hideLoading() {
        bindingDialog.shellFsDialogStickyButtons.primaryButton.hideLoading()
    }

    /**
     * Clears the visible flag and resets the Lottie view.
     */
    fun stopAnimation() {
        isVisible = false
        bindingDialog.shellFsDialogLottieAnimation.resetAnimation()
    }

    /**
     * HTML bodies route link taps to onLinkClick; plain bodies are set as text. A null subtitle
     * becomes an empty string in both cases.
     */
    private fun setUpBody(viewModel: ShellFSDialogViewModel) = viewModel.run {
        if (isHTMLBody) bindingDialog.shellFsDialogBodyTextView.setHtmlText(
            this.subTitleText.orEmpty(),
            true,
            true,
            dealPageClickAction = { link ->
                onFSDialogListener?.onLinkClick(link)
            }
        )
        else bindingDialog.shellFsDialogBodyTextView.setText(this.subTitleText.orEmpty())
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Inflates with attachToRoot false and then adds the view, so the binding is bound to the
     * layout's own root.
     */
    init {
        val root =
            LayoutInflater.from(context)
                .inflate(R.layout.shell_fs_dialog, this, false)
        addView(root)
        bindingDialog = ShellFsDialogBinding.bind(root)
        // Links the sticky buttons to the scroll container of the body.
        bindingDialog.shellFsDialogStickyButtons.setScrollableView(bindingDialog.shellFsDialogScroll)
        // Forwards primary and secondary taps to whichever listener is current when the tap
        // happens.
        bindingDialog.shellFsDialogStickyButtons.setStickyButtonsListener(
            object : StickyButtonsListener {
                override fun onSecondaryButtonClick() {
                    onFSDialogListener?.onSecondaryButtonClick()
                }

                override fun onPrimaryButtonClick() {
                    onFSDialogListener?.onPrimaryButtonClick()
                }
            }
        )
    }
}
