/*
 * Editable factory that builds CustomEditable instances of a configured class, and falls back to
 * the platform Editable while no class is set.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
   public static volatile CustomEditableFactory instance;
   public static final Object lock = new Object();
   public static Class<?> editableClass;

   @Override
   public final Editable newEditable(CharSequence source) {
      // Reading the static field once means the null check and the construction use the same
      // value.
      Class it = editableClass;
      return (Editable)(it != null ? new CustomEditable(it, source) : super.newEditable(source));
   }
}
