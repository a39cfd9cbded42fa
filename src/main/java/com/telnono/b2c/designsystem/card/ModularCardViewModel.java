/*
 * Holds the display settings of one modular card as a value object whose fields are all final and
 * set once by a masked constructor. Each of fourteen fields takes either the caller's argument or
 * a default. The other seventeen are fixed at construction to null, false, true, a drawable id or
 * set enum constants. The $mask argument chooses per parameter between the passed value and its
 * default, and the no-argument constructor sets every bit. equals, hashCode and toString walk the
 * same fields in declaration order, plus one extra mainAnimationViewModel slot that has no field.
 */
package com.telnono.b2c.designsystem.card;

import unnamed.Preconditions3;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import unnamed.MiniListAdapterViewModel;
import unnamed.Preconditions;
import unnamed.ShellAccordionForModularCardViewModel;

/**
 * Final, so the instanceof test in equals matches only this exact class, which keeps equals
 * symmetric.
 */
public final class ModularCardViewModel {
    /**
     * Public and final with no setters, so showing different content on a card means building a
     * new instance.
     */
    public final String richMediaImage;
    public final Integer richMediaImageResource;
    /**
     * Never settable: the constructor always stores null here, and also in
     * richMediaIconBackgroundColor.
     */
    public final Integer richMediaIcon;
    public final ShellLabel.LabelBackgroundColor richMediaIconBackgroundColor;
    public final LabelViewModel richMediaLabel;
    public final String mainContentTitle;
    public final ShellTextView.TextViewColor mainContentTitleTextColor;
    public final MainContentTitleTextStyleViewModel mainContentTitleStyle;
    public final String mainContentSubtitle;
    public final ShellTextView.TextViewColor mainContentSubtitleColor;
    public final Integer mainContentIcon;
    public final LabelViewModel mainContentLabel;
    public final String mainContentImage;
    public final Integer mainContentImageResource;
    public final MainImageFormat mainContentImageFormat;
    public final ActivationViewModel activationViewModel;
    /**
     * Drawable resource id, always R.drawable.label_white_background. It is hashed as a raw int
     * and compared with != in equals.
     */
    public final int cardBackground;
    /**
     * isLocked, isDisabled, showLottieLoadingState and miniListLoading are always false after
     * construction. Of the loading flags, only isLoading comes from a caller.
     */
    public final boolean isLocked;
    public final boolean isDisabled;
    public final boolean isLoading;
    public final boolean showLottieLoadingState;
    public final boolean richImageIsVideoThumbnail;
    public final boolean hideDummySubtitle;
    /**
     * Always null, like subtitleBoldText and accordionContentViewModel, because the masked
     * constructor has no parameter for any of them.
     */
    public final MiniListAdapterViewModel miniListAdapterViewModel;
    public final boolean miniListLoading;
    public final String subtitleBoldText;
    public final ShellCardModular.SecondaryTextStyle subtitleStyle;
    public final ShellAccordionForModularCardViewModel accordionContentViewModel;
    public final ModularCardVisualMode cardViewVisualMode;
    public final ShellCardModular.BorderColor informativeCardBorderColor;
    /**
     * The only boolean fixed to true, so it adds 1 as the last term of every hashCode.
     */
    public final boolean showOfferActivationButtonLoadingStateOnClick;

    /**
     * Passes -1, whose 32 set bits cover every mask bit the other constructor tests. All fourteen
     * settable fields therefore end up null or false, whatever values appear in the argument list.
     */
    public ModularCardViewModel() {
        this(null, null, null, null, null, null, null,
                null, null, null, false,
                false, false, null, -1 /* 0b11111111_11111111_11111111_11111111 */);
    }

    // Each set bit in $mask replaces the matching parameter with its default value.
    public ModularCardViewModel(
            String richMediaImage,
            Integer richMediaImageResource,
            LabelViewModel richMediaLabel,
            String mainContentTitle,
            String mainContentSubtitle,
            Integer mainContentIcon,
            LabelViewModel mainContentLabel,
            String mainContentImage,
            Integer mainContentImageResource,
            ActivationViewModel activationViewModel,
            boolean isLoading,
            boolean richImageIsVideoThumbnail,
            boolean hideDummySubtitle,
            ShellCardModular.BorderColor informativeCardBorderColor,
            int $mask

    ) {
        // These six enum values have no parameter and no mask bit. Every instance gets the same
        // title colour, title style, subtitle colour, image format, subtitle style and visual
        // mode.
        ShellTextView.TextViewColor mainContentTitleTextColor = ShellTextView.TextViewColor.VERY_DARK_GREY;
        MainContentTitleTextStyleViewModel mainContentTitleStyle = MainContentTitleTextStyleViewModel.HEADING_7;
        ShellTextView.TextViewColor mainContentSubtitleColor = ShellTextView.TextViewColor.DARK_GREY;
        MainImageFormat mainContentImageFormat = MainImageFormat.ONE_ONE;
        ShellCardModular.SecondaryTextStyle subtitleStyle = ShellCardModular.SecondaryTextStyle.BODY2;
        ModularCardVisualMode cardViewVisualMode = ModularCardVisualMode.WHITE;
        // Bit n lines up with the field at index n in declaration order. Bits 4 and 8 (indices 2
        // and 3, richMediaIcon and richMediaIconBackgroundColor) are never tested. Example: mask 1
        // | 32 = 33 nulls richMediaImage and mainContentTitle and keeps every other argument.
        if ((1 & $mask) != 0) richMediaImage = null;
        if ((2 & $mask) != 0) richMediaImageResource = null;
        if ((16 & $mask) != 0) richMediaLabel = null;
        if ((32 & $mask) != 0) mainContentTitle = null;
        if ((256 & $mask) != 0) mainContentSubtitle = null;
        if ((1024 & $mask) != 0) mainContentIcon = null;
        if ((2048 & $mask) != 0) mainContentLabel = null;
        if ((4096 & $mask) != 0) mainContentImage = null;
        if ((8192 & $mask) != 0) mainContentImageResource = null;
        if ((32768 & $mask) != 0) activationViewModel = null;
        // Primitive flags fall back to false rather than null. A caller who wants true must pass
        // it with this bit clear.
        if ((524288 & $mask) != 0) isLoading = false;
        if ((2097152 & $mask) != 0) richImageIsVideoThumbnail = false;
        if ((4194304 & $mask) != 0) hideDummySubtitle = false;
        // The highest bit tested is 536870912 (bit 29), so bits 30 and 31, both set by -1, have no
        // effect here.
        if ((536870912 & $mask) != 0) informativeCardBorderColor = null;

        // Only the six locally fixed enum values go through Preconditions3.h. None of the
        // caller-supplied arguments do, so any of them may be stored as null.
        Preconditions3.h(mainContentTitleTextColor, "mainContentTitleTextColor");
        Preconditions3.h(mainContentTitleStyle, "mainContentTitleStyle");
        Preconditions3.h(mainContentSubtitleColor, "mainContentSubtitleColor");
        Preconditions3.h(mainContentImageFormat, "mainContentImageFormat");
        Preconditions3.h(subtitleStyle, "subtitleStyle");
        Preconditions3.h(cardViewVisualMode, "cardViewVisualMode");

        this.richMediaImage = richMediaImage;
        this.richMediaImageResource = richMediaImageResource;
        this.richMediaIcon = null;
        this.richMediaIconBackgroundColor = null;
        this.richMediaLabel = richMediaLabel;
        this.mainContentTitle = mainContentTitle;
        this.mainContentTitleTextColor = mainContentTitleTextColor;
        this.mainContentTitleStyle = mainContentTitleStyle;
        this.mainContentSubtitle = mainContentSubtitle;
        this.mainContentSubtitleColor = mainContentSubtitleColor;
        this.mainContentIcon = mainContentIcon;
        this.mainContentLabel = mainContentLabel;
        this.mainContentImage = mainContentImage;
        this.mainContentImageResource = mainContentImageResource;
        this.mainContentImageFormat = mainContentImageFormat;
        this.activationViewModel = activationViewModel;
        this.cardBackground = R.drawable.label_white_background;
        this.isLocked = false;
        this.isDisabled = false;
        this.isLoading = isLoading;
        this.showLottieLoadingState = false;
        this.richImageIsVideoThumbnail = richImageIsVideoThumbnail;
        this.hideDummySubtitle = hideDummySubtitle;
        this.miniListAdapterViewModel = null;
        this.miniListLoading = false;
        this.subtitleBoldText = null;
        this.subtitleStyle = subtitleStyle;
        this.accordionContentViewModel = null;
        this.cardViewVisualMode = cardViewVisualMode;
        this.informativeCardBorderColor = informativeCardBorderColor;
        this.showOfferActivationButtonLoadingStateOnClick = true;
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order with multiplier 31, mapping null to 0 and
        // booleans to 1 or 0; int overflow wraps silently. Example: two instances differing only
        // in isLoading pass through twelve more multiplications by 31 after that term, so their
        // hashes differ by 31^12 modulo 2^32.
        int result = (richMediaImage == null ? 0 : richMediaImage.hashCode());
        result = result * 31 + (richMediaImageResource == null ? 0 : richMediaImageResource.hashCode());
        result = result * 31 + (richMediaIcon == null ? 0 : richMediaIcon.hashCode());
        // Enum hashCode is the identity hash inherited from Object. The result can differ between
        // process runs and is unsuitable for persisting or sharing across processes.
        result = result * 31 + (richMediaIconBackgroundColor == null ? 0 : richMediaIconBackgroundColor.hashCode());
        result = result * 31 + (richMediaLabel == null ? 0 : richMediaLabel.hashCode());
        result = result * 31 + (mainContentTitle == null ? 0 : mainContentTitle.hashCode());
        result = result * 31 + (mainContentTitleTextColor == null ? 0 : mainContentTitleTextColor.hashCode());
        result = result * 31 + (mainContentTitleStyle == null ? 0 : mainContentTitleStyle.hashCode());
        result = result * 31 + (mainContentSubtitle == null ? 0 : mainContentSubtitle.hashCode());
        result = result * 31 + (mainContentSubtitleColor == null ? 0 : mainContentSubtitleColor.hashCode());
        result = result * 31 + (mainContentIcon == null ? 0 : mainContentIcon.hashCode());
        result = result * 31 + (mainContentLabel == null ? 0 : mainContentLabel.hashCode());
        result = result * 31 + (mainContentImage == null ? 0 : mainContentImage.hashCode());
        result = result * 31 + (mainContentImageResource == null ? 0 : mainContentImageResource.hashCode());
        result = result * 31 + (mainContentImageFormat == null ? 0 : mainContentImageFormat.hashCode());
        result = result * 31 + (activationViewModel == null ? 0 : activationViewModel.hashCode());
        // A primitive int, added directly with no null check.
        result = result * 31 + (cardBackground);
        result = result * 31 + (isLocked ? 1 : 0);
        result = result * 31 + (isDisabled ? 1 : 0);
        result = result * 31 + (isLoading ? 1 : 0);
        result = result * 31 + (showLottieLoadingState ? 1 : 0);
        result = result * 31 + (richImageIsVideoThumbnail ? 1 : 0);
        result = result * 31 + (hideDummySubtitle ? 1 : 0);
        result = result * 31 + (miniListAdapterViewModel == null ? 0 : miniListAdapterViewModel.hashCode());
        result = result * 31 + (miniListLoading ? 1 : 0);
        result = result * 31 + (subtitleBoldText == null ? 0 : subtitleBoldText.hashCode());
        result = result * 31 + (subtitleStyle == null ? 0 : subtitleStyle.hashCode());
        result = result * 31 + (accordionContentViewModel == null ? 0 : accordionContentViewModel.hashCode());
        result = result * 31 + (cardViewVisualMode == null ? 0 : cardViewVisualMode.hashCode());
        result = result * 31 + (informativeCardBorderColor == null ? 0 : informativeCardBorderColor.hashCode());
        // mainAnimationViewModel is always null and contributes 0
        result = result * 31;
        result = result * 31 + (showOfferActivationButtonLoadingStateOnClick ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Output has the form ModularCardViewModel(field=value, ...) in declaration order.
        // StringBuilder.append writes a null field as the text "null".
        StringBuilder builder = new StringBuilder();
        builder.append("ModularCardViewModel(richMediaImage=").append(this.richMediaImage).append(", ");
        builder.append("richMediaImageResource=").append(this.richMediaImageResource).append(", ");
        builder.append("richMediaIcon=").append(this.richMediaIcon).append(", ");
        builder.append("richMediaIconBackgroundColor=").append(this.richMediaIconBackgroundColor).append(", ");
        builder.append("richMediaLabel=").append(this.richMediaLabel).append(", ");
        builder.append("mainContentTitle=").append(this.mainContentTitle).append(", ");
        builder.append("mainContentTitleTextColor=").append(this.mainContentTitleTextColor).append(", ");
        builder.append("mainContentTitleStyle=").append(this.mainContentTitleStyle).append(", ");
        builder.append("mainContentSubtitle=").append(this.mainContentSubtitle).append(", ");
        builder.append("mainContentSubtitleColor=").append(this.mainContentSubtitleColor).append(", ");
        builder.append("mainContentIcon=").append(this.mainContentIcon).append(", ");
        builder.append("mainContentLabel=").append(this.mainContentLabel).append(", ");
        builder.append("mainContentImage=").append(this.mainContentImage).append(", ");
        builder.append("mainContentImageResource=").append(this.mainContentImageResource).append(", ");
        builder.append("mainContentImageFormat=").append(this.mainContentImageFormat).append(", ");
        builder.append("activationViewModel=").append(this.activationViewModel).append(", ");
        builder.append("cardBackground=").append(this.cardBackground).append(", ");
        builder.append("isLocked=").append(this.isLocked).append(", ");
        builder.append("isDisabled=").append(this.isDisabled).append(", ");
        builder.append("isLoading=").append(this.isLoading).append(", ");
        builder.append("showLottieLoadingState=").append(this.showLottieLoadingState).append(", ");
        builder.append("richImageIsVideoThumbnail=").append(this.richImageIsVideoThumbnail).append(", ");
        builder.append("hideDummySubtitle=").append(this.hideDummySubtitle).append(", ");
        builder.append("miniListAdapterViewModel=").append(this.miniListAdapterViewModel).append(", ");
        builder.append("miniListLoading=").append(this.miniListLoading).append(", ");
        builder.append("subtitleBoldText=").append(this.subtitleBoldText).append(", ");
        builder.append("subtitleStyle=").append(this.subtitleStyle).append(", ");
        builder.append("accordionContentViewModel=").append(this.accordionContentViewModel).append(", ");
        builder.append("cardViewVisualMode=").append(this.cardViewVisualMode).append(", ");
        builder.append("informativeCardBorderColor=").append(this.informativeCardBorderColor).append(", ");
        // Literal text with no field behind it, matching the extra slot in hashCode and equals.
        builder.append("mainAnimationViewModel=null, ");
        // The closing parenthesis is appended as a char and ends the string with no trailing
        // separator.
        builder.append("showOfferActivationButtonLoadingStateOnClick=").append(this.showOfferActivationButtonLoadingStateOnClick).append(')');
        return builder.toString();

    }

    @Override
    public boolean equals(Object other) {
        // Enum fields are compared by identity and the rest through Preconditions3.c; the checks
        // run in the same field order as hashCode.
        if (this == other) return true;
        // Rejects null and every other type; because the class is final, no subclass instance can
        // pass this test.
        if (!(other instanceof ModularCardViewModel)) return false;
        ModularCardViewModel modularCardViewModel = (ModularCardViewModel) other;
        // Returns false at the first differing field, so the order of checks affects only speed,
        // not the result.
        if (!Preconditions3.c(this.richMediaImage, modularCardViewModel.richMediaImage)) return false;
        if (!Preconditions3.c(this.richMediaImageResource, modularCardViewModel.richMediaImageResource)) return false;
        if (!Preconditions3.c(this.richMediaIcon, modularCardViewModel.richMediaIcon)) return false;
        // Reference comparison is exact since each enum constant exists once. Here both sides are
        // always null, so this check never fails.
        if (this.richMediaIconBackgroundColor != modularCardViewModel.richMediaIconBackgroundColor) return false;
        if (!Preconditions3.c(this.richMediaLabel, modularCardViewModel.richMediaLabel)) return false;
        if (!Preconditions3.c(this.mainContentTitle, modularCardViewModel.mainContentTitle)) return false;
        if (this.mainContentTitleTextColor != modularCardViewModel.mainContentTitleTextColor) return false;
        if (this.mainContentTitleStyle != modularCardViewModel.mainContentTitleStyle) return false;
        if (!Preconditions3.c(this.mainContentSubtitle, modularCardViewModel.mainContentSubtitle)) return false;
        if (this.mainContentSubtitleColor != modularCardViewModel.mainContentSubtitleColor) return false;
        if (!Preconditions3.c(this.mainContentIcon, modularCardViewModel.mainContentIcon)) return false;
        if (!Preconditions3.c(this.mainContentLabel, modularCardViewModel.mainContentLabel)) return false;
        if (!Preconditions3.c(this.mainContentImage, modularCardViewModel.mainContentImage)) return false;
        if (!Preconditions3.c(this.mainContentImageResource, modularCardViewModel.mainContentImageResource)) return false;
        if (this.mainContentImageFormat != modularCardViewModel.mainContentImageFormat) return false;
        if (!Preconditions3.c(this.activationViewModel, modularCardViewModel.activationViewModel)) return false;
        // Every instance gets the same drawable id, so this check never fails between instances
        // from these constructors. The same holds for isLocked and isDisabled below.
        if (this.cardBackground != modularCardViewModel.cardBackground) return false;
        if (this.isLocked != modularCardViewModel.isLocked) return false;
        if (this.isDisabled != modularCardViewModel.isDisabled) return false;
        if (this.isLoading != modularCardViewModel.isLoading) return false;
        if (this.showLottieLoadingState != modularCardViewModel.showLottieLoadingState) return false;
        if (this.richImageIsVideoThumbnail != modularCardViewModel.richImageIsVideoThumbnail) return false;
        if (this.hideDummySubtitle != modularCardViewModel.hideDummySubtitle) return false;
        if (!Preconditions3.c(this.miniListAdapterViewModel, modularCardViewModel.miniListAdapterViewModel)) return false;
        if (this.miniListLoading != modularCardViewModel.miniListLoading) return false;
        if (!Preconditions3.c(this.subtitleBoldText, modularCardViewModel.subtitleBoldText)) return false;
        if (this.subtitleStyle != modularCardViewModel.subtitleStyle) return false;
        if (!Preconditions3.c(this.accordionContentViewModel, modularCardViewModel.accordionContentViewModel)) return false;
        if (this.cardViewVisualMode != modularCardViewModel.cardViewVisualMode) return false;
        if (this.informativeCardBorderColor != modularCardViewModel.informativeCardBorderColor) return false;
        // Both arguments are null, filling the mainAnimationViewModel slot that toString prints
        // and hashCode counts as 0.
        if (!Preconditions3.c(null, null)) return false;
        return this.showOfferActivationButtonLoadingStateOnClick == modularCardViewModel.showOfferActivationButtonLoadingStateOnClick;
    }
}
