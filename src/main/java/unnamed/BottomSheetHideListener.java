/*
 * Acts as a view filter with a side effect: each matches call hands the stored state to the
 * behavior's C method and returns true, whatever view is passed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHideListener implements ViewFilter {
    public final BottomSheetBehavior behavior;
    public final int state;
    
    public BottomSheetHideListener(BottomSheetBehavior behavior,int state){
        this.behavior = behavior;
        this.state=state;
    }

    @Override
    public final boolean matches(View view) {
        behavior.C(state);
        return true;
    }
}
