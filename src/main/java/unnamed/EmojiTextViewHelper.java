/*
 * Routes a TextView's emoji settings to an EmojiSupport made for the same view. Filters, enabled
 * state and all-caps are forwarded to its impl, and loadFromAttributes reads one boolean from the
 * view's styled attributes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
   public final EmojiSupport helper;
   public final TextView textView;

   public EmojiTextViewHelper(TextView textView) {
      this.textView = textView;
      this.helper = new EmojiSupport(textView);
   }

   public final InputFilter[] processFilters(InputFilter[] filters) {
      return this.helper.impl.wrapFilters(filters);
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, AttributeArrays.textViewAttrs, defStyleAttr, 0);

      boolean value;
      try {
         // An absent attribute counts as true; recycle sits in finally so the TypedArray is
         // released even if reading throws.
         value = a.hasValue(14) ? a.getBoolean(14, true) : true;
      } finally {
         a.recycle();
      }

      this.setAllCaps(value);
   }

   public final void setEnabled(boolean enabled) {
      this.helper.impl.setEnabled(enabled);
   }

   public final void setAllCaps(boolean allCaps) {
      this.helper.impl.setAllCaps(allCaps);
   }
}
