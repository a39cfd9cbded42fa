/*
 * Builds VocFeedbackSuccessActivity through Robolectric with a "data" extra wrapping the general
 * and staff smileys, then reads the full-screen dialog placed as the first child of the content
 * view. The tests check that the dialog's title follows the two ratings and that its primary
 * button finishes the screen; tearDown stops Koin so the next test's application can start it
 * again.
 */
package com.telnono.fireblade.presentation.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.VocSubmitSurveyParameters;
import unnamed.VocSurveySubmitSummary;

/**
 * The feedback's confirmation as the app starts it (FirebladeApplication's Koin, the screens'
 * module), opened with the submitted survey's summary.
 */
@RunWith(RobolectricTestRunner.class)
public class VocFeedbackSuccessActivityTest {

    @After
    public void tearDown() {
        // Stopping the global Koin lets the next test's application start its own graph.
        GlobalContext.INSTANCE.stopKoin();
    }

    private VocFeedbackSuccessActivity open(VocSurveySmiley general, VocSurveySmiley staff) {
        // The smileys travel inside the "data" extra, which the activity reads when setup()
        // creates it.
        return Robolectric.buildActivity(VocFeedbackSuccessActivity.class, new Intent().putExtra("data",
                new VocSubmitSurveyParameters(new VocSurveySubmitSummary(general, staff)))).setup().get();
    }

    private static ShellFSDialog dialog(VocFeedbackSuccessActivity activity) {
        // Assumes the dialog is the content view's first child.
        return (ShellFSDialog) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aGoodVisitWithoutAStaffRatingIsThankedAndOkLeaves() {
        // A top general rating with no staff rating gets the positive title.
        VocFeedbackSuccessActivity activity = open(VocSurveySmiley.HIGHLY_SATISFIED, VocSurveySmiley.NOT_SELECTED);
        ShellFSDialog dialog = dialog(activity);
        assertEquals(activity.getString(R.string.voc_confirmation_submission_positive_title), dialog.getViewModel().titleText);

        // Calls the listener directly instead of clicking a view.
        dialog.getOnFSDialogListener().onPrimaryButtonClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBadStaffRatingAfterAGoodVisitGetsTheNegativeConfirmation() {
        // A satisfied visit with a dissatisfied staff rating gets the negative title.
        VocFeedbackSuccessActivity activity = open(VocSurveySmiley.SATISFIED, VocSurveySmiley.DISSATISFIED);
        assertEquals(activity.getString(R.string.voc_confirmation_submission_negative_title), dialog(activity).getViewModel().titleText);
    }
}
