/*
 * Fills a custom FrameLayout dialog from a ShellDialogViewModel and sends its clicks to a
 * listener. Callers pass the model to setViewDialog, which first runs setDialogViewModel to store
 * the model and set the visibility, text, image, animation and body constraints. setViewDialog
 * then builds the body list, wires the rating bar and close icon, and binds the sticky buttons.
 * The stored dialogViewModel is read again later by bindLottie, bindStickyButtons and the
 * text-link click handler. Clicks go through shellDialogListener with safe calls, so nothing
 * happens while it is null.
 */
package com.telnono.b2c.designsystem.dialogs

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar
import com.shell.sitibv.motorist.america.R
import unnamed.DialogBodyAdapter
import unnamed.ItemToggleCallback
import unnamed.DimenUtils
import unnamed.HtmlUtils
import unnamed.RatingFeedbackView
import unnamed.ShellDialogBinding
import unnamed.ShellDialogViewModel
import unnamed.StickyButtonsListener
import unnamed.gone
import unnamed.hide
import unnamed.isVisible
import unnamed.show

class ShellDialog(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Property initializers run in order, so binding must be built before ratingBar and closeIcon,
     * which read from it.
     */
    private val binding: ShellDialogBinding = inflateBinding(context)
    private val ratingBar: ShellRatingBar = binding.ratingBar
    private val closeIcon: ShellIcon = binding.closeIcon
    /**
     * Stays null until setViewDialog runs. bindLottie and bindStickyButtons take a separate path
     * while it is null.
     */
    private var dialogViewModel: ShellDialogViewModel? = null
    private var adapter: DialogBodyAdapter? = null
    var shellDialogListener: RatingFeedbackView? = null

    init {
        addView(binding.root)
        // Both the default style attribute and the default style resource are 0. No attribute is
        // read. The typed array is only recycled in the finally block.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ShellDialog, DEFAULT_VALUE, DEFAULT_VALUE)
            .apply {
                try {
                    // The view model is still null during construction, so this call only hides
                    // the divider and sets no sticky-button model.
                    bindStickyButtons()
                    isEnabled = false
                } finally {
                    recycle()
                }
            }
            .also {
                binding.stickyButtons.setScrollableView(binding.scroll)
                binding.stickyButtons.setStickyButtonsListener(object : StickyButtonsListener {
                    // The primary button reports an error to the listener, and the secondary
                    // button closes the dialog.
                    override fun onPrimaryButtonClick() { shellDialogListener?.showError() }
                    override fun onSecondaryButtonClick() { shellDialogListener?.close() }
                })
            }
    }

    private fun inflateBinding(context: Context): ShellDialogBinding {
        // Passing this as the parent gives the root layout params, but attachToRoot false leaves
        // adding it to the init block.
        val rootView = LayoutInflater.from(context).inflate(R.layout.shell_dialog, this, false)
        return ShellDialogBinding.bind(rootView)
    }

    private fun setDialogViewModel(value: ShellDialogViewModel?): Unit = with(binding) {
        dialogViewModel = value
        // When the rating bar is shown, the sticky buttons and the divider are hidden. Otherwise
        // the sticky buttons are shown and the divider keeps its current visibility.
        if (value?.showRatingBar == true) {
            ratingBar.show()
            stickyButtons.hide()
            divider.hide()
        } else {
            ratingBar.hide()
            stickyButtons.show()
        }
        if (value?.isCloseable == true) {
            closeIcon.show()
        } else {
            closeIcon.hide()
        }

        // takeIf treats an empty string like null. For example, a textLink of "" hides the link
        // view.
        val textLinkValue = value?.textLink.takeIf { it.isNullOrEmpty().not() }
        textLink.apply {
            if (textLinkValue != null) {
                // The click lambda reads the dialogViewModel field when the click happens, not
                // when this line runs. A later model therefore decides which onTextLinkClick runs.
                setHtmlText(
                    textLinkValue,
                    true,
                    true,
                    dealPageClickAction = {
                        dialogViewModel?.onTextLinkClick?.invoke()
                    }
                )
                show()
            } else {
                hide()
            }
        }

        val imageUrlValue = value?.imageUrl.takeIf { it.isNullOrEmpty().not() }
        imageView.apply {
            when {
                // A non-empty imageUrl takes priority over imageResId. A resource id is used only
                // when it is above 0, and the view is hidden when neither is set.
                imageUrlValue != null -> {
                    show()
                    setImageUrl(value?.imageUrl)
                }
                (value?.imageResId ?: DEFAULT_VALUE) > DEFAULT_VALUE -> {
                    show()
                    value?.let {
                        setImageResource(it.imageResId)
                    }
                }
                else -> hide()
            }
        }

        // bindLottie shows the lottie view only when the model has a non-zero lottieResId. The
        // header branch below reads that visibility, so this call must come before it.
        bindLottie()

        bindLottie()

        bindLottie()

        val headerValue = value?.header.takeIf { it.isNullOrEmpty().not() }
        layout.apply {
            if (headerValue != null) {
                headerText.show()
                // Body text sits right below the header
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                // The 12 dp gap is converted to pixels before it is passed as the margin.
                constraintSet.connect(
                    R.id.shellDialogBodyTextView,
                    ConstraintSet.TOP,
                    R.id.shellDialogHeaderTextView,
                    ConstraintSet.BOTTOM,
                    DimenUtils.dpToPx(12).toInt()
                )
                constraintSet.applyTo(this)

                headerText.text = value?.header
            } else {
                headerText.hide()

                // Without a header, anchor the body text to the image, the animation or the parent top
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                // The body is anchored below the image, otherwise below the lottie view,
                // otherwise to the parent. This needs the visibility set by the image and lottie
                // steps above, so those steps must run first.
                when {
                    imageView.isVisible -> {
                        constraintSet.connect(
                            R.id.shellDialogBodyTextView,
                            ConstraintSet.TOP,
                            R.id.shellDialogImageView,
                            ConstraintSet.BOTTOM,
                            DimenUtils.dpToPx(16).toInt()
                        )
                    }
                    lottieView.isVisible -> {
                        constraintSet.connect(
                            R.id.shellDialogBodyTextView,
                            ConstraintSet.TOP,
                            R.id.shellDialogLottieView,
                            ConstraintSet.BOTTOM,
                            DimenUtils.dpToPx(16).toInt()
                        )
                    }
                    else -> {
                        constraintSet.connect(
                            R.id.shellDialogBodyTextView,
                            ConstraintSet.TOP,
                            0,
                            ConstraintSet.TOP,
                            DimenUtils.dpToPx(16).toInt()
                        )
                    }
                }
                constraintSet.applyTo(this)
            }
        }

        // An HTML body is parsed in legacy mode, and a plain body is shown as is. Visibility is
        // still decided on the raw string, so a body of "<p></p>" keeps the view shown even though
        // it renders as empty.
        val displayedBody = if (value?.isHTMLBody == true) {
            value.body?.let { HtmlUtils.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        } else {
            dialogViewModel?.body
        }
        bodyText.apply {
            text = displayedBody
            if (dialogViewModel?.body.isNullOrEmpty()) {
                hide()
            } else {
                show()
            }
        }
    }

    /**
     * With a model whose lottieResId is 0, the method returns early and leaves the view as it was.
     * When animationLoop is true, animationLoopFrame must be non-null, and the animation repeats
     * forever from that frame. Without a model, the view is shown and plays whatever animation the
     * layout already set.
     */
    fun bindLottie() {
        dialogViewModel?.let { viewModel ->
            if (viewModel.lottieResId == 0) return
            binding.lottieView.apply {
                show()
                setAnimation(viewModel.lottieResId)
                if (viewModel.animationLoop) {
                    this.startLoopFrame = viewModel.animationLoopFrame!!
                    repeatCount = ValueAnimator.INFINITE
                }
                playAnimation()
            }
        } ?: run {
            binding.lottieView.apply {
                show()
                playAnimation()
            }
        }
    }

    fun bindStickyButtons() {
        // The divider is only ever hidden here. Showing it again is left to setViewDialog.
        if (dialogViewModel?.bodyListElements == null) {
            binding.divider.gone()
        }

        dialogViewModel?.stickyButtonsViewModel?.let {
            // The model's sticky-button settings are copied with loading state off and resting
            // elevation. Every other field is kept.
            binding.stickyButtons.setStickyButtonsViewModel(
                it.copy(
                    isButtonsLoadingStateEnabled = false,
                    stickyButtonsElevation = ShellStickyButtons.ShellStickyButtonsElevation.RESTING
                )
            )
        }
    }

    fun setViewDialog(shellDialogViewModel: ShellDialogViewModel) = with(binding) {
        setDialogViewModel(shellDialogViewModel)

        // The list branch runs only when bodyListElements is non-null. For an empty list,
        // firstOrNull gives null, so the title check fails and the divider is shown.
        shellDialogViewModel.bodyListElements?.let { elements ->
            recycler.show()
            val firstElement = elements.firstOrNull()
            if (firstElement?.title != null) {
                divider.gone()
            } else {
                divider.show()
            }

            // Each call creates a new adapter and layout manager. The elements are appended to the
            // adapter's items after it is attached to the recycler.
            adapter = DialogBodyAdapter(ItemToggleCallback(this@ShellDialog))
            val layoutManager = LinearLayoutManager(context)
            recycler.layoutManager = layoutManager
            recycler.adapter = adapter
            adapter?.items?.addAll(elements)
        }

        // The rating and close listeners are set only when their flags are true.
        if (shellDialogViewModel.showRatingBar) {
            ratingBar.setAnimated(false)
            ratingBar.setOnIconSelectedListener { iconState ->
                shellDialogListener?.showRatingIcon(iconState)
            }
        }

        if (shellDialogViewModel.isCloseable) {
            closeIcon.setOnClickListener {
                shellDialogListener?.close()
            }
        }

        // This runs after setDialogViewModel has stored the model, so it reads the current
        // sticky-button model and list state.
        bindStickyButtons()
    }

    companion object {
        /**
         * Used as zero: for the style attribute arguments and as the exclusive lower bound for
         * imageResId.
         */
        const val DEFAULT_VALUE = 0
    }
}
