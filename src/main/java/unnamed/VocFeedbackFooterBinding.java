/*
 * Holds the root LinearLayout of a feedback footer row together with its comment field and
 * question text; the constructor only stores views that were found beforehand.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** The views of item_voc_feedback_footer, which VocFeedbackAdapter finds and hands in. */
public final class VocFeedbackFooterBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellIconEditText feedbackFooterComment;
    public final ShellTextView feedbackFooterQuestion;

    public VocFeedbackFooterBinding(LinearLayout root, ShellIconEditText feedbackFooterComment, ShellTextView feedbackFooterQuestion) {
        this.root = root;
        this.feedbackFooterComment = feedbackFooterComment;
        this.feedbackFooterQuestion = feedbackFooterQuestion;
    }

    /**
     * Narrows ViewBinding's getRoot to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
