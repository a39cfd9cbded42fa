/*
 * A single-line list row that inflates a layout holding a text body, an image, an end icon or
 * caption, and a separator, then fills them from XML styled attributes. Each setter stores the
 * value in a public field and pushes it to the matching child view. Child views are found through
 * findViewCached, which keeps findViewById results in a map keyed by id. The caption and the end
 * icon share the trailing slot: a non-blank caption is shown and the icon hidden.
 */
package com.telnono.b2c.designsystem.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telnono.b2c.designsystem.image.Proportion;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.util.HashMap;

import unnamed.Extensions;
import unnamed.R;
import unnamed.StringExtensions;

/**
 * A custom list item with one line and image.
 */
public final class ShellListItemSingleLineImage extends FrameLayout {

    /**
     * Created lazily by findViewCached and maps Integer view ids to child views; a null lookup
     * result is stored too, but get still returns null, so that id is searched again next time.
     */
    public HashMap viewCache;

    public String text = "";

    public ShellTextView.TextViewColor textColor = ShellTextView.TextViewColor.VERY_DARK_GREY;

    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext is already
     * set here; this default is only stored, not applied to the icon view.
     */
    public ColorStateList iconColor = ColorStateList.valueOf(getContext().getColor(R.color.veryDarkGrey));

    /**
     * Applied to the image only when the imageResource attribute is present or setImageProportion
     * is called.
     */
    public Proportion imageProportion = Proportion.SIXTEEN_NINE;

    public String caption = "";

    public boolean useSeparator = true;

    public TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;

    public ShellImageView image;

    public ShellListItemSingleLineImage(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    public ShellListItemSingleLineImage(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask) {
        // For the two-argument constructor the mask is 4: 4 & 2 is 0, so the XML attributes are
        // kept, and 4 & 4 is 4, so the style becomes 0.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyle);
        // Bits 2 and 4 of defaultsMask replace the attribute set and the style with their defaults.
        if ((defaultsMask & 2) != 0) {
            attributeSet = null;
        }
        if ((defaultsMask & 4) != 0) {
            defStyle = 0;
        }
        // Inflation must come before any findViewCached call, since the setters below need the
        // inflated children.
        inflate(context, R.layout.layout_shell_list_item_single_line_image, this);
        setBackgroundResource(R.color.white);

        TypedValue typedValue = new TypedValue();
        // resolveAttribute with resolveRefs true leaves the theme's selectableItemBackground
        // resource id in typedValue, which becomes the foreground drawn over the white background.
        context.getTheme()
               .resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        setForeground(context.getDrawable(typedValue.resourceId));

        // Kept in a field so setImageProportion reaches the image without a lookup; setImage can
        // later replace this reference without touching the layout.
        image = (ShellImageView) findViewCached(R.id.shellListItemSingleLineImageImage);

        // Reads this view's attributes with defStyle as the default style attribute; the array
        // must be recycled, hence the finally block.
        TypedArray typedArray = context.getTheme()
                                       .obtainStyledAttributes(attributeSet, R.styleable.ShellListItemSingleLineImage,
                                                               defStyle, 0);
        try {
            // The text attribute may be a string resource reference or a literal: a non-zero
            // resource id is loaded with getString, otherwise the literal is used, and a missing
            // attribute gives "".
            int textResId = typedArray.getResourceId(R.styleable.ShellListItemSingleLineImage_text, 0);
            String textValue;
            if (textResId != 0) {
                textValue = context.getString(textResId);
            } else {
                textValue = typedArray.getString(R.styleable.ShellListItemSingleLineImage_text);
                if (textValue == null) {
                    textValue = "";
                }
            }
            setText(textValue);
            setIconResId(typedArray.getResourceId(R.styleable.ShellListItemSingleLineImage_icon, 0));
            ColorStateList colorStateList =
                    typedArray.getColorStateList(R.styleable.ShellListItemSingleLineImage_iconColor);
            // The tint is only changed when the iconColor attribute is present.
            if (colorStateList != null) {
                setIconColor(colorStateList);
            }
            // Resolved the same way as the text, starting from "" so a missing caption reaches
            // setCaption as a blank value and hides the caption view.
            String captionValue = "";
            int captionResId = typedArray.getResourceId(R.styleable.ShellListItemSingleLineImage_caption, 0);
            if (captionResId != 0) {
                captionValue = context.getString(captionResId);
            } else {
                String captionString = typedArray.getString(R.styleable.ShellListItemSingleLineImage_caption);
                if (captionString != null) {
                    captionValue = captionString;
                }
            }
            setCaption(captionValue);
            int imageResId = typedArray.getResourceId(R.styleable.ShellListItemSingleLineImage_imageResource, 0);
            if (imageResId != 0) {
                image.setImageResource(imageResId);
                // At this point imageProportion still holds its field default, since nothing
                // earlier in the constructor changes it.
                image.setProportion(imageProportion);
            }
        } finally {
            typedArray.recycle();
        }
    }

    public final void refreshText() {
        ((ShellTextView) findViewCached(R.id.shellListItemSingleLineImageTextBody)).refresh();
    }

    public final String getCaption() {
        return caption;
    }

    public final TextUtils.TruncateAt getEllipsize() {
        return ellipsize;
    }

    public final ColorStateList getIconColor() {
        return iconColor;
    }

    public final ShellImageView getImage() {
        return image;
    }

    public final Proportion getImageProportion() {
        return imageProportion;
    }

    public final String getText() {
        return text;
    }

    public final ShellTextView.TextViewColor getTextColor() {
        return textColor;
    }

    public final boolean getUseSeparator() {
        return useSeparator;
    }

    public final void setCaption(String value) {
        caption = value;
        // Only a non-blank caption is set and shown; the end icon is passed to Extensions.hide so
        // both never occupy the trailing slot together.
        if (!StringExtensions.isBlank(value)) {
            TextView shellListItemSingleLineImageCaptionTextView =
                    (ShellTextView) findViewCached(R.id.shellListItemSingleLineImageCaptionTextView);
            shellListItemSingleLineImageCaptionTextView.setText(value);

            ShellTextView shellListItemSingleLineImageCaptionTextView1 =
                    (ShellTextView) findViewCached(R.id.shellListItemSingleLineImageCaptionTextView);
            Extensions.show(shellListItemSingleLineImageCaptionTextView1);

            ShellIcon shellListItemSingleLineImageEndIcon =
                    (ShellIcon) findViewCached(R.id.shellListItemSingleLineImageEndIcon);
            Extensions.hide(shellListItemSingleLineImageEndIcon);
        } else {
            // A blank caption only hides the caption view and leaves the end icon's visibility as
            // it was, so an icon hidden by an earlier caption stays hidden.
            ShellTextView shellListItemSingleLineImageCaptionTextView =
                    (ShellTextView) findViewCached(R.id.shellListItemSingleLineImageCaptionTextView);
            Extensions.hide(shellListItemSingleLineImageCaptionTextView);
        }
    }

    public final void setEllipsize(TextUtils.TruncateAt value) {
        ellipsize = value;
        TextView shellListItemSingleLineImageTextBody =
                (ShellTextView) findViewCached(R.id.shellListItemSingleLineImageTextBody);
        shellListItemSingleLineImageTextBody.setEllipsize(ellipsize);
    }

    public final void setIconColor(ColorStateList value) {
        iconColor = value;
        ImageButton shellListItemSingleLineImageEndIcon =
                (ShellIcon) findViewCached(R.id.shellListItemSingleLineImageEndIcon);
        shellListItemSingleLineImageEndIcon.setImageTintList(value);
    }

    /**
     * The resource id is passed straight to the icon view and is not stored in any field.
     */
    public final void setIconResId(int iconResId) {
        ShellIcon shellListItemSingleLineImageEndIcon =
                (ShellIcon) findViewCached(R.id.shellListItemSingleLineImageEndIcon);
        shellListItemSingleLineImageEndIcon.setImageResource(iconResId);
    }

    /**
     * Replaces only the field reference; the inflated layout keeps its own image view, and later
     * setImageProportion calls go to the new reference.
     */
    public final void setImage(ShellImageView shellImageView) {
        image = shellImageView;
    }

    public final void setImageProportion(Proportion value) {
        imageProportion = value;
        image.setProportion(value);
    }

    public final void setText(String value) {
        text = value;
        TextView shellListItemSingleLineImageTextBody =
                (ShellTextView) findViewCached(R.id.shellListItemSingleLineImageTextBody);
        shellListItemSingleLineImageTextBody.setText(value);
    }

    public final void setTextColor(ShellTextView.TextViewColor value) {
        textColor = value;
        ShellTextView shellListItemSingleLineImageTextBody =
                (ShellTextView) findViewCached(R.id.shellListItemSingleLineImageTextBody);
        shellListItemSingleLineImageTextBody.setTextColor(value);
    }

    public final void setUseSeparator(boolean useSeparator) {
        this.useSeparator = useSeparator;
        View view = (View) findViewCached(R.id.view);
        // GONE removes the separator from layout, not just from drawing.
        view.setVisibility(this.useSeparator ? View.VISIBLE : View.GONE);
    }

    /**
     * Memoizes child lookups by id, so repeated setter calls avoid walking the view tree each
     * time.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View localView = (View) viewCache.get(Integer.valueOf(i));
        if (localView == null) {
            localView = this.findViewById(i);
            viewCache.put(Integer.valueOf(i), localView);
        }
        return localView;
    }

    public final int getIconResId() {
        return 0;
    }
}
