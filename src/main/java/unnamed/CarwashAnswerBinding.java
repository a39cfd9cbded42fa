/*
 * Inflates the carwash_answer layout with no parent and looks up its top bar, title and body once,
 * in the constructor, so callers read the public fields and hand getRoot to the screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of carwash_answer: the car wash FAQ answer screen. */
public final class CarwashAnswerBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar carWashAnswerShellTopBar;
    public final ShellTextView carWashAnswerTitleTextView;
    public final ShellTextView carWashAnswerBodyTextView;

    /**
     * Only inflate builds it; findViewById leaves a field null if the layout lacks that id.
     */
    private CarwashAnswerBinding(LinearLayout root) {
        this.root = root;
        this.carWashAnswerShellTopBar = root.findViewById(R.id.carWashAnswerShellTopBar);
        this.carWashAnswerTitleTextView = root.findViewById(R.id.carWashAnswerTitleTextView);
        this.carWashAnswerBodyTextView = root.findViewById(R.id.carWashAnswerBodyTextView);
    }

    public static CarwashAnswerBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no LayoutParams, and the cast fails
        // unless the layout's root is a LinearLayout.
        return new CarwashAnswerBinding((LinearLayout) inflater.inflate(R.layout.carwash_answer, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
