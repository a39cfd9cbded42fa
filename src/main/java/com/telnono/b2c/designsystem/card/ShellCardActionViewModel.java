/*
 * Holds the display settings of one action card in twenty-two final fields set by a masked
 * constructor. Eight fields come from caller arguments and the rest from fixed values. The $mask
 * argument chooses per parameter between the passed value and its default, and the no-argument
 * constructor sets one bit per field so every settable field takes its default. Among the settable
 * fields, only cardActionColor defaults to an enum constant instead of 0 or null. equals, hashCode
 * and toString each walk all fields in declaration order.
 */
package com.telnono.b2c.designsystem.card;

import unnamed.Preconditions3;
import android.text.SpannableString;

import com.telnono.b2c.designsystem.button.ShellActionButton;
import com.telnono.b2c.designsystem.label.LabelViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Preconditions;
import unnamed.ShellCardActionBottomListViewModel;

/**
 * Final, so the instanceof test in equals matches only this exact class.
 */
public final class ShellCardActionViewModel {
    public final ShellCardAction.ActionCardType actionCardType;
    /**
     * A plain int that defaults to 0 when its mask bit is set; it is hashed and compared as a raw
     * int.
     */
    public final int cardActionIcon;
    public final String cardActionTitleIconUrl;
    public final Integer cardActionTitleIconRes;
    public final ShellTextView.TextViewColor cardActionTextColor;
    public final ShellActionButton.Color cardActionColor;
    public final String cardTitle;
    public final String cardSubtitlePrimary;
    public final String cardSubtitleSecondary;
    public final String cardSubtitleTertiary;
    public final String cardAction;
    /**
     * Holds the very list reference the caller passed, with no copy. List.hashCode and toString
     * read its elements, so later changes to that list change this object's hash and text.
     */
    public final List<ShellCardActionBottomListViewModel> bottomItems;
    /**
     * The four text colours, elevation, cardActionTitleIconUrl, cardActionTitleIconRes,
     * cardSubtitleTertiary and its spannable are always null after construction.
     */
    public final ShellTextView.TextViewColor titleTextColor;
    public final ShellTextView.TextViewColor subtitlePrimaryTextColor;
    public final ShellTextView.TextViewColor subtitleSecondaryTextColor;
    public final ShellTextView.TextViewColor subtitleTertiaryTextColor;
    /**
     * showActionButton and enableActionButton are always true, and startLoading is always false.
     */
    public final boolean showActionButton;
    public final boolean enableActionButton;
    public final ShellCardAction.ActionCardElevation elevation;
    public final boolean startLoading;
    public final SpannableString cardSubtitleTertiarySpannable;
    public final LabelViewModel.LabelViewModelParams cardMiniLabel;

    /**
     * 4194303 is 2^22 - 1, setting bits 0 to 21, one per field, so every mask test fires.
     * cardActionIcon becomes 0, cardActionColor becomes SHELL_DARK_BLUE, and the other settable
     * fields become null.
     */
    public ShellCardActionViewModel() {
        this(0, null, null, null, null, null, null,
                null, 4194303 /* 0b111111_11111111_11111111 */);
    }

    // Each set bit in $mask replaces the matching parameter with its default value.
    public ShellCardActionViewModel(
            int cardActionIcon,
            ShellActionButton.Color cardActionColor,
            String cardTitle,
            String cardSubtitlePrimary,
            String cardSubtitleSecondary,
            String cardAction,
            ArrayList bottomItems,
            LabelViewModel.LabelViewModelParams cardMiniLabel,
            int $mask

    ) {
        // actionCardType and cardActionTextColor have no parameter and no mask bit, so every
        // instance is OUTLINE with DARK_BLUE_ACTION_BUTTON text.
        ShellCardAction.ActionCardType actionCardType = ShellCardAction.ActionCardType.OUTLINE;
        // Bit n pairs with the field at index n in declaration order: cardActionIcon is index 1,
        // hence 2, and cardMiniLabel is index 21, hence 2097152. Example: mask 64 | 1024 = 1088
        // nulls cardTitle and cardAction and keeps the other arguments.
        if ((2 & $mask) != 0) cardActionIcon = 0;
        ShellTextView.TextViewColor cardActionTextColor = ShellTextView.TextViewColor.DARK_BLUE_ACTION_BUTTON;
        if ((32 & $mask) != 0) cardActionColor = ShellActionButton.Color.SHELL_DARK_BLUE;
        if ((64 & $mask) != 0) cardTitle = null;
        if ((128 & $mask) != 0) cardSubtitlePrimary = null;
        if ((256 & $mask) != 0) cardSubtitleSecondary = null;
        if ((1024 & $mask) != 0) cardAction = null;
        // The parameter is a raw ArrayList and is stored as the List field as given, with no
        // element type checked.
        if ((2048 & $mask) != 0) bottomItems = null;
        if ((2097152 & $mask) != 0) cardMiniLabel = null;

        // Only these three enum values pass through Preconditions3.h. The string, list and label
        // arguments are stored exactly as passed, null included.
        Preconditions3.h(actionCardType, "actionCardType");
        Preconditions3.h(cardActionTextColor, "cardActionTextColor");
        Preconditions3.h(cardActionColor, "cardActionColor");

        this.actionCardType = actionCardType;
        this.cardActionIcon = cardActionIcon;
        this.cardActionTitleIconUrl = null;
        this.cardActionTitleIconRes = null;
        this.cardActionTextColor = cardActionTextColor;
        this.cardActionColor = cardActionColor;
        this.cardTitle = cardTitle;
        this.cardSubtitlePrimary = cardSubtitlePrimary;
        this.cardSubtitleSecondary = cardSubtitleSecondary;
        this.cardSubtitleTertiary = null;
        this.cardAction = cardAction;
        this.bottomItems = bottomItems;
        this.titleTextColor = null;
        this.subtitlePrimaryTextColor = null;
        this.subtitleSecondaryTextColor = null;
        this.subtitleTertiaryTextColor = null;
        this.showActionButton = true;
        this.enableActionButton = true;
        this.elevation = null;
        this.startLoading = false;
        this.cardSubtitleTertiarySpannable = null;
        this.cardMiniLabel = cardMiniLabel;
    }

    @Override
    public int hashCode() {
        // actionCardType, cardActionTextColor and cardActionColor are hashed without a null guard,
        // so hashCode relies on them being non-null. The first two are fixed constants, and the
        // third is SHELL_DARK_BLUE whenever bit 32 was set.
        int result = actionCardType.hashCode();
        // Each step multiplies by 31 and adds the next term, with overflow wrapping. Enum terms
        // use identity hashes, so the total can differ between process runs.
        result = result * 31 + cardActionIcon;
        result = result * 31 + (cardActionTitleIconUrl == null ? 0 : cardActionTitleIconUrl.hashCode());
        result = result * 31 + (cardActionTitleIconRes == null ? 0 : cardActionTitleIconRes.hashCode());
        result = result * 31 + cardActionTextColor.hashCode();
        result = result * 31 + cardActionColor.hashCode();
        result = result * 31 + (cardTitle == null ? 0 : cardTitle.hashCode());
        result = result * 31 + (cardSubtitlePrimary == null ? 0 : cardSubtitlePrimary.hashCode());
        result = result * 31 + (cardSubtitleSecondary == null ? 0 : cardSubtitleSecondary.hashCode());
        result = result * 31 + (cardSubtitleTertiary == null ? 0 : cardSubtitleTertiary.hashCode());
        result = result * 31 + (cardAction == null ? 0 : cardAction.hashCode());
        result = result * 31 + (bottomItems == null ? 0 : bottomItems.hashCode());
        result = result * 31 + (titleTextColor == null ? 0 : titleTextColor.hashCode());
        result = result * 31 + (subtitlePrimaryTextColor == null ? 0 : subtitlePrimaryTextColor.hashCode());
        result = result * 31 + (subtitleSecondaryTextColor == null ? 0 : subtitleSecondaryTextColor.hashCode());
        result = result * 31 + (subtitleTertiaryTextColor == null ? 0 : subtitleTertiaryTextColor.hashCode());
        result = result * 31 + (showActionButton ? 1 : 0);
        result = result * 31 + (enableActionButton ? 1 : 0);
        result = result * 31 + (elevation == null ? 0 :elevation.hashCode());
        result = result * 31 + (startLoading ? 1 : 0);
        result = result * 31 + (cardSubtitleTertiarySpannable == null ? 0 : cardSubtitleTertiarySpannable.hashCode());
        result = result * 31 + (cardMiniLabel == null ? 0 : cardMiniLabel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation renders null fields as "null". bottomItems prints through
        // List.toString, which lists its elements in brackets.
        return "ShellCardActionViewModel(" +
                "actionCardType=" + actionCardType + ", " +
                "cardActionIcon=" + cardActionIcon + ", " +
                "cardActionTitleIconUrl=" + cardActionTitleIconUrl + ", " +
                "cardActionTitleIconRes=" + cardActionTitleIconRes + ", " +
                "cardActionTextColor=" + cardActionTextColor + ", " +
                "cardActionColor=" + cardActionColor + ", " +
                "cardTitle=" + cardTitle + ", " +
                "cardSubtitlePrimary=" + cardSubtitlePrimary + ", " +
                "cardSubtitleSecondary=" + cardSubtitleSecondary + ", " +
                "cardSubtitleTertiary=" + cardSubtitleTertiary + ", " +
                "cardAction=" + cardAction + ", " +
                "bottomItems=" + bottomItems + ", " +
                "titleTextColor=" + titleTextColor + ", " +
                "subtitlePrimaryTextColor=" + subtitlePrimaryTextColor + ", " +
                "subtitleSecondaryTextColor=" + subtitleSecondaryTextColor + ", " +
                "subtitleTertiaryTextColor=" + subtitleTertiaryTextColor + ", " +
                "showActionButton=" + showActionButton + ", " +
                "enableActionButton=" + enableActionButton + ", " +
                "elevation=" + elevation + ", " +
                "startLoading=" + startLoading + ", " +
                "cardSubtitleTertiarySpannable=" + cardSubtitleTertiarySpannable + ", " +
                "cardMiniLabel=" + cardMiniLabel + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also rejects null, since instanceof is false for a null reference.
        if (!(other instanceof ShellCardActionViewModel)) return false;
        ShellCardActionViewModel shellCardActionViewModel = (ShellCardActionViewModel) other;
        // Enum and int fields are compared by identity and the rest through Preconditions3.c, in
        // the same order as hashCode, so equal instances also hash equally.
        if (this.actionCardType != shellCardActionViewModel.actionCardType) return false;
        // Returns false at the first differing field; later fields are not examined.
        if (this.cardActionIcon != shellCardActionViewModel.cardActionIcon ) return false;
        if (!Preconditions3.c(this.cardActionTitleIconUrl, shellCardActionViewModel.cardActionTitleIconUrl)) return false;
        if (!Preconditions3.c(this.cardActionTitleIconRes, shellCardActionViewModel.cardActionTitleIconRes)) return false;
        if (this.cardActionTextColor != shellCardActionViewModel.cardActionTextColor) return false;
        if (this.cardActionColor != shellCardActionViewModel.cardActionColor) return false;
        if (!Preconditions3.c(this.cardTitle, shellCardActionViewModel.cardTitle)) return false;
        if (!Preconditions3.c(this.cardSubtitlePrimary, shellCardActionViewModel.cardSubtitlePrimary)) return false;
        if (!Preconditions3.c(this.cardSubtitleSecondary, shellCardActionViewModel.cardSubtitleSecondary)) return false;
        if (!Preconditions3.c(this.cardSubtitleTertiary, shellCardActionViewModel.cardSubtitleTertiary)) return false;
        if (!Preconditions3.c(this.cardAction, shellCardActionViewModel.cardAction)) return false;
        if (!Preconditions3.c(this.bottomItems, shellCardActionViewModel.bottomItems)) return false;
        // The four colour checks and the elevation check compare fields that are always null, so
        // they never return false for instances built by these constructors.
        if (this.titleTextColor != shellCardActionViewModel.titleTextColor) return false;
        if (this.subtitlePrimaryTextColor != shellCardActionViewModel.subtitlePrimaryTextColor) return false;
        if (this.subtitleSecondaryTextColor != shellCardActionViewModel.subtitleSecondaryTextColor) return false;
        if (this.subtitleTertiaryTextColor != shellCardActionViewModel.subtitleTertiaryTextColor) return false;
        // showActionButton, enableActionButton and startLoading are fixed values, so these checks
        // never differ either.
        if (this.showActionButton != shellCardActionViewModel.showActionButton ) return false;
        if (this.enableActionButton != shellCardActionViewModel.enableActionButton) return false;
        if (this.elevation != shellCardActionViewModel.elevation) return false;
        if (this.startLoading != shellCardActionViewModel.startLoading) return false;
        if (!Preconditions3.c(this.cardSubtitleTertiarySpannable, shellCardActionViewModel.cardSubtitleTertiarySpannable)) return false;
        // The result of the last comparison is returned directly, ending the same field order that
        // hashCode uses.
        return Preconditions3.c(this.cardMiniLabel, shellCardActionViewModel.cardMiniLabel);
    }
}
