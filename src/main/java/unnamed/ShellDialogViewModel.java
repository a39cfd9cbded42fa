package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * Value object for a dialog; equality, hashing and printing cover every field, so two models with
 * the same content compare equal.
 */
public final class ShellDialogViewModel implements Serializable {
    /**
     * The only non-final field, so it can be replaced after construction; doing so also changes
     * equals and hashCode.
     */
    public StickyButtonsViewModel stickyButtonsViewModel;
    public final String body;
    public final String header;
    public final String imageUrl;
    public final String textLink;
    public final List<BodyListElement> bodyListElements;
    public final boolean animationLoop;
    public final boolean isCloseable;
    public final boolean isDismissWhenClickStickyButtons;
    public final boolean isDismissable;
    public final boolean isHTMLBody;
    public final boolean showRatingBar;
    public final int animationLoopFrame;
    public final int imageResId;
    public final int lottieResId;

    public ShellDialogViewModel() {
        // Mask 32767 sets bits 0 through 14, so every argument is replaced by its default and the
        // passed values are ignored.
        this(null, null, null, 0, false, null, null, null, false, false, false, 32767);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShellDialogViewModel)) return false;
        ShellDialogViewModel other = (ShellDialogViewModel) o;
        // Fields are compared in the same order that hashCode mixes them; keep both in step when
        // adding a field.
        if (!Intrinsics.areEqual(this.header, other.header)) return false;
        if (!Intrinsics.areEqual(body, other.body)) return false;
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) return false;
        if (imageResId != other.imageResId) return false;
        if (lottieResId != other.lottieResId) return false;
        if (animationLoop != other.animationLoop) return false;
        if (animationLoopFrame != other.animationLoopFrame) return false;
        if (isHTMLBody != other.isHTMLBody) return false;
        if (!Intrinsics.areEqual(bodyListElements, other.bodyListElements)) return false;
        if (!Intrinsics.areEqual(textLink, other.textLink)) return false;
        if (!Intrinsics.areEqual(stickyButtonsViewModel, other.stickyButtonsViewModel)) return false;
        if (isDismissable != other.isDismissable) return false;
        if (isDismissWhenClickStickyButtons != other.isDismissWhenClickStickyButtons) return false;
        if (isCloseable != other.isCloseable) return false;
        return showRatingBar == other.showRatingBar;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0 and
        // booleans as 1 or 0.
        int i2 = (this.header == null ? 0 : this.header.hashCode()) * 31;
        String str = this.body;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUrl;
        int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashCode = IntHashHelper.combineHash(this.imageResId, i4, 31);
        hashCode = IntHashHelper.combineHash(this.lottieResId, hashCode, 31);
        int i5 = (hashCode + (this.animationLoop ? 1 : 0)) * 31;
        hashCode = IntHashHelper.combineHash(this.animationLoopFrame, i5, 31);
        int i6 = (hashCode + (this.isHTMLBody ? 1 : 0)) * 31;
        List<BodyListElement> list = this.bodyListElements;
        int i7 = (i6 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.textLink;
        int i8 = (i7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        StickyButtonsViewModel model = this.stickyButtonsViewModel;
        // Here i is always 0, so a null stickyButtonsViewModel contributes 0 like the other
        // nullable fields.
        int i9 = (i8 + (model != null ? model.hashCode() : i)) * 31;
        int i10 = (i9 + (this.isDismissable ? 1 : 0)) * 31;
        int i11 = (i10 + (this.isDismissWhenClickStickyButtons ? 1 : 0)) * 31;
        int i12 = (i11 + (this.isCloseable ? 1 : 0)) * 31;
        return i12 + (this.showRatingBar ? 1 : 0);
    }

    @Override
    public final String toString() {
        return HashListHelper.appendBoolAndString(new StringBuilder("ShellDialogViewModel(header=").append(header).append(", body=").append(body)
                .append(", imageUrl=").append(imageUrl).append(", imageResId=").append(imageResId).append(", lottieResId=").append(lottieResId)
                .append(", animationLoop=").append(animationLoop).append(", animationLoopFrame=").append(animationLoopFrame).append(", isHTMLBody=")
                .append(isHTMLBody).append(", bodyListElements=").append(bodyListElements).append(", textLink=").append(textLink)
                .append(", stickyButtonsViewModel=").append(stickyButtonsViewModel).append(", isDismissable=").append(isDismissable)
                .append(", isDismissWhenClickStickyButtons=").append(isDismissWhenClickStickyButtons).append(", isCloseable=").append(isCloseable)
                .append(", showRatingBar="), showRatingBar, ")");
    }

    // Each set bit of i replaces the matching argument with its default value.
    public ShellDialogViewModel(String header, String body, String imageUrl, int imageResId, boolean isHTMLBody, List bodyListElements, String textLink, StickyButtonsViewModel stickyButtonsViewModel, boolean isDismissable, boolean isCloseable, boolean showRatingBar, int i) {
        header = (i & 1) != 0 ? null : header;
        body = (i & 2) != 0 ? null : body;
        imageUrl = (i & 4) != 0 ? null : imageUrl;
        // Bits 16, 32 and 64 are never read, because lottieResId, animationLoop and
        // animationLoopFrame take no argument and always get fixed values below.
        imageResId = (i & 8) != 0 ? 0 : imageResId;
        isHTMLBody = (i & 128) != 0 ? false : isHTMLBody;
        bodyListElements = (i & 256) != 0 ? null : bodyListElements;
        textLink = (i & 512) != 0 ? null : textLink;
        stickyButtonsViewModel = (i & 1024) != 0 ? null : stickyButtonsViewModel;
        isDismissable = (i & 2048) != 0 ? false : isDismissable;
        // This flag takes no argument; it is true only when bit 4096 is set, so the default
        // constructor produces true.
        boolean isDismissWhenClickStickyButtons = (i & 4096) != 0;
        isCloseable = (i & 8192) != 0 ? false : isCloseable;
        showRatingBar = (i & 16384) != 0 ? false : showRatingBar;
        this.header = header;
        this.body = body;
        this.imageUrl = imageUrl;
        this.imageResId = imageResId;
        this.lottieResId = 0;
        // Every instance loops its animation, starting from frame 0 with no Lottie resource.
        this.animationLoop = true;
        this.animationLoopFrame = 0;
        this.isHTMLBody = isHTMLBody;
        this.bodyListElements = bodyListElements;
        this.textLink = textLink;
        this.stickyButtonsViewModel = stickyButtonsViewModel;
        this.isDismissable = isDismissable;
        this.isDismissWhenClickStickyButtons = isDismissWhenClickStickyButtons;
        this.isCloseable = isCloseable;
        this.showRatingBar = showRatingBar;
    }
}
