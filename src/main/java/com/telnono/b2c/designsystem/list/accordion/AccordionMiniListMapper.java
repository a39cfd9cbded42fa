/*
 * Turns an accordion's mini-list state into rows for the mini-list adapter. Each item view model
 * becomes one LoyaltyRow holding its start icon, body text and trailing text. The body and caption
 * colors are chosen per item from the caller's base color by a shared color factory. The full row
 * list is then handed to the adapter as a new view model in a single call.
 */
package com.telnono.b2c.designsystem.list.accordion;

import unnamed.CollectionUtils;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.util.ArrayList;

import unnamed.ListComponentState;
import unnamed.LoyaltyRow;
import unnamed.MiniListAdapter;
import unnamed.MiniListAdapterViewModel;
import unnamed.Preconditions3;
import unnamed.ShellListAccordionMiniListItemViewModel;
import unnamed.ShellsListAccordionAdapter;

public final class AccordionMiniListMapper extends MiniListAdapter implements ShellsListAccordionAdapter<ShellListAccordionMiniListItemViewModel> {


    @Override
    public final void bind(ShellTextView.TextViewColor textViewColor, ListComponentState<ShellListAccordionMiniListItemViewModel> listConfiguration) {
        Preconditions3.checkNotNullParameter(listConfiguration, "listConfiguration");
        Iterable<ShellListAccordionMiniListItemViewModel> items = listConfiguration.items;
        // The list is presized from the item count that collectionSizeOrDefault gives, so building
        // the rows normally needs no regrowth.
        ArrayList<LoyaltyRow> rows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items));
        for (ShellListAccordionMiniListItemViewModel item : items) {
            Integer iconRes = item.startIcon;
            // Both colors come from the same item and base color, and only the ViewType differs:
            // BODY for the body text and CAPTION for the trailing text.
            ShellTextView.TextViewColor bodyColor = AccordionMiniListColorTextFactory.colorFor(item, textViewColor, AccordionMiniListColorTextFactory.ViewType.BODY);
            ShellTextView.TextViewColor captionColor = AccordionMiniListColorTextFactory.colorFor(item, textViewColor, AccordionMiniListColorTextFactory.ViewType.CAPTION);
            rows.add(new LoyaltyRow(iconRes, item.bodyText, bodyColor, item.trailingText, captionColor));
        }

        // Every bind replaces the adapter's view model wholesale; an empty item list yields a view
        // model with no rows.
        setViewModel(new MiniListAdapterViewModel(rows));
    }
}
