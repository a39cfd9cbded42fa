/*
 * A single-line list row: a FrameLayout that inflates a text body, a start icon, an end icon, a
 * caption, a switch and a bottom divider. Each setter stores its value in a field and updates the
 * matching child, reached through findCachedViewById, so setters only work after inflation. Icon,
 * caption and switch visibility interact: a non-blank caption hides the end icon, and a visible
 * switch hides both icons and the caption. The constructor applies defaults and inflates the
 * layout, then adds a white background and the theme's selectable-item foreground. It then reads
 * XML attributes through the setters and ends with a caption check that corrects the icon state
 * those setters left.
 */
package com.telnono.b2c.designsystem.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.util.HashMap;

import unnamed.StringUtils2;
import unnamed.ViewExtensions;

public class ShellListItemSingleLine extends FrameLayout {
	/**
	 * Created lazily and filled by findCachedViewById, mapping each view id to its child view.
	 */
	public HashMap viewCache;
	public String text;
	public ColorStateList iconColor;
	public ListIconPosition iconPosition;
	public ShellTextView.TextViewStyle textStyle;
	public String caption;
	public ShellTextView.TextViewColor captionColor;
	public boolean useSeparator;
	public boolean switchVisible;
	/**
	 * The switch child taken from the inflated layout in the constructor; setSwitchVisible shows
	 * or hides whatever this field holds.
	 */
	public SwitchCompat switchView;
	
	public final String getText() {
		return this.text;
	}
	
	public final void setText(String value) {
		this.text = value;
		ShellTextView textBody = (ShellTextView)this.findCachedViewById(R.id.shellListItemSingleLineTextBody);
		textBody.setText((CharSequence)value);
	}
	
	public final int getIconResId() {
		return 0;
	}
	
	/**
	 * Sets the same image on both icons; which one is visible is decided only by setIconPosition.
	 */
	public final void setIconResId(int resId) {
		((ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineStartIcon)).setImageResource(resId);
		((ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineEndIcon)).setImageResource(resId);
	}
	
	public final ColorStateList getIconColor() {
		return this.iconColor;
	}
	
	public final void setIconColor(ColorStateList value) {
		this.iconColor = value;
		ShellIcon icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineStartIcon);
		icon.setImageTintList(value);
		icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineEndIcon);
		icon.setImageTintList(value);
	}
	
	public final ListIconPosition getIconPosition() {
		return this.iconPosition;
	}
	
	public final void setIconPosition(ListIconPosition value) {
		this.iconPosition = value;
		// Each case shows at most one icon, so the two icons are never both visible after this
		// call. A null value throws NullPointerException at the switch.
		switch(value) {
			case START:
				ShellIcon icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineStartIcon);
				ViewExtensions.show(icon);
				icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineEndIcon);
				ViewExtensions.hide(icon);
				break;
			case END:
				icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineStartIcon);
				ViewExtensions.hide(icon);
				icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineEndIcon);
				ViewExtensions.show(icon);
				break;
			case NONE:
				icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineStartIcon);
				ViewExtensions.hide(icon);
				icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineEndIcon);
				ViewExtensions.hide(icon);
		}
		
	}
	
	public final ShellTextView.TextViewStyle getTextStyle() {
		return this.textStyle;
	}
	
	public final void setTextStyle(ShellTextView.TextViewStyle value) {
		this.textStyle = value;
		ShellTextView textBody = (ShellTextView)this.findCachedViewById(R.id.shellListItemSingleLineTextBody);
		textBody.setTextStyle(value);
	}
	
	public final void setTextColor(ShellTextView.TextViewColor textColor) {
		((ShellTextView)this.findCachedViewById(R.id.shellListItemSingleLineTextBody)).setTextColor(textColor);
	}
	
	public final String getCaption() {
		return this.caption;
	}
	
	public final void setCaption(String value) {
		this.caption = value;
		// A non-blank caption is shown and hides the end icon. A blank or empty caption only hides
		// the caption view and leaves the icons as they are.
		if (!StringUtils2.isBlank((CharSequence)value)) {
			ShellTextView captionView = (ShellTextView)this.findCachedViewById(R.id.shellListItemSingleLineCaptionTextView);
			captionView.setText((CharSequence)value);
			captionView = (ShellTextView)this.findCachedViewById(R.id.shellListItemSingleLineCaptionTextView);
			ViewExtensions.show(captionView);
			ShellIcon endIcon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineEndIcon);
			ViewExtensions.hide(endIcon);
		} else {
			ShellTextView captionView = (ShellTextView)this.findCachedViewById(R.id.shellListItemSingleLineCaptionTextView);
			ViewExtensions.hide(captionView);
		}
		
	}
	
	public final ShellTextView.TextViewColor getCaptionColor() {
		return this.captionColor;
	}
	
	public final void setCaptionColor(ShellTextView.TextViewColor value) {
		this.captionColor = value;
		ShellTextView captionView = (ShellTextView)this.findCachedViewById(R.id.shellListItemSingleLineCaptionTextView);
		// Converts the enum's color resource to a color int before applying it.
		captionView.setTextColor(this.getContext().getColor(value.getColorId()));
	}
	
	public final boolean getUseSeparator() {
		return this.useSeparator;
	}
	
	public final void setUseSeparator(boolean value) {
		this.useSeparator = value;
		View divider = this.findCachedViewById(R.id.shellListItemSingleLineBottomDividerView);
		// A hidden divider is GONE, so it takes no space.
		divider.setVisibility(value ? View.VISIBLE : View.GONE);
	}
	
	public final boolean getSwitchVisible() {
		return this.switchVisible;
	}
	
	public final void setSwitchVisible(boolean value) {
		this.switchVisible = value;
		// Showing the switch hides both icons and the caption. Hiding it does not bring them back;
		// to restore them, call setIconPosition or setCaption again.
		if (value) {
			ViewExtensions.show(this.getSwitch());
			ShellIcon icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineEndIcon);
			ViewExtensions.hide(icon);
			icon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineStartIcon);
			ViewExtensions.hide(icon);
			ShellTextView captionView = (ShellTextView)this.findCachedViewById(R.id.shellListItemSingleLineCaptionTextView);
			ViewExtensions.hide(captionView);
		} else {
			ViewExtensions.hide(this.getSwitch());
		}
		
	}
	
	public final SwitchCompat getSwitch() {
		return this.switchView;
	}
	
	/**
	 * Only replaces the stored reference; the switch child in the layout is not changed.
	 */
	public final void setSwitch(SwitchCompat value) {
		this.switchView = value;
	}
	
	// Looks up a child view once and keeps it for later calls.
	public View findCachedViewById(int viewId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		
		// A null lookup result is stored but reads back as null, so a missing id is searched again
		// on every call.
		View view = (View)this.viewCache.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this.viewCache.put(viewId, view);
		}
		
		return view;
	}
	
	public ShellListItemSingleLine(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.text = "";
		// These are field defaults only; the children change only when the setters below run.
		ColorStateList defaultIconColor = ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey));
		this.iconColor = defaultIconColor;
		this.iconPosition = ListIconPosition.NONE;
		this.textStyle = ShellTextView.TextViewStyle.BODY1;
		this.caption = "";
		this.captionColor = ShellTextView.TextViewColor.VERY_DARK_GREY;
		this.useSeparator = true;
		inflate(context, R.layout.layout_shell_list_item_single_line, this);
		this.setBackgroundResource(R.color.white);
		TypedValue outValue = new TypedValue();
		// Resolves the theme's selectable-item background, following references, and sets it as
		// the foreground so press feedback draws over the white background.
		context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
		this.setForeground(context.getDrawable(outValue.resourceId));
		SwitchCompat switchCompat = (SwitchCompat)this.findCachedViewById(R.id.shellListItemSingleLineSwitch);
		this.switchView = switchCompat;
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShellListItemSingleLine, defStyleAttr, 0);
		
		try {
			int textResId = a.getResourceId(R.styleable.ShellListItemSingleLine_text, 0);
			String label = textResId != 0 ? context.getString(textResId) : a.getString(R.styleable.ShellListItemSingleLine_text);
			if (label == null) {
				label = "";
			}
			
			this.setText(label);
			// When the icon attribute is absent, 0 is passed to both icons.
			this.setIconResId(a.getResourceId(R.styleable.ShellListItemSingleLine_icon, 0));
			// The tint is applied only when the attribute is present. Otherwise the field keeps
			// the very-dark-grey default without setting it on the icons.
			ColorStateList colorStateList = a.getColorStateList(R.styleable.ShellListItemSingleLine_iconColor);
			if (colorStateList != null) {
				this.setIconColor(colorStateList);
			}
			
			textResId = a.getResourceId(R.styleable.ShellListItemSingleLine_caption, 0);
			label = textResId != 0 ? context.getString(textResId) : a.getString(R.styleable.ShellListItemSingleLine_caption);
			if (label == null) {
				label = "";
			}
			
			this.setCaption(label);
			// Enum attributes are ordinals used as indexes into values(), so an out-of-range value
			// throws ArrayIndexOutOfBoundsException. The defaults are 0 for caption color, 0 for
			// icon position and 7 for text style.
			this.setCaptionColor(ShellTextView.TextViewColor.values()[a.getInteger(R.styleable.ShellListItemSingleLine_captionColor, 0)]);
			this.setIconPosition(ListIconPosition.values()[a.getInt(R.styleable.ShellListItemSingleLine_iconPosition, 0)]);
			this.setTextStyle(ShellTextView.TextViewStyle.values()[a.getInt(R.styleable.ShellListItemSingleLine_textStyle, 7)]);
			boolean showDivider = a.getBoolean(R.styleable.ShellListItemSingleLine_showDivider, true);
			// Hides the divider and clears useSeparator so the getter matches what is shown.
			if (!showDivider) {
				this.useSeparator = false;
				View divider = this.findCachedViewById(R.id.shellListItemSingleLineBottomDividerView);
				ViewExtensions.hide(divider);
			}
			
			// This runs after setIconPosition because that call can show the end icon again after
			// setCaption hid it. Example: with caption "Edit" and iconPosition END, setCaption
			// hides the end icon and setIconPosition(END) shows it again. This block then hides it
			// and moves the icon to START.
			if (!StringUtils2.isBlank((CharSequence)this.caption)) {
				ShellIcon endIcon = (ShellIcon)this.findCachedViewById(R.id.shellListItemSingleLineEndIcon);
				ViewExtensions.hide(endIcon);
				if (ListIconPosition.NONE != this.iconPosition) {
					this.setIconPosition(ListIconPosition.START);
				}
			}
		} finally {
			// Released in finally even if an attribute lookup or a setter throws.
			a.recycle();
		}
		
	}
	
	// Default-argument variant: bit 2 of the mask drops the attributes, bit 4 uses no default style attribute.
	public ShellListItemSingleLine(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
		this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}
	
	/**
	 * Passes mask 4, so defStyleAttr becomes 0 and attrs are kept, the same as calling
	 * this(context, attrs, 0).
	 */
	public ShellListItemSingleLine(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4);
	}
}
