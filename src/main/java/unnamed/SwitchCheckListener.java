/*
 * Forwards each check change from an Android CompoundButton to onPermissionChanged on the stored
 * callback, passing only the new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final CheckableViewWrapper.OnCheckedChangeListener callback;

   public SwitchCheckListener(CheckableViewWrapper.OnCheckedChangeListener callback) {
      this.callback = callback;
   }

   /**
    * The callback is cast to NotificationPermissionCallback, so any other callback type throws
    * ClassCastException on the first change.
    */
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      ((NotificationPermissionCallback)this.callback).onPermissionChanged(isChecked);
   }
}
