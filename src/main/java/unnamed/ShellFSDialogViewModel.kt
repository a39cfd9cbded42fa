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
     * Defaults constructor: bit n of i3 replaces argument n with its default; bit 2 has no
     * argument, since startAnimation is always TRUE here.
     */
    constructor(
        z: Boolean, z2: Boolean, textViewColor: ShellTextView.TextViewColor?, i: Int, i2: Int, str: String?, str2: String?,
        str3: String?, stickyButtonsViewModel: StickyButtonsViewModel?, z3: Boolean, i3: Int
    ) : this(
        if (i3 and 1 != 0) false else z,
        if (i3 and 2 != 0) true else z2,
        true,
        if (i3 and 8 != 0) ShellTextView.TextViewColor.RED else textViewColor!!,
        if (i3 and 16 != 0) 0 else i,
        if (i3 and 32 != 0) 0 else i2,
        if (i3 and 64 != 0) null else str,
        if (i3 and 128 != 0) null else str2,
        if (i3 and 256 != 0) null else str3,
        if (i3 and 512 != 0) null else stickyButtonsViewModel,
        if (i3 and 1024 != 0) false else z3
    )
}
