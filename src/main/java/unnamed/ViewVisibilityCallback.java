/*
 * Connects ToggleModel listener events to a ToggleWidget: hidden sets View.GONE (8), otherwise
 * VISIBLE (0); enabled passes straight through, and checked changes are ignored.
 */
package unnamed;

public final class ViewVisibilityCallback implements ToggleModel.Listener {
    public final ToggleWidget view;

    public ViewVisibilityCallback(ToggleWidget view) {
        this.view = view;
    }

    @Override
    public final void setHidden(boolean z) {
        this.view.setVisibility(z ? 8 : 0);
    }

    @Override
    public final void setChecked(boolean z) {
    }

    @Override
    public final void setEnabled(boolean z) {
        this.view.setEnabled(z);
    }
}
