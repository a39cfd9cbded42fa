/*
 * Checks CardCarouselAdapter inside a horizontal RecyclerView. Two modular card models are set on
 * the adapter, and the list is laid out at a fixed size. The test reads the attached
 * ShellCardModular children for their titles and the dummy title. Clicking a card must pass the
 * adapter position to the constructor's callback.
 */
package com.telnono.b2c.designsystem.card;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardCarouselAdapterTest {

    /**
     * Builds a card model with only the title filled; the other arguments, including the trailing
     * mask, are passed as they stand.
     */
    private static ModularCardViewModel card(String title) {
        return new ModularCardViewModel(null, null, null, title, null, null, null, null, null, null, false, true, false, null, -2097186);
    }

    /**
     * A RecyclerView attaches child views only during layout, so the list is measured at exactly
     * 1000 by 800 and laid out before its children are read.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 800);
    }

    @Test
    public void aTappedCardReportsItsPositionAndTheCardsOfOneCarouselAreSizedByItsLongestTitle() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<Integer> tapped = new ArrayList<>();
        // The tutorial videos' form: horizontal, no action button.
        CardCarouselAdapter adapter = new CardCarouselAdapter((Function1<Integer, Unit>) position -> {
            tapped.add(position);
            return Unit.INSTANCE;
        }, null, false, 8 | 64);
        adapter.setItems(List.of(card("Fuel"), card("Paying at the pump with the app")));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        layOut(list);

        assertEquals(2, adapter.getItemCount());
        // In a horizontal layout with nothing scrolled, the first attached child is the card at
        // position 0.
        ShellCardModular first = (ShellCardModular) list.getChildAt(0);
        assertEquals("Fuel", first.getTitle());
        // A card without an activation shows no activation row.
        assertEquals(View.GONE, first.findViewById(R.id.shellCardModularActivation).getVisibility());
        // The first card's dummy title holds the other card's longer title, not its own, so that
        // text comes from the longest title in the list rather than from the bound item.
        assertEquals("Paying at the pump with the app", ((TextView) first.findViewById(R.id.shellCardModularDummyTitle)).getText().toString());
        // The test expects position 1 after this relayout, so the first attached child is now the
        // second card. The callback gets the adapter position, not the child index 0.
        list.scrollToPosition(1);
        layOut(list);
        list.getChildAt(0).performClick();
        assertEquals(List.of(1), tapped);
    }
}
