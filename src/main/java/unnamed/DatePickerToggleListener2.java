/*
 * On each click, runs a fixed sequence on the held picker: sets M0's enabled state from ye().q0(),
 * toggles K0, calls De(K0), then Be().
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.d;

public final class DatePickerToggleListener2 implements View.OnClickListener {
   public final d datePicker;

   public DatePickerToggleListener2(d datePicker) {
      this.datePicker = datePicker;
   }

   @Override
   public final void onClick(View view) {
      d picker = this.datePicker;
      picker.M0.setEnabled(picker.ye().q0());
      picker.K0.toggle();
      picker.De(picker.K0);
      picker.Be();
   }
}
