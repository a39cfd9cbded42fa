/*
 * Applies window insets to a bottom sheet view, turning system-bar insets into side and bottom
 * padding and, when the behavior's flags ask for it, into margins. It stores the top bar inset on
 * the behavior, rebuilds the padding from the configured insets plus the bar insets, and writes
 * the layout params back only when a margin changed. It calls the behavior's J when the behavior's
 * n flag or the holder's expanded flag is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class InsetsPaddingListener implements WindowInsetsListener {
	public final BottomSheetSettings.InsetsListener sheet;
	public final BottomSheetSettings.InsetsSettings insets;

	public InsetsPaddingListener(BottomSheetHolder sheet, BottomSheetSettings.InsetsSettings insets) {
		this.sheet = sheet;
		this.insets = insets;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
		BottomSheetSettings.InsetsSettings insets = this.insets;
		BottomSheetHolder holder = (BottomSheetHolder) sheet;
		holder.getClass();
		WindowInsetsCompat.Impl impl = windowInsets.mImpl;
		// system bars
		InsetsValues barInsets = impl.g(7);
		// mandatory system gestures
		InsetsValues contentAreaPadding = impl.g(32);

		holder.behavior.v = barInsets.top;
		boolean rtl = BottomSheetSettings.isRtl(view);
		int bottomPad = view.getPaddingBottom();
		int leftPad = view.getPaddingLeft();
		int rightPad = view.getPaddingRight();
		BottomSheetBehavior<?> s = holder.behavior;
		boolean bottomPad2 = s.n;
		// Bottom padding becomes the configured bottomInset plus the value from windowInsets.a(),
		// which is also stored in behavior.u.
		if (bottomPad2) {
			s.u = windowInsets.a();
			bottomPad = insets.bottomInset + s.u;
		}
		// In RTL the two side paddings swap places
		int marginOther = insets.otherInset;
		int marginSide = insets.sideInset;
		boolean leftPad2 = s.o;
		int innerTop = barInsets.left;
		// In left-to-right layout, with sideInset 16, otherInset 8 and a left bar inset of 24, the
		// left padding is 40; in RTL it would be 32.
		if (leftPad2) {
			leftPad = innerTop + (rtl ? marginOther : marginSide);
		}
		boolean top = s.p;
		int topInset = barInsets.right;
		if (top) {
			rightPad = topInset + (!rtl ? marginOther : marginSide);
		}
		ViewGroup.MarginLayoutParams viewGroupMarginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		BottomSheetBehavior<?> s2 = holder.behavior;
		boolean handledMargins = false;
		// only update the layout params when a margin actually changed
		if (s2.r && viewGroupMarginLayoutParams.leftMargin != innerTop) {
			viewGroupMarginLayoutParams.leftMargin = innerTop;
			handledMargins = true;
		}
		if (s2.s && viewGroupMarginLayoutParams.rightMargin != topInset) {
			handledMargins = true;
			viewGroupMarginLayoutParams.rightMargin = topInset;
		}
		if (s2.t) {
			int topMargin = viewGroupMarginLayoutParams.topMargin;
			int topInset2 = barInsets.top;
			if (topMargin != topInset2) {
				handledMargins = true;
				viewGroupMarginLayoutParams.topMargin = topInset2;
			}
		}
		if (handledMargins) {
			view.setLayoutParams(viewGroupMarginLayoutParams);
		}
		// Top padding keeps its current value; only the left, right and bottom padding come from
		// the insets.
		view.setPadding(leftPad, view.getPaddingTop(), rightPad, bottomPad);
		boolean handledPadding = holder.expanded;
		if (handledPadding) {
			holder.behavior.l = contentAreaPadding.bottom;
		}
		if (bottomPad2 || handledPadding) {
			holder.behavior.J();
		}
		// The insets are returned as they were received, not consumed.
		return windowInsets;
	}
}
