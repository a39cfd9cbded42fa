package unnamed

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import java.io.Serializable

/**
 * What a full screen dialog shows. Serializable, so every field type must stay serializable. The
 * screens name the fields when they build one; every field has its default.
 */
data class ShellFSDialogViewModel(
    @JvmField val showCloseButton: Boolean = false,
    @JvmField val isAnimationOnLoop: Boolean = true,
    // startAnimation may be null and is compared null-safely.
    @JvmField val startAnimation: Boolean? = true,
    @JvmField val titleTextColor: ShellTextView.TextViewColor = ShellTextView.TextViewColor.RED,
    @JvmField val animationLoopStartFrame: Int = 0,
    @JvmField val animationResId: Int = 0,
    @JvmField val titleText: String? = null,
    @JvmField val subTitleText: String? = null,
    @JvmField val tertiaryButtonText: String? = null,
    @JvmField val stickyButtonsViewModel: StickyButtonsViewModel? = null,
    @JvmField val isHTMLBody: Boolean = false
) : Serializable {

    /**
     * Defaults constructor: bit n of mask replaces argument n with its default; bit 2 has no
     * argument, since startAnimation is always TRUE here.
     */
    constructor(
        showCloseButton: Boolean, isAnimationOnLoop: Boolean, titleTextColor: ShellTextView.TextViewColor?, animationLoopStartFrame: Int, animationResId: Int, titleText: String?, subTitleText: String?,
        tertiaryButtonText: String?, stickyButtonsViewModel: StickyButtonsViewModel?, isHTMLBody: Boolean, mask: Int
    ) : this(
        if (mask and 1 != 0) false else showCloseButton,
        if (mask and 2 != 0) true else isAnimationOnLoop,
        true,
        if (mask and 8 != 0) ShellTextView.TextViewColor.RED else titleTextColor!!,
        if (mask and 16 != 0) 0 else animationLoopStartFrame,
        if (mask and 32 != 0) 0 else animationResId,
        if (mask and 64 != 0) null else titleText,
        if (mask and 128 != 0) null else subTitleText,
        if (mask and 256 != 0) null else tertiaryButtonText,
        if (mask and 512 != 0) null else stickyButtonsViewModel,
        if (mask and 1024 != 0) false else isHTMLBody
    )
}
