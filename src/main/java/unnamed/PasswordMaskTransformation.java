/*
 * Text transformation that shows input masked, leaving '/' visible, as used for date-like secrets.
 * getTransformation wraps the source without copying it, so the masked view always reads the
 * current characters. When the view loses focus, every TextWidthSpan is stripped from spannable
 * text.
 */
package unnamed;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.method.TransformationMethod;
import android.view.View;

public final class PasswordMaskTransformation implements TransformationMethod {
   public final CharSequence getTransformation(CharSequence source, View view) {
      PasswordMaskTransformation.MaskedCharSequence masked = new PasswordMaskTransformation.MaskedCharSequence();
      masked.text = source;
      return (CharSequence)masked;
   }

   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
      // Focused text, and text that cannot hold spans, are left unchanged.
      if (!focused && sourceText instanceof Spannable) {
         Spannable spannable = (Spannable)sourceText;
         int start = 0;
         Object[] spans = spannable.getSpans(0, spannable.length(), TextWidthSpan.class);
         int count = spans.length;

         // The loop reuses the direction parameter as its index; spans come from a snapshot array,
         // so removing them does not shift iteration.
         for(direction = start; direction < count; ++direction) {
            spannable.removeSpan(spans[direction]);
         }
      }

   }

   /**
    * Every character except '/' shows as '*'; '/' stays visible, in subsequences too.
    */
   public static final class MaskedCharSequence implements CharSequence {
      /**
       * Holds a reference to the source, so length and characters follow it.
       */
      public CharSequence text;

      public final char charAt(int index) {
         CharSequence source = this.text;
         char result;
         if (source.charAt(index) == '/') {
            result = source.charAt(index);
         } else {
            result = '*';
         }

         return result;
      }

      public final int length() {
         return this.text.length();
      }

      public final CharSequence subSequence(int start, int end) {
         PasswordMaskTransformation.MaskedCharSequence masked = new PasswordMaskTransformation.MaskedCharSequence();
         // Subsequences are wrapped again, so the masking is kept.
         masked.text = this.text.subSequence(start, end);
         return (CharSequence)masked;
      }
   }
}
