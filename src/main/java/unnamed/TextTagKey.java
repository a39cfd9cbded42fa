/*
 * Tag accessor for CharSequence text on a view; it reads and writes through ViewTags.IMPL and
 * reports a change only when the text content differs.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextTagKey extends ViewTags.TagAccessor {
   public TextTagKey(int key, Class type, int fastPathMinApi, int eventMinApi) {
      super(key, type, fastPathMinApi, eventMinApi);
   }

   @Override
   public final Object getTagValue(View view) {
      return ViewTags.IMPL.getTag(view);
   }

   @Override
   public final void setTagValue(View view, Object value) {
      ViewTags.IMPL.setTag(view, (CharSequence)value);
   }

   @Override
   public final boolean isValueChanged(Object oldValue, Object newValue) {
      // TextUtils.equals compares content: two separate "ab" strings count as unchanged, two nulls
      // as equal, and null against "" as changed.
      boolean same = TextUtils.equals((CharSequence)oldValue, (CharSequence)newValue);
      return !same;
   }
}
