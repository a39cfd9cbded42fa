/*
 * Inflates carwash_question with no parent and finds its top bar, heading text, progress bar and
 * question list once, in the constructor; callers reach them through the public fields and
 * getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of carwash_question: the car wash FAQ questions screen. */
public final class CarwashQuestionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar carWashQuestionShellTopBar;
    public final ShellTextView carWashQuestionTextView;
    public final ProgressBar carWashQuestionProgressBar;
    public final RecyclerView carWashQuestionRecycler;

    /**
     * Only inflate calls this; a view id missing from the layout leaves its field null.
     */
    private CarwashQuestionBinding(LinearLayout root) {
        this.root = root;
        this.carWashQuestionShellTopBar = root.findViewById(R.id.carWashQuestionShellTopBar);
        this.carWashQuestionTextView = root.findViewById(R.id.carWashQuestionTextView);
        this.carWashQuestionProgressBar = root.findViewById(R.id.carWashQuestionProgressBar);
        this.carWashQuestionRecycler = root.findViewById(R.id.carWashQuestionRecycler);
    }

    public static CarwashQuestionBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no LayoutParams, and the cast
        // throws ClassCastException unless the root is a LinearLayout.
        return new CarwashQuestionBinding((LinearLayout) inflater.inflate(R.layout.carwash_question, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
