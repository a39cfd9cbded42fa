/*
 * Click handler that SettingsAdapter attaches to clickable settings rows. It keeps the adapter and
 * the row's item. When it is called with the clicked view, it requires that view to be not null,
 * hands the item to the adapter's listener through onItemClicked, and returns the unit value.
 */
package com.telnono.fireblade.presentation.settings;

import android.view.View;

import unnamed.Preconditions3;
import unnamed.SettingsViewItem;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

public final class SettingsItemClickAction extends Lambda implements ValueCallback3 {
    public final SettingsAdapter adapter;
    public final SettingsViewItem item;

    public SettingsItemClickAction(SettingsAdapter settingsAdapter, SettingsViewItem settingsViewItem) {
        // Arity 1: the callback takes exactly one argument, the clicked view.
        super(1);
        this.adapter = settingsAdapter;
        this.item = settingsViewItem;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object o) {
        Preconditions3.requireNotNull((View) o, "it");
        // The item is the one captured when the row was bound, not one looked up again by
        // position.
        this.adapter.listener.onItemClicked(this.item);
        return UnitValue.INSTANCE;
    }
}
