/*
 * Inflates the accordion layout and binds its root, header row, start and end icons, header text,
 * content frame and bottom divider, so code working the accordion reaches each part through a
 * field. The root and the header row are separate LinearLayouts; getRoot returns the outer one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.shell_list_accordion: the clickable header row, the content that
 * expands below it and the bottom divider.
 */
public final class ShellListAccordionBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The header row, a separate LinearLayout inside rootView. The two share a type, so mixing
     * them up still compiles.
     */
    public final LinearLayout shellAccordionContainer;
    public final ShellIcon shellListItemAccordionStartIcon;
    public final ShellTextView shellListItemAccordionTextBody;
    public final ShellIcon shellListItemAccordionEndIcon;
    /**
     * The frame for the expanding content. Nothing in this class changes its visibility; that is
     * left to the caller.
     */
    public final FrameLayout shellAccordionContent;
    public final View shellListItemAccordionBottomDividerView;

    public ShellListAccordionBinding(LinearLayout rootView, LinearLayout shellAccordionContainer,
            ShellIcon shellListItemAccordionStartIcon, ShellTextView shellListItemAccordionTextBody,
            ShellIcon shellListItemAccordionEndIcon, FrameLayout shellAccordionContent,
            View shellListItemAccordionBottomDividerView) {
        this.rootView = rootView;
        this.shellAccordionContainer = shellAccordionContainer;
        this.shellListItemAccordionStartIcon = shellListItemAccordionStartIcon;
        this.shellListItemAccordionTextBody = shellListItemAccordionTextBody;
        this.shellListItemAccordionEndIcon = shellListItemAccordionEndIcon;
        this.shellAccordionContent = shellAccordionContent;
        this.shellListItemAccordionBottomDividerView = shellListItemAccordionBottomDividerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with attachToRoot false so parent only supplies layout params, then added by hand
     * when attachToParent is true, which needs a non-null parent. The inflated view is cast to
     * LinearLayout to serve as the root.
     */
    public static ShellListAccordionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.shell_list_accordion, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ShellListAccordionBinding((LinearLayout) view,
                view.findViewById(R.id.shellAccordionContainer),
                view.findViewById(R.id.shellListItemAccordionStartIcon),
                view.findViewById(R.id.shellListItemAccordionTextBody),
                view.findViewById(R.id.shellListItemAccordionEndIcon),
                view.findViewById(R.id.shellAccordionContent),
                view.findViewById(R.id.shellListItemAccordionBottomDividerView));
    }
}
