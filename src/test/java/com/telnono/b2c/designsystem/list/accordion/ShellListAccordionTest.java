/*
 * Checks how ShellListAccordion in the accordion package renders its three model kinds: a regular
 * list, a mini list and a text item. Each test wraps its items in a ListComponentState or a
 * TextConfiguration, passes the result to setViewModel, and reads the visibility of the header,
 * footer and list. row() binds rows straight through the list's adapter, because no layout pass
 * runs here.
 */
package com.telnono.b2c.designsystem.list.accordion;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ListComponentState;
import unnamed.ShellListAccordionMiniListItemViewModel;
import unnamed.ShellListAccordionRegularListItemViewModel;
import unnamed.ShellListAccordionTextConfigurationViewModel;
import unnamed.TextConfiguration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellListAccordionTest {

    private final ShellListAccordion accordion = new ShellListAccordion(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * One text configuration is reused for every text slot, so the tests check content and
     * visibility, not styling.
     */
    private final ShellListAccordionTextConfigurationViewModel config = new ShellListAccordionTextConfigurationViewModel();

    /**
     * Gets the view type for the position, creates a holder of that type and binds it by hand.
     * This reads a row without measuring or laying out the list.
     */
    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = accordion.findViewById(R.id.shellAccordionList);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void regularListShowsItsHeaderAndOneRowPerItemWithTheMetaCaption() {
        // The header text is Today, with two items and a null footer.
        accordion.setViewModel(new AccordionItem.AccordionRegularListItem(new ListComponentState<>("Today", config, true, List.of(
                new ShellListAccordionRegularListItemViewModel("Energy", config, null, TrailElement.META_CAPTION, "$0.40/kWh", 0),
                new ShellListAccordionRegularListItemViewModel("Parking", config, "after 2 h", null, null, 0)), null, config)));

        ShellTextView header = accordion.findViewById(R.id.shellAccordionListHeaderContent);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("Today", header.getText().toString());
        // The null footer text leaves the footer GONE.
        assertEquals(View.GONE, accordion.findViewById(R.id.shellAccordionListFooterContent).getVisibility());
        // One row per item model.
        assertEquals(2, ((RecyclerView) accordion.findViewById(R.id.shellAccordionList)).getAdapter().getItemCount());
        ShellListComponent energy = (ShellListComponent) row(0).itemView;
        assertEquals("Energy", energy.getTitle().getText().toString());
        // The Energy item asks for TrailElement.META_CAPTION with its text, and the row exposes
        // that text.
        assertEquals("$0.40/kWh", energy.getMetaCaptionText());
    }

    @Test
    public void miniListRowsShowTheItemsBodyAndHideAMissingCaption() {
        accordion.setViewModel(new AccordionItem.AccordionMiniListItem(new ListComponentState<>(null, config, false,
                List.of(new ShellListAccordionMiniListItemViewModel("Free cancellation")), null, config)));

        View row = row(0).itemView;
        // A mini-list row shows the item's single string as its body.
        assertEquals("Free cancellation", ((ShellTextView) row.findViewById(R.id.itemMiniListBody)).getText().toString());
        // The caption view, given no text, is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.itemMiniListCaption).getVisibility());
        // A null header text hides the header as well.
        assertEquals(View.GONE, accordion.findViewById(R.id.shellAccordionListHeaderContent).getVisibility());
    }

    @Test
    public void textItemShowsOnlyItsTextsAndHidesTheList() {
        // A text item holds only texts, so the list is GONE and the footer shows its text.
        accordion.setViewModel(new AccordionItem.AccordionTextItem(new TextConfiguration(null, config, "Prices may vary", config)));

        assertEquals(View.GONE, accordion.findViewById(R.id.shellAccordionList).getVisibility());
        assertEquals("Prices may vary", ((ShellTextView) accordion.findViewById(R.id.shellAccordionListFooterContent)).getText().toString());
    }
}
