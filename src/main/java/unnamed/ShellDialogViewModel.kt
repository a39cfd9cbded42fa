package unnamed

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import java.io.Serializable

/**
 * Value object for a dialog (the "params" of the confirm dialog); equality, hashing and printing
 * cover every field but the link's click action. Kotlin callers name the fields they set.
 */
data class ShellDialogViewModel(
    val header: String? = null,
    val body: String? = null,
    val imageUrl: String? = null,
    val imageResId: Int = 0,
    val lottieResId: Int = 0,
    val animationLoop: Boolean = true,
    val animationLoopFrame: Int? = 0,
    val isHTMLBody: Boolean = false,
    val bodyListElements: List<BodyItem>? = null,
    val textLink: String? = null,
    var stickyButtonsViewModel: StickyButtonsViewModel? = null,
    val isDismissable: Boolean = false,
    val isDismissWhenClickStickyButtons: Boolean = true,
    val isCloseable: Boolean = false,
    val showRatingBar: Boolean = false
) : Serializable {

    /** What a click on the text link does; not part of the value and not kept across recreation. */
    @Transient
    var onTextLinkClick: (() -> Unit)? = null

    /**
     * The form Java callers use. Each set bit of mask replaces the matching argument with its
     * default: 1 header, 2 body, 4 image url, 8 image res, 128 html body, 256 list elements,
     * 512 text link, 1024 sticky buttons, 2048 dismissable, 8192 closeable, 16384 rating bar;
     * the sheet is dismissed on a sticky-button click only when bit 4096 is set.
     */
    constructor(
        header: String?,
        body: String?,
        imageUrl: String?,
        imageResId: Int,
        isHTMLBody: Boolean,
        bodyListElements: List<BodyItem>?,
        textLink: String?,
        stickyButtonsViewModel: StickyButtonsViewModel?,
        isDismissable: Boolean,
        isCloseable: Boolean,
        showRatingBar: Boolean,
        mask: Int
    ) : this(
        header = if (mask and 1 != 0) null else header,
        body = if (mask and 2 != 0) null else body,
        imageUrl = if (mask and 4 != 0) null else imageUrl,
        imageResId = if (mask and 8 != 0) 0 else imageResId,
        isHTMLBody = if (mask and 128 != 0) false else isHTMLBody,
        bodyListElements = if (mask and 256 != 0) null else bodyListElements,
        textLink = if (mask and 512 != 0) null else textLink,
        stickyButtonsViewModel = if (mask and 1024 != 0) null else stickyButtonsViewModel,
        isDismissable = if (mask and 2048 != 0) false else isDismissable,
        isDismissWhenClickStickyButtons = mask and 4096 != 0,
        isCloseable = if (mask and 8192 != 0) false else isCloseable,
        showRatingBar = if (mask and 16384 != 0) false else showRatingBar
    )
}
