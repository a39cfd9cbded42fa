/*
 * Forwards a settings switch toggle, together with the item it belongs to, to the adapter's
 * listener, but only when the change comes from a press on the switch.
 */
package unnamed;

import android.widget.CompoundButton;

import com.telnono.fireblade.presentation.settings.SettingsAdapter;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsAdapter presenter;
    public final SettingsViewItem item;

    public SettingsSwitchListener(SettingsAdapter presenter, SettingsViewItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsAdapter this_ = presenter;
        Preconditions3.checkNotNullParameter(this_, "this$0");
        SettingsViewItem $item = item;
        Preconditions3.checkNotNullParameter($item, "$item");
        // Checked changes made from code while the view is not pressed are ignored, so setting a
        // stored value does not report a toggle.
        if (buttonView.isPressed()) {
            presenter.listener.onToggleChanged(isChecked, item);
        }
    }
}
