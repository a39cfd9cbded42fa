package com.telnono.b2c.designsystem.list.accordion;

import com.telnono.b2c.designsystem.textview.ShellTextView;

import unnamed.ShellListAccordionMiniListItemViewModel;

/**
 * The colour of a mini-list row's body or caption: the accordion's override colour when it has one
 * (white on a blue background), else the item's own.
 */
public final class AccordionMiniListColorTextFactory {

    public enum ViewType {
        BODY,
        CAPTION
    }

    private AccordionMiniListColorTextFactory() {
    }

    public static ShellTextView.TextViewColor colorFor(ShellListAccordionMiniListItemViewModel item, ShellTextView.TextViewColor override, ViewType viewType) {
        if (override != null) {
            return override;
        }
        return viewType == ViewType.BODY ? item.bodyTextColor : item.trailingTextViewColor;
    }
}
