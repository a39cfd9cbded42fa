/*
 * Adapts one target object to two callback roles. The view state setters cast it to BindableView,
 * while onToggled casts it to BiometricViewModel, so each instance works only in the role that
 * matches its target.
 */
package unnamed;

import android.view.View;

/**
 * Sets the visibility and enabled state of a view and reacts to toggle updates.
 */
public final class ViewStateBinder implements ValueConsumer,ViewStates.ViewStateCallback {
    public final Object target;
    
    public ViewStateBinder(Object target){
        this.target = target;
    }


    /**
     * Maps true to View.GONE and false to View.VISIBLE.
     */
    @Override
    public void setVisible(boolean visible) {
        ((BindableView)target).setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        ((BindableView)target).setEnabled(enabled);
    }

    @Override
    public void onToggled(Object toggled) {
        // Unboxing throws NullPointerException for a null value, and a value of false does
        // nothing.
        if ((Boolean)toggled) {
            BiometricViewModel biometricViewModel=((BiometricViewModel)target);
            biometricViewModel.cancel(1);
            biometricViewModel.dismiss();
            BiometricStateHolder stateHolder = biometricViewModel.stateHolder;
            // pendingFlag is created on first use, then set to false after cancel and dismiss have
            // run.
            if (stateHolder.pendingFlag == null) {
                stateHolder.pendingFlag = new LiveValue<>();
            }
            BiometricStateHolder.updateValue(stateHolder.pendingFlag, Boolean.FALSE);
        }
    }
}
