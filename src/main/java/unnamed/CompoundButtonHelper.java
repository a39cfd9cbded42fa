/*
 * Applies button-drawable and tint styling to the wrapped CompoundButton. loadFromAttributes reads
 * the styled attributes once and sets the button drawable from the compat attribute or from the
 * plain one. It routes the tint list and tint mode through CompoundButtonTint. applyButtonTint
 * copies the tint held in this helper's fields onto the current button drawable, and acts only
 * when at least one of the two has-flags is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
   public ColorStateList mButtonTintList;
   public PorterDuff.Mode mButtonTintMode;
   public final CompoundButton mView;
   public boolean mHasButtonTintList;
   public boolean mHasButtonTintMode;
   public boolean mSkipNextApply;

   public CompoundButtonHelper(CompoundButton view) {
      mButtonTintList = null;
      mButtonTintMode = null;
      mHasButtonTintList = false;
      mHasButtonTintMode = false;
      mView = view;
   }

   public final void applyButtonTint() {
      Drawable buttonDrawable = CompoundButtonDrawables.getButtonDrawable(mView);

      if (buttonDrawable != null) {
         if (mHasButtonTintList || mHasButtonTintMode) {
            // The drawable is mutated before tinting so the tint lands on its own copy of the
            // state, not on constant state that other drawables loaded from the same resource may
            // share.
            buttonDrawable = buttonDrawable.mutate();

            if (mHasButtonTintList) {
               DrawableTint.Impl.setTintList(buttonDrawable, mButtonTintList);
            }

            if (mHasButtonTintMode) {
               DrawableTint.Impl.setTintMode(buttonDrawable, mButtonTintMode);
            }

            if (buttonDrawable.isStateful()) {
               // Syncs the freshly tinted drawable with the view's current drawable state, so the
               // right tint color shows before the next state change.
               buttonDrawable.setState(mView.getDrawableState());
            }

            mView.setButtonDrawable(buttonDrawable);
         }
      }
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      Context context = this.mView.getContext();
      int[] styleable = AttributeArrays.attrSet13;
      StyledAttributes a = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr, 0);

      TypedArray typedArray = a.typedArray;

      ViewAttributes.saveAttributeData(mView, mView.getContext(), styleable, attrs, a.typedArray, defStyleAttr);
      try {
         int buttonResId;
         if (typedArray.hasValue(1)) {
            buttonResId = typedArray.getResourceId(1, 0);
            if (buttonResId != 0) {
               try {
                  mView.setButtonDrawable(DrawableResources.load(mView.getContext(), buttonResId));
                  // From here on, buttonResId works as a flag: 1 means a drawable was set from
                  // index 1 and 0 means none was, so the fallback below runs only in the second
                  // case.
                  buttonResId = 1;
               } catch (Resources.NotFoundException e) {
                  // A missing resource is not fatal here; clearing the flag hands over to the
                  // index 0 attribute.
                  buttonResId = 0;
               }
            } else {
               buttonResId = 0;
            }
         } else {
            buttonResId = 0;
         }

         // Falls back to the plain button attribute when no compat drawable was loaded.
         if (buttonResId == 0 && typedArray.hasValue(0)) {
            buttonResId = typedArray.getResourceId(0, 0);
            if (buttonResId != 0) {
               mView.setButtonDrawable(DrawableResources.load(mView.getContext(), buttonResId));
            }
         }

         if (typedArray.hasValue(2)) {
            CompoundButtonTint.setButtonTintList(mView, a.getColorStateList(2));
         }

         if (typedArray.hasValue(3)) {
            CompoundButtonTint.setButtonTintMode(mView, TintModeResolver.parseTintMode(typedArray.getInt(3, -1), null));
         }

      } finally {
         // Recycling in finally releases the styled attributes even if a drawable load or a tint
         // call throws, and they must not be read after this.
         a.recycle();
      }
   }
}
