/*
 * Inflates the list accordion item and binds all its parts: the top and bottom dividers, and the
 * header row with its start icon, text and end icon. It also binds a content frame and a list
 * container holding header text, a RecyclerView and footer text. getRoot returns the
 * ConstraintLayout root, and the fields are set once, so the binding reflects the tree inflate
 * built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.shell_list_item_accordion (list.accordion.ShellListAccordion): the
 * clickable header row between two dividers, the fragment container, and the list container with
 * its header text, rows and footer text.
 */
public final class ShellListItemAccordionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View shellListItemAccordionTopDividerView;
    public final LinearLayout shellAccordionContainer;
    public final ShellIcon shellListItemAccordionStartIcon;
    public final ShellTextView shellListItemAccordionTextBody;
    public final ShellIcon shellListItemAccordionEndIcon;
    /**
     * One of two content areas: this frame, and shellAccordionListContainer with its RecyclerView.
     * The binding keeps both and shows neither; choosing between them is left to the caller.
     */
    public final FrameLayout shellAccordionContent;
    public final LinearLayout shellAccordionListContainer;
    public final ShellTextView shellAccordionListHeaderContent;
    /**
     * Only bound here. Nothing in this class sets an adapter or layout manager on it.
     */
    public final RecyclerView shellAccordionList;
    public final ShellTextView shellAccordionListFooterContent;
    public final View shellListItemAccordionBottomDividerView;

    /**
     * Short parameter names map to the long field names in the same order. Several parameters
     * share a type: the two divider Views, the two ShellIcons, the two LinearLayouts and the three
     * ShellTextViews. A call that swaps any of them still compiles and binds the wrong view.
     */
    public ShellListItemAccordionBinding(ConstraintLayout rootView, View topDivider, LinearLayout container, ShellIcon startIcon,
            ShellTextView textBody, ShellIcon endIcon, FrameLayout content, LinearLayout listContainer,
            ShellTextView listHeader, RecyclerView list, ShellTextView listFooter, View bottomDivider) {
        this.rootView = rootView;
        this.shellListItemAccordionTopDividerView = topDivider;
        this.shellAccordionContainer = container;
        this.shellListItemAccordionStartIcon = startIcon;
        this.shellListItemAccordionTextBody = textBody;
        this.shellListItemAccordionEndIcon = endIcon;
        this.shellAccordionContent = content;
        this.shellAccordionListContainer = listContainer;
        this.shellAccordionListHeaderContent = listHeader;
        this.shellAccordionList = list;
        this.shellAccordionListFooterContent = listFooter;
        this.shellListItemAccordionBottomDividerView = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so parent only shapes the root's layout params, then adds
     * the view when attachToParent is true, which needs a non-null parent. The root must be a
     * ConstraintLayout for the cast. Each of the eleven child lookups leaves its field null if its
     * id is absent.
     */
    public static ShellListItemAccordionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.shell_list_item_accordion, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ShellListItemAccordionBinding((ConstraintLayout) view,
                view.findViewById(R.id.shellListItemAccordionTopDividerView),
                view.findViewById(R.id.shellAccordionContainer),
                view.findViewById(R.id.shellListItemAccordionStartIcon),
                view.findViewById(R.id.shellListItemAccordionTextBody),
                view.findViewById(R.id.shellListItemAccordionEndIcon),
                view.findViewById(R.id.shellAccordionContent),
                view.findViewById(R.id.shellAccordionListContainer),
                view.findViewById(R.id.shellAccordionListHeaderContent),
                view.findViewById(R.id.shellAccordionList),
                view.findViewById(R.id.shellAccordionListFooterContent),
                view.findViewById(R.id.shellListItemAccordionBottomDividerView));
    }
}
