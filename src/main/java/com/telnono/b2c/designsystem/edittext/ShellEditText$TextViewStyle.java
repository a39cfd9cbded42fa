/*
 * Maps each edit text style name to an Android style resource id, which callers read through resId
 * or getResId(). Constants keep declaration order, so ordinal() and values() indexes follow this
 * list; for example, CAPTION is index 11.
 */
package com.telnono.b2c.designsystem.edittext;

import com.shell.sitibv.motorist.america.R;

public enum ShellEditText$TextViewStyle {
	HEADING4(R.style.ShellTextHeading4),
	HEADING5(R.style.ShellTextHeading5),
	HEADING6(R.style.ShellTextHeading6),
	SUBTITLE1(R.style.ShellTextSubtitle1),
	SUBTITLE2(R.style.ShellTextSubtitle2),
	HUGEBODY1(R.style.ShellTextHugeBody1),
	HUGEBODY2(R.style.ShellTextHugeBody2),
	BODY1(R.style.ShellTextBody1),
	BODY1_BOLD(R.style.ShellTextBody1Bold),
	BODY2(R.style.ShellTextBody2),
	BUTTON(R.style.ShellTextButton),
	CAPTION(R.style.ShellTextCaption),
	OVERLINE(R.style.ShellTextOverline),
	LINK(R.style.ShellTextLink);

	public final int resId;

	ShellEditText$TextViewStyle(int resId) {
		this.resId = resId;
	}

	public final int getResId() {
		return this.resId;
	}
}
