/*
 * Binds the car wash subscription cancellation screen: a FrameLayout root holding a top bar, a
 * scroll view with an increase card, a title and body, a second card, a divider, a help center row
 * and a button, plus a full-screen dialog. Unlike the other screen bindings here, inflate takes a
 * parent and can attach the root to it; the constructor then finds each child by id once.
 */
package com.shell.sitibv.motorist.america.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of car_wash_subscription_cancellation_activity. */
public final class CarWashSubscriptionCancellationActivityBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellTopBar carwashSubscriptionCancellationTopBar;
    public final ScrollView carwashSubscriptionCancellationScrollView;
    public final ShellCardModular carwashSubscriptionCancellationIncreaseCard;
    public final ShellTextView carwashSubscriptionCancellationTitle;
    public final ShellTextView carwashSubscriptionCancellationBody;
    public final ShellCardModular carwashSubscriptionCancellationCard;
    public final ShellListDivider carwashSubscriptionCancellationDivider;
    public final ShellListComponent carwashSubscriptionCancellationHelpCenter;
    public final ShellPrimaryButton carwashSubscriptionCancellationButton;
    public final ShellFSDialog carwashSubscriptionCancellationFSDialog;

    /**
     * A view id missing from the layout leaves the matching field null; nothing here checks it.
     */
    private CarWashSubscriptionCancellationActivityBinding(FrameLayout root) {
        this.root = root;
        this.carwashSubscriptionCancellationTopBar = root.findViewById(R.id.carwashSubscriptionCancellationTopBar);
        this.carwashSubscriptionCancellationScrollView = root.findViewById(R.id.carwashSubscriptionCancellationScrollView);
        this.carwashSubscriptionCancellationIncreaseCard = root.findViewById(R.id.carwashSubscriptionCancellationIncreaseCard);
        this.carwashSubscriptionCancellationTitle = root.findViewById(R.id.carwashSubscriptionCancellationTitle);
        this.carwashSubscriptionCancellationBody = root.findViewById(R.id.carwashSubscriptionCancellationBody);
        this.carwashSubscriptionCancellationCard = root.findViewById(R.id.carwashSubscriptionCancellationCard);
        this.carwashSubscriptionCancellationDivider = root.findViewById(R.id.carwashSubscriptionCancellationDivider);
        this.carwashSubscriptionCancellationHelpCenter = root.findViewById(R.id.carwashSubscriptionCancellationHelpCenter);
        this.carwashSubscriptionCancellationButton = root.findViewById(R.id.carwashSubscriptionCancellationButton);
        this.carwashSubscriptionCancellationFSDialog = root.findViewById(R.id.carwashSubscriptionCancellationFSDialog);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since parent.addView is then called
     * on it.
     */
    public static CarWashSubscriptionCancellationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the parent build the root's layout
        // params from its layout_ attributes without adding it; a null parent drops those
        // attributes instead.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.car_wash_subscription_cancellation_activity, parent, false);
        if (attachToParent) {
            // Adding here, after inflate, attaches the root with those params; a call with
            // attachToParent false instead returns a detached root the caller must add itself.
            parent.addView(root);
        }
        return new CarWashSubscriptionCancellationActivityBinding(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
