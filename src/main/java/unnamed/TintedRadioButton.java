/*
 * Radio button that adds tint support and emoji handling to the platform RadioButton through four
 * helper objects. The constructor creates the button, background and compound-drawable helpers and
 * has each read the attributes with radioButtonStyle as the default style. The emoji helper is
 * created lazily on first use. The overridden setters forward each drawable, background, filter
 * and caps change to the matching helper after the framework has applied it, so tints are
 * recomputed. The support tint getters and setters keep their values in the helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.lokalise.sdk.R;

public class TintedRadioButton extends RadioButton implements CompoundButtonTintTarget {
   /**
    * The three final helpers are still null while the superclass constructor runs. Overridden
    * methods it calls back into must therefore check them before use.
    */
   public final BackgroundTintHelper backgroundTintHelper;
   public final CompoundDrawablesTintHelper compoundTintHelper;
   public final CompoundButtonHelper buttonTintHelper;
   /**
    * Not final, because getEmojiTextViewHelper creates it on demand; this means it exists even for
    * setFilters or setAllCaps calls made during the superclass constructor.
    */
   public EmojiTextViewHelper emojiHelper;

   /**
    * The helpers are built and loaded only after super returns, in this order: button, background,
    * compound drawables, emoji.
    */
   public TintedRadioButton(Context context, AttributeSet attrs) {
      super(context, attrs, R.attr.radioButtonStyle);
      ContextValidation.validate(context);
      ThemeAttrUtils.applyTheme(this, this.getContext());
      this.buttonTintHelper = new CompoundButtonHelper(this);
      this.buttonTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
      this.backgroundTintHelper = new BackgroundTintHelper(this);
      this.backgroundTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
      this.compoundTintHelper = new CompoundDrawablesTintHelper(this);
      this.compoundTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
      this.getEmojiTextViewHelper().loadFromAttributes(attrs, R.attr.radioButtonStyle);
   }

   /**
    * Creates the helper on the first call and returns the same instance on every later call.
    */
   private EmojiTextViewHelper getEmojiTextViewHelper() {
      if (this.emojiHelper == null) {
         this.emojiHelper = new EmojiTextViewHelper(this);
      }

      return this.emojiHelper;
   }

   @Override
   public final void drawableStateChanged() {
      // Super runs first so the new drawable state is in place before the tints are reapplied from
      // it.
      super.drawableStateChanged();
      // The null checks cover calls made by the superclass constructor before the helper fields
      // are assigned.
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.applySupportBackgroundTint();
      }

      if (this.compoundTintHelper != null) {
         this.compoundTintHelper.applyCompoundTints();
      }
   }

   @Override
   public void setFilters(InputFilter[] inputFilters) {
      // The filters installed are whatever the emoji helper returns for the given array.
      super.setFilters(this.getEmojiTextViewHelper().processFilters(inputFilters));
   }

   @Override
   public void setAllCaps(boolean allCaps) {
      super.setAllCaps(allCaps);
      // The caps setting is mirrored into the emoji helper after the view has applied it.
      this.getEmojiTextViewHelper().setAllCaps(allCaps);
   }

   @Override
   public int getCompoundPaddingLeft() {
      int padding = super.getCompoundPaddingLeft();
      return padding;
   }

   @Override
   public void setBackgroundDrawable(Drawable background) {
      super.setBackgroundDrawable(background);
      // A background set directly is reported to the helper through clearBackground; the guard
      // covers calls made during construction.
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.clearBackground();
      }

   }

   @Override
   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      if (this.backgroundTintHelper != null) {
         // The helper receives the same resource id after the view has applied it.
         this.backgroundTintHelper.setBackgroundResource(resId);
      }

   }

   @Override
   public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
      // Both compound-drawable setters reapply the compound tints to the drawables that were just
      // set.
      super.setCompoundDrawablesRelative(start, top, end, bottom);
      if (this.compoundTintHelper != null) {
         this.compoundTintHelper.applyCompoundTints();
      }

   }

   @Override
   public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      super.setCompoundDrawables(left, top, right, bottom);
      if (this.compoundTintHelper != null) {
         this.compoundTintHelper.applyCompoundTints();
      }

   }

   public void setEmojiCompatEnabled(boolean enabled) {
      this.getEmojiTextViewHelper().setEnabled(enabled);
   }

   public void setSupportBackgroundTintList(ColorStateList tint) {
      // Background tint values live in the helper; before the helper exists, the setters do
      // nothing and the getters return null.
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.setBackgroundTintList(tint);
      }

   }

   public ColorStateList getSupportBackgroundTintList() {
      return this.backgroundTintHelper != null ? this.backgroundTintHelper.getSupportBackgroundTintList() : null;
   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
      if (this.backgroundTintHelper != null) {
         this.backgroundTintHelper.setBackgroundTintMode(tintMode);
      }

   }

   public PorterDuff.Mode getSupportBackgroundTintMode() {
      return this.backgroundTintHelper != null ? this.backgroundTintHelper.getSupportBackgroundTintMode() : null;
   }

   @Override
   public void setSupportButtonTintList(ColorStateList tint) {
      if (this.buttonTintHelper != null) {
         // Stores the tint and marks it as set, then applies the button tint at once.
         this.buttonTintHelper.tintList = tint;
         this.buttonTintHelper.hasTintList = true;
         this.buttonTintHelper.applyButtonTint();
      }

   }

   @Override
   public ColorStateList getSupportButtonTintList() {
      return this.buttonTintHelper != null ? this.buttonTintHelper.tintList : null;
   }

   @Override
   public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
      if (this.buttonTintHelper != null) {
         this.buttonTintHelper.tintMode = tintMode;
         this.buttonTintHelper.hasTintMode = true;
         this.buttonTintHelper.applyButtonTint();
      }

   }

   public PorterDuff.Mode getSupportButtonTintMode() {
      return this.buttonTintHelper != null ? this.buttonTintHelper.tintMode : null;
   }

   public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
      // The compound tint setters update the helper and reapply at once; unlike the other tint
      // accessors, they have no null guard.
      this.compoundTintHelper.setCompoundTintList(tint);
      this.compoundTintHelper.applyCompoundTints();
   }

   public ColorStateList getSupportCompoundDrawablesTintList() {
      return this.compoundTintHelper.getCompoundTintList();
   }

   public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
      this.compoundTintHelper.setCompoundTintMode(tintMode);
      this.compoundTintHelper.applyCompoundTints();
   }

   public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
      return this.compoundTintHelper.getCompoundTintMode();
   }

   @Override
   public void setButtonDrawable(int resid) {
      // Resolves the resource to a Drawable and sends it through the Drawable overload, so the
      // tint handling there runs as well.
      this.setButtonDrawable(DrawableResources.getDrawable(this.getContext(), resid));
   }

   @Override
   public void setButtonDrawable(Drawable drawable) {
      super.setButtonDrawable(drawable);
      // The guard covers a call made from the superclass constructor before the button helper is
      // assigned.
      if (this.buttonTintHelper != null) {
         // Alternates between skipping and applying the tint on successive calls.
         if (this.buttonTintHelper.skipNextApply) {
            this.buttonTintHelper.skipNextApply = false;
         } else {
            this.buttonTintHelper.skipNextApply = true;
            this.buttonTintHelper.applyButtonTint();
         }
      }

   }
}
