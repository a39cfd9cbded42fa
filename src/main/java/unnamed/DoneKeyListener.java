/*
 * Treats Enter as "done": when the key is released, it clears focus from the view and hides the
 * keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.telnono.b2c.designsystem.slider.ShellSliderComponent;

public final class DoneKeyListener implements View.OnKeyListener {
   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      int zeroIndex = ShellSliderComponent.ZERO_INDEX;
      if (keyCode == KeyEvent.KEYCODE_ENTER) {
         int action = event.getAction();
         // Only ACTION_UP is consumed; the ACTION_DOWN of Enter returns false, so other handlers
         // still see it.
         if (action == KeyEvent.ACTION_UP) {
            view.clearFocus();
            ViewUtils2.hideKeyboard(view);
            return true;
         }
      }

      return false;
   }
}
