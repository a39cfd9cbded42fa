/*
 * Shows a settings screen as a RecyclerView, with three kinds of row: divider, description and
 * list component. Each SettingsViewItem's type value sets its view type. onCreateViewHolder uses
 * that value to build a matching holder, and onBindViewHolder picks its branch by the holder's
 * class to fill in the item at that position. Component rows wire either a click action or a
 * switch listener, and both report back through the SettingsListener given to the constructor.
 */
package com.telnono.fireblade.presentation.settings;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

import unnamed.ItemTrailConfig;
import com.telnono.b2c.designsystem.image.ShellIcon;
import unnamed.Preconditions3;
import unnamed.SettingsItemBinding;
import unnamed.SettingsSwitchListener;
import unnamed.SettingsViewItem;
import unnamed.TextContent;
import unnamed.UnitValue;
import unnamed.ViewFinder;
import unnamed.ViewUtils2;

public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    /**
     * Gets every click and toggle event from the rows, through SettingsItemClickAction and
     * SettingsSwitchListener.
     */
    public final SettingsListener listener;
    /**
     * Raw list read as SettingsViewItem at each position. No code in this class adds to it or
     * sends change notifications, so the code that fills it has to do both.
     */
    public final ArrayList items = new ArrayList();

    public interface SettingsListener {
        void onItemClicked(SettingsViewItem viewModel);

        void onToggleChanged(boolean toggle, SettingsViewItem viewModel);
    }

    public SettingsAdapter(SettingsListener settingsListener) {
        Preconditions3.requireNotNull(settingsListener, "settingsListener");
        this.listener = settingsListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The value returned here is what onCreateViewHolder checks against the DIVIDER and
        // DESCRIPTION values. Any other value gets a list component row.
        return ((SettingsViewItem) this.items.get(position)).type.getValue();
    }

    @Override // unnamed.ContainerComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Wraps the inflated description layout so binding can show the text view and its divider, or
     * hide the divider.
     */
    public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
        public final SettingsItemBinding binding;

        public DescriptionViewHolder(SettingsItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * The divider view is itself the item view, with no layout inflated.
     */
    public final class DividerViewHolder extends RecyclerView.ViewHolder {
        public final ShellListDivider divider;

        public DividerViewHolder(ShellListDivider shellListDivider) {
            super(shellListDivider);
            this.divider = shellListDivider;
        }
    }

    /**
     * The list component is itself the item view. Binding sets its content and handlers directly.
     */
    public final class ComponentViewHolder extends RecyclerView.ViewHolder {
        public final ShellListComponent component;

        public ComponentViewHolder(ShellListComponent shellListComponent) {
            super(shellListComponent);
            this.component = shellListComponent;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Preconditions3.requireNotNull(viewGroup, "parent");
        // Divider and component rows are built in code with no parent, so they get MATCH_PARENT
        // width and WRAP_CONTENT height; without these the RecyclerView would fall back to its own
        // default layout params.
        if (type == SettingsViewItemType.DIVIDER.getValue()) {
            Context context = viewGroup.getContext();
            Preconditions3.requireNotNullValue(context, "getContext(...)");
            ShellListDivider shellListDivider = new ShellListDivider(context, null);
            shellListDivider.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DividerViewHolder(shellListDivider);
        }
        if (type == SettingsViewItemType.DESCRIPTION.getValue()) {
            // Inflates with the parent for layout params but does not attach, because RecyclerView
            // adds the view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_settings_adapter, viewGroup, false);
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            // missingId names the view whose lookup comes next. If the description text view is
            // missing, the error names that ID; once it is found, missingId moves to the divider
            // ID. The message thus names the first view that failed.
            int missingId = R.id.itemSettingsDescriptionTextView;
            ShellTextView descriptionView = (ShellTextView) ViewFinder.findChildView(view, R.id.itemSettingsDescriptionTextView);
            if (descriptionView != null) {
                missingId = R.id.itemSettingsDividerView;
                View dividerView = ViewFinder.findChildView(view, R.id.itemSettingsDividerView);
                if (dividerView != null) {
                    return new DescriptionViewHolder(new SettingsItemBinding(root, descriptionView, dividerView));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Any view type other than divider or description ends up here, so unknown types still get
        // a component row.
        Context context2 = viewGroup.getContext();
        Preconditions3.requireNotNullValue(context2, "getContext(...)");
        ShellListComponent shellListComponent = new ShellListComponent(context2, null);
        shellListComponent.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ComponentViewHolder(shellListComponent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnitValue unitValue;
        UnitValue unitValue3 = null;
        // Each branch reads the item at this position, because the holder's class was picked from
        // that same item's view type.
        if (holder instanceof DescriptionViewHolder) {
            final DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
            Object item = this.items.get(position);
            Preconditions3.requireNotNull(item, "viewModel");
            final SettingsViewItem settingsViewItem = (SettingsViewItem) item;
            final SettingsItemBinding settingsItemBinding = descriptionViewHolder.binding;
            TextContent textContent = settingsViewItem.descriptionText;
            // A description with text shows the divider and applies the text. unitValue3 stays
            // null only when there is no text.
            if (textContent != null) {
                View view = settingsItemBinding.dividerView;
                Preconditions3.requireNotNullValue(view, "itemSettingsDividerView");
                ViewUtils2.show(view);
                ShellTextView shellTextView = settingsItemBinding.descriptionView;
                Preconditions3.requireNotNullValue(shellTextView, "itemSettingsDescriptionTextView");
                textContent.applyTo(shellTextView);
                unitValue3 = UnitValue.INSTANCE;
            }
            // With no description text, the divider is hidden so a reused holder does not keep
            // showing it.
            if (unitValue3 == null) {
                View view2 = settingsItemBinding.dividerView;
                Preconditions3.requireNotNullValue(view2, "itemSettingsDividerView");
                ViewUtils2.hide(view2);
                return;
            }
            return;
        }
        if (holder instanceof DividerViewHolder) {
            final DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
            Object item = this.items.get(position);
            Preconditions3.requireNotNull(item, "viewModel");
            final SettingsViewItem settingsViewItem2 = (SettingsViewItem) item;
            ShellListDivider shellListDivider = dividerViewHolder.divider;
            String dividerText = settingsViewItem2.dividerText;
            // The divider text is set only when present. The style below is applied on every bind.
            if (dividerText != null) {
                shellListDivider.setText(dividerText);
            }
            shellListDivider.setStyle(1);
            return;
        }
        if (holder instanceof ComponentViewHolder) {
            final ComponentViewHolder componentViewHolder = (ComponentViewHolder) holder;
            Object item = this.items.get(position);
            Preconditions3.requireNotNull(item, "item");
            final SettingsViewItem settingsViewItem3 = (SettingsViewItem) item;
            final ItemTrailConfig itemTrailConfig = settingsViewItem3.listComponent;
            ShellListComponent shellListComponent = componentViewHolder.component;
            // Content is applied only when the item has a list component configuration. The click
            // or switch wiring below runs either way.
            if (itemTrailConfig != null) {
                Preconditions3.requireNotNull(shellListComponent, "view");
                shellListComponent.applyElements(itemTrailConfig.leadingElement, itemTrailConfig.textContentElement, itemTrailConfig.trailElement);
                TextContent textContent2 = itemTrailConfig.title;
                // Unlike the subtitle, the title is read with no null check, so a configuration
                // must always carry a title.
                shellListComponent.setTitleTextStyle(textContent2.style);
                shellListComponent.setTitleTextColor(textContent2.color);
                shellListComponent.setTitleText(textContent2.text);
                TextContent textContent3 = itemTrailConfig.subtitle;
                // unitValue works as a flag here: it is null only when the subtitle is missing.
                if (textContent3 != null) {
                    shellListComponent.setSubtitleTextStyle(textContent3.style);
                    shellListComponent.setSubtitleTextColor(textContent3.color);
                    shellListComponent.setSubtitleText(textContent3.text);
                    unitValue = UnitValue.INSTANCE;
                } else {
                    unitValue = null;
                }
                if (unitValue == null) {
                    // A missing subtitle is cleared to empty, so a recycled row does not show an
                    // earlier item's subtitle.
                    shellListComponent.setSubtitleText("");
                }
                ShellIcon leadingIcon = shellListComponent.getLeadingIcon();
                Integer num = itemTrailConfig.leadingIconResId;
                // A null icon resource becomes 0. The trail icon below follows the same rule.
                leadingIcon.setImageResource(num != null ? num.intValue() : 0);
                Integer num2 = itemTrailConfig.trailIconResId;
                shellListComponent.setTrailIconResId(num2 != null ? num2.intValue() : 0);
                shellListComponent.setClickable(itemTrailConfig.clickable);
                shellListComponent.setDividerVisible(itemTrailConfig.dividerVisible);
                // The checked state is set before this bind adds its listener, and any listener left
                // from an earlier bind on a recycled row is removed first.
                shellListComponent.getSwitch().setOnCheckedChangeListener(null);
                shellListComponent.getSwitch().setChecked(itemTrailConfig.switchChecked);
            }
            // Some item types react to row clicks, others to their switch
            switch (settingsViewItem3.type.ordinal()) {
                // This switch goes by the type's ordinal, not the getValue() result used for view
                // types. Ordinals 2, 9 and 13 get a row click action.
                case 2:
                case 9:
                case 13:
                    // The click action passes this item to listener.onItemClicked when the row is
                    // tapped.
                    ViewUtils2.setClickAction(shellListComponent, new SettingsItemClickAction(this, settingsViewItem3));
                    return;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                case 11:
                case 12:
                    // The switch listener is given this adapter and the item. It is attached after
                    // setChecked above, so setting the initial state does not report a toggle.
                    shellListComponent.getSwitch().setOnCheckedChangeListener(new SettingsSwitchListener(this, settingsViewItem3));
                    return;
                // Any other ordinal gets neither a click action nor a switch listener.
                default:
                    return;
            }
        }
    }
}
