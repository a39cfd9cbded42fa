/*
 * Checks ShellListAccordion's header clicks. Each click on the header container flips the collapse
 * status, and the listener receives the new status. After the first click the content next to the
 * header is visible.
 */
package com.telnono.b2c.designsystem.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.telnono.b2c.designsystem.list.accordion.CollapseStatus;
import com.shell.sitibv.motorist.america.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellListAccordionTest {

    @Test
    public void headerClickTogglesExpandAndCollapseAndReportsTheNewStatus() {
        ShellListAccordion accordion = new ShellListAccordion(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<CollapseStatus> reported = new ArrayList<>();
        // A Kotlin function type used from Java, so the lambda returns Unit.INSTANCE.
        accordion.setOnCollapseStatusClick(status -> {
            reported.add(status);
            return Unit.INSTANCE;
        });
        View header = accordion.findViewById(R.id.shellAccordionContainer);

        header.performClick();
        assertEquals(CollapseStatus.EXPANDED, accordion.getCollapseStatus());
        // The content is the second child of the header's parent; this lookup depends on that
        // layout order.
        View content = ((android.view.ViewGroup) header.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, content.getVisibility());
        header.performClick();

        // The accordion starts collapsed, so the two clicks report EXPANDED and then COLLAPSED.
        assertEquals(List.of(CollapseStatus.EXPANDED, CollapseStatus.COLLAPSED), reported);
    }
}
