/*
 * A small fixed-height label view: a FrameLayout that inflates one ShellTextView and styles both
 * that text and its own background. The constructor sets defaults, inflates the layout, applies a
 * fixed minimum width and side padding, then reads XML attributes and passes each one through its
 * setter. Each setter stores the value and pushes it to the child text view or to the background.
 * Children are fetched through findCachedViewById, so setters only work after inflation. onMeasure
 * caps the width at maxWidth, or at a 133dp default, and forces an 18dp height.
 */
package com.telnono.b2c.designsystem.label;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.util.HashMap;

import unnamed.UnexpectedBranchException;
import unnamed.ViewExtensions;

public final class ShellMiniLabel extends FrameLayout {
	/**
	 * Pixel sizes converted from dp once in the static block: 18dp height, 68dp minimum width,
	 * 133dp default width cap and 6dp side padding.
	 */
	public static final int labelHeight;
	public static final int minWidth;
	public static final int defaultMaxWidth;
	public static final int horizontalPadding;
	/**
	 * Created lazily and filled by findCachedViewById, mapping each view id to its child view.
	 */
	public HashMap viewCache;
	public String miniLabelText;
	public ShellMiniLabel.MiniLabelBackgroundColor miniLabelBackgroundColor;
	public ShellTextView.TextViewStyle textStyle;
	public ShellTextView.TextViewColor textColor;
	
	public final int getMaxLength() {
		return 0;
	}
	
	/**
	 * A positive value replaces every input filter on the text with one length filter. Zero or a
	 * negative value leaves the current filters untouched, so the constructor's default of 0 means
	 * no limit.
	 */
	public final void setMaxLength(int value) {
		if (value > 0) {
			ShellTextView textView = (ShellTextView)this.findCachedViewById(R.id.shellMiniLabelText);
			textView.setFilters(new InputFilter[]{(InputFilter)(new InputFilter.LengthFilter(value))});
		}
		
	}
	
	/**
	 * Width cap in pixels used by onMeasure; 0 means use defaultMaxWidth. It is read from the
	 * maxWidth attribute at the end of the constructor.
	 */
	public int maxWidth;
	
	public final int getMaxWidth() {
		return this.maxWidth;
	}
	
	public final void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}
	
	/**
	 * Takes the drawable held by the matching enum constant and sets it as this view's background.
	 * Any constant not listed here throws UnexpectedBranchException.
	 */
	public final void applyBackgroundColor(MiniLabelBackgroundColor backgroundColor) {
		int drawableRes;
		switch(backgroundColor) {
			case RED:
				drawableRes = MiniLabelBackgroundColor.RED.getBackgroundColorDrawable();
				break;
			case GREEN:
				drawableRes = MiniLabelBackgroundColor.GREEN.getBackgroundColorDrawable();
				break;
			case BLUE:
				drawableRes = MiniLabelBackgroundColor.BLUE.getBackgroundColorDrawable();
				break;
			case YELLOW_GRADIENT:
				drawableRes = MiniLabelBackgroundColor.YELLOW_GRADIENT.getBackgroundColorDrawable();
				break;
			case PALE_GREY:
				drawableRes = MiniLabelBackgroundColor.PALE_GREY.getBackgroundColorDrawable();
				break;
			default:
				throw new UnexpectedBranchException();
		}
		
		this.setBackgroundResource(drawableRes);
	}
	
	public final String getMiniLabelText() {
		return this.miniLabelText;
	}
	
	public final void setMiniLabelText(String value) {
		this.miniLabelText = value;
		ShellTextView textView = (ShellTextView)this.findCachedViewById(R.id.shellMiniLabelText);
		textView.setText((CharSequence)value);
	}
	
	public final MiniLabelBackgroundColor getMiniLabelBackgroundColor() {
		return this.miniLabelBackgroundColor;
	}
	
	public final void setMiniLabelBackgroundColor(MiniLabelBackgroundColor value) {
		this.miniLabelBackgroundColor = value;
		this.applyBackgroundColor(value);
	}
	
	public final ShellTextView.TextViewStyle getTextStyle() {
		return this.textStyle;
	}
	
	public final void setTextStyle(ShellTextView.TextViewStyle value) {
		this.textStyle = value;
		ShellTextView textView = (ShellTextView)this.findCachedViewById(R.id.shellMiniLabelText);
		textView.setTextStyle(value);
	}
	
	public final ShellTextView.TextViewColor getTextColor() {
		return this.textColor;
	}
	
	/**
	 * Resolves the enum's color resource to a color int through the context, then sets that int on
	 * the text view.
	 */
	public final void setTextColor(ShellTextView.TextViewColor value) {
		this.textColor = value;
		ShellTextView textView = (ShellTextView)this.findCachedViewById(R.id.shellMiniLabelText);
		textView.setTextColor(this.getContext().getColor(value.getColorId()));
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width size is only ever lowered, never raised, and the parent's mode is kept. For
		// example, with maxWidth 0 and a spec of AT_MOST 300dp, the spec becomes AT_MOST 133dp,
		// while a 100dp spec passes through unchanged.
		int measuredWidth = widthMeasureSpec;
		int maxWidth = this.maxWidth;
		int width = maxWidth == 0 ? ShellMiniLabel.defaultMaxWidth : maxWidth;
		if (MeasureSpec.getSize(widthMeasureSpec) > width) {
			measuredWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));
		}
		
		// The height ignores the parent's spec and is always exactly labelHeight.
		super.onMeasure(measuredWidth, MeasureSpec.makeMeasureSpec(ShellMiniLabel.labelHeight, MeasureSpec.EXACTLY));
	}
	
	// Looks up a child view once and keeps it for later calls.
	public View findCachedViewById(int viewId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		
		// A null result from findViewById is stored too, but it reads back as null, so a missing
		// id is searched again on every call.
		View view = (View)this.viewCache.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this.viewCache.put(viewId, view);
		}
		
		return view;
	}
	
	public ShellMiniLabel(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		// Defaults are set before inflation. The setters below need the inflated child, so inflate
		// must run before them.
		this.miniLabelBackgroundColor = MiniLabelBackgroundColor.RED;
		this.textStyle = ShellTextView.TextViewStyle.CAPTION;
		this.textColor = ShellTextView.TextViewColor.WHITE;
		inflate(context, R.layout.layout_shell_mini_label, this);
		this.setClickable(false);
		this.setMinimumWidth(ShellMiniLabel.minWidth);
		this.setPadding(ShellMiniLabel.horizontalPadding, 0, ShellMiniLabel.horizontalPadding, 0);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShellMiniLabel, 0, 0);
		
		try {
			int textResId = a.getResourceId(R.styleable.ShellMiniLabel_miniLabelText, 0);
			// A string resource reference wins. Otherwise the raw attribute string is used, and a
			// missing attribute becomes the empty string.
			String miniLabelText = textResId != 0 ? context.getString(textResId) : a.getString(R.styleable.ShellMiniLabel_miniLabelText);
			if (miniLabelText == null) {
				miniLabelText = "";
			}
			
			this.setMaxLength(a.getInteger(R.styleable.ShellMiniLabel_maxLength, 0));
			this.setMiniLabelText(miniLabelText);
			// Enum attributes are stored as ordinals and used as indexes into values(), so a value
			// outside the enum's range throws ArrayIndexOutOfBoundsException. The defaults are 0
			// for the background (RED), 11 for the text style and 2 for the text color.
			this.setMiniLabelBackgroundColor(ShellMiniLabel.MiniLabelBackgroundColor.values()[a.getInt(R.styleable.ShellMiniLabel_miniLabelBackgroundColor, 0)]);
			this.setTextStyle(ShellTextView.TextViewStyle.values()[a.getInteger(R.styleable.ShellMiniLabel_textStyle, 11)]);
			this.setTextColor(ShellTextView.TextViewColor.values()[a.getInteger(R.styleable.ShellMiniLabel_textColorName, 2)]);
			this.maxWidth = (int)a.getDimension(R.styleable.ShellMiniLabel_maxWidth, 0.0F);
		} finally {
			// Recycled in finally so the TypedArray is released even if a setter throws.
			a.recycle();
		}
		
	}
	
	static {
		labelHeight = ViewExtensions.dp(18);
		minWidth = ViewExtensions.dp(68);
		defaultMaxWidth = ViewExtensions.dp(133);
		horizontalPadding = ViewExtensions.dp(6);
	}
	
	/**
	 * Background choices, each carrying the drawable resource that applyBackgroundColor sets.
	 */
	public enum MiniLabelBackgroundColor {
		RED(R.drawable.label_red_background),
		GREEN(R.drawable.label_green_background),
		BLUE(R.drawable.label_blue_background),
		YELLOW_GRADIENT(R.drawable.yellow_card_gradient),
		PALE_GREY(R.drawable.label_pale_grey_background);
		
		public final int backgroundColorDrawable;
		
		public final int getBackgroundColorDrawable() {
			return this.backgroundColorDrawable;
		}
		
		MiniLabelBackgroundColor(int backgroundColorDrawable) {
			this.backgroundColorDrawable = backgroundColorDrawable;
		}
	}
}
