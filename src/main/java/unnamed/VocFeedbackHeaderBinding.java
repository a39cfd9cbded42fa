/*
 * Holds the views of a feedback header row: the root LinearLayout, the question, title, step text,
 * transaction date and rating text, and the rating bar. The constructor only stores views that
 * were found beforehand, so null and type checks fall to whoever builds it.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** The views of item_voc_feedback_header, which VocFeedbackAdapter finds and hands in. */
public final class VocFeedbackHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTextView feedbackHeaderQuestion;
    public final ShellRatingBar feedbackHeaderRatingBar;
    public final ShellTextView feedbackHeaderStepText;
    public final ShellTextView feedbackHeaderTitle;
    public final ShellTextView feedbackHeaderTransactionDate;
    public final ShellTextView feedbackRatingText;

    /**
     * After root, the parameters follow the fields' alphabetical order; five of the six are
     * ShellTextView, so swapping two of them still compiles and puts text on the wrong view.
     */
    public VocFeedbackHeaderBinding(LinearLayout root, ShellTextView feedbackHeaderQuestion, ShellRatingBar feedbackHeaderRatingBar,
            ShellTextView feedbackHeaderStepText, ShellTextView feedbackHeaderTitle, ShellTextView feedbackHeaderTransactionDate,
            ShellTextView feedbackRatingText) {
        this.root = root;
        this.feedbackHeaderQuestion = feedbackHeaderQuestion;
        this.feedbackHeaderRatingBar = feedbackHeaderRatingBar;
        this.feedbackHeaderStepText = feedbackHeaderStepText;
        this.feedbackHeaderTitle = feedbackHeaderTitle;
        this.feedbackHeaderTransactionDate = feedbackHeaderTransactionDate;
        this.feedbackRatingText = feedbackRatingText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
