/*
 * Holds a View's background tint state and reapplies it to the current background drawable. Three
 * TintInfo slots work together: backgroundTint holds the tint set through setBackgroundTintList
 * and setBackgroundTintMode, internalTint holds the tint list DrawableManager2 reports for the
 * background resource, and tintInfo is a reused holder for the platform tint read back from the
 * view. Every setter ends in applySupportBackgroundTint, which picks one slot and hands it to
 * DrawableManager2.applyTint with the view's drawable state. loadFromAttributes reads the
 * background, tint list and tint mode attributes when the view is built.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    /**
     * -1 means no background resource is known; clearBackground restores it.
     */
    public int backgroundResId = -1;
    public TintInfo backgroundTint;
    public final DrawableManager2 drawableManager = DrawableManager2.get();
    public TintInfo internalTint;
    public final View view;
    /**
     * Scratch holder reused by applySupportBackgroundTint so no object is allocated on each call;
     * its contents mean something only inside that method.
     */
    public TintInfo tintInfo;

    /**
     * Precedence: when an internal tint is present, a tint list or mode set on the view through
     * ViewCompatHelper wins; otherwise backgroundTint is applied, and failing that internalTint. A
     * view with no background drawable is left alone.
     */
    public final void applySupportBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            if (this.internalTint != null) {
                if (this.tintInfo == null) {
                    this.tintInfo = new TintInfo();
                }
                TintInfo tintInfo = this.tintInfo;
                // All four fields are reset first, so a list or mode found on an earlier call
                // cannot carry into this one.
                tintInfo.mTintList = null;
                tintInfo.mHasTintList = false;
                tintInfo.mTintMode = null;
                tintInfo.mHasTintMode = false;
                WeakHashMap<View, PropertyAnimatorCompat> animatorMap = ViewCompatHelper.viewAnimatorMap;
                View tintedView = this.view;
                ColorStateList backgroundTintList = ViewCompatHelper.Api21Impl.getBackgroundTintList(tintedView);
                if (backgroundTintList != null) {
                    tintInfo.mHasTintList = true;
                    tintInfo.mTintList = backgroundTintList;
                }
                View modeView = this.view;
                PorterDuff.Mode backgroundTintMode = ViewCompatHelper.Api21Impl.getBackgroundTintMode(modeView);
                if (backgroundTintMode != null) {
                    tintInfo.mHasTintMode = true;
                    tintInfo.mTintMode = backgroundTintMode;
                }
                // When the view reports neither a list nor a mode, control falls through to the
                // explicit and internal tints below.
                if (tintInfo.mHasTintList || tintInfo.mHasTintMode) {
                    DrawableManager2.applyTint(background, tintInfo, this.view.getDrawableState());
                    return;
                }
            }
            TintInfo backgroundTint = this.backgroundTint;
            if (backgroundTint != null) {
                DrawableManager2.applyTint(background, backgroundTint, this.view.getDrawableState());
                return;
            }
            TintInfo internalTint = this.internalTint;
            if (internalTint != null) {
                DrawableManager2.applyTint(background, internalTint, this.view.getDrawableState());
            }
        }
    }

    /**
     * Reports only the explicit tint; the internal and platform tints are never returned, and null
     * means none was set.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        TintInfo tintInfo = this.backgroundTint;
        return tintInfo != null ? tintInfo.mTintList : null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        TintInfo tintInfo = this.backgroundTint;
        return tintInfo != null ? tintInfo.mTintMode : null;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        View view = this.view;
        Context context = view.getContext();
        // Indexes 0, 1 and 2 of attrSet27 are read below as background resource, tint list and
        // tint mode.
        StyledAttributes styledAttributes = StyledAttributes.obtain(context, attributeSet, AttributeArrays.attrSet27, defStyleAttr, 0);
        TypedArray typedArray = styledAttributes.typedArray;
        View attributeView = this.view;
        ViewCompatHelper.saveAttributeData(attributeView, attributeView.getContext(), AttributeArrays.attrSet27, attributeSet, styledAttributes.typedArray, defStyleAttr);
        // The finally block recycles the styled attributes even when a read throws, so typedArray
        // must not be used after this method returns.
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                DrawableManager2 manager = this.drawableManager;
                Context viewContext = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList tintList;
                // Lookups on the shared manager are synchronized on it, the same lock
                // setBackgroundResource takes.
                synchronized (manager) {
                    tintList = manager.delegate.getTintList(viewContext, resId);
                }
                if (tintList != null) {
                    setInternalTintList(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                View tintView = this.view;
                // The tint list and mode attributes go onto the view through ViewCompatHelper, not
                // into backgroundTint, so applySupportBackgroundTint later reads them back as the
                // platform tint.
                ViewCompatHelper.Api21Impl.setBackgroundTintList(tintView, styledAttributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                View modeView = this.view;
                ViewCompatHelper.Api21Impl.setBackgroundTintMode(modeView, PorterDuffCompat.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            styledAttributes.recycle();
        }
    }

    /**
     * Forgets the resource and drops the internal tint; applySupportBackgroundTint runs here again
     * after setInternalTintList has already run it.
     */
    public final void clearBackground() {
        this.backgroundResId = -1;
        setInternalTintList(null);
        applySupportBackgroundTint();
    }

    /**
     * A null manager or a resource with no tint list leaves colorStateList null, which clears
     * internalTint.
     */
    public final void setBackgroundResource(int resId) {
        ColorStateList colorStateList;
        this.backgroundResId = resId;
        DrawableManager2 manager = this.drawableManager;
        if (manager != null) {
            Context context = this.view.getContext();
            synchronized (manager) {
                colorStateList = manager.delegate.getTintList(context, resId);
            }
        } else {
            colorStateList = null;
        }
        setInternalTintList(colorStateList);
        applySupportBackgroundTint();
    }

    /**
     * Null discards the internal tint holder altogether; a non-null list reuses the existing
     * holder and leaves its mode untouched.
     */
    public final void setInternalTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalTint == null) {
                this.internalTint = new TintInfo();
            }
            TintInfo tintInfo = this.internalTint;
            tintInfo.mTintList = colorStateList;
            tintInfo.mHasTintList = true;
        } else {
            this.internalTint = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * Even a null list creates backgroundTint and marks the list present, and a non-null
     * backgroundTint is chosen before internalTint in applySupportBackgroundTint, so setting null
     * still overrides the resource tint.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.mTintList = colorStateList;
        tintInfo.mHasTintList = true;
        applySupportBackgroundTint();
    }

    /**
     * Sets only the mode; the list keeps whatever value it had, null if none was set.
     */
    public final void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.mTintMode = mode;
        tintInfo.mHasTintMode = true;
        applySupportBackgroundTint();
    }

    public BackgroundTintHelper(View view) {
        this.view = view;
    }
}
