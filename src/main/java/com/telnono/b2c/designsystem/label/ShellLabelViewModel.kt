package com.telnono.b2c.designsystem.label

import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * What a [ShellLabel] shows: text, icon, background, layout type, text style and colour.
 */
data class ShellLabelViewModel(
    val labelText: String?,
    val labelIconResource: Int?,
    val labelBackgroundColor: ShellLabel.LabelBackgroundColor,
    val labelType: ShellLabel.LabelType,
    val textStyle: ShellTextView.TextViewStyle,
    val textAndTintColor: ShellTextView.TextViewColor
)
