package com.telnono.b2c.designsystem.edittext;

import unnamed.RStyle;

/**
 * Each constant carries the style resource it applies; declaration order matters only if code
 * elsewhere indexes values() by position.
 */
public enum ShellEditText$TextViewStyle {
	HEADING4(RStyle.ShellTextHeading4),
	HEADING5(RStyle.ShellTextHeading5),
	HEADING6(RStyle.ShellTextHeading6),
	SUBTITLE1(RStyle.ShellTextSubtitle1),
	SUBTITLE2(RStyle.ShellTextSubtitle2),
	HUGEBODY1(RStyle.ShellTextHugeBody1),
	HUGEBODY2(RStyle.ShellTextHugeBody2),
	BODY1(RStyle.ShellTextBody1),
	BODY1_BOLD(RStyle.ShellTextBody1Bold),
	BODY2(RStyle.ShellTextBody2),
	BUTTON(RStyle.ShellTextButton),
	CAPTION(RStyle.ShellTextCaption),
	OVERLINE(RStyle.ShellTextOverline),
	LINK(RStyle.ShellTextLink);

	public final int resId;

	ShellEditText$TextViewStyle(int resId) {
		this.resId = resId;
	}

	public final int getResId() {
		return this.resId;
	}
}
