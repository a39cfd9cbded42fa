/*
 * Builds and holds the view tree of the car wash subscription detail layout: inflate creates the
 * tree with no parent, and the private constructor looks up each of the 26 child views by id once
 * and keeps it in a public final field. By their names, the fields fall into a group for a user
 * without a subscription (pricing, renew date, descriptions, legal text, sticky button), a group
 * for one with a subscription (renewal, price, payment method, notices, help, cancel), and shared
 * views such as the top bar, image, title, full-screen loading and dialog. This class changes no
 * view's visibility or content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/** The views of car_wash_subscription_detail (declared nowhere; written from CarWashSubscriptionDetailActivity, its user). */
public final class CarWashSubscriptionDetailBinding implements ViewBinding {
    /**
     * inflate casts the inflated top view to FrameLayout, so the layout's root element must be a
     * FrameLayout or inflate throws ClassCastException.
     */
    public final FrameLayout root;
    public final ShellTopBar carwashSubscriptionDetailTopBar;
    /**
     * The scroll view is kept as its own field apart from its contents; the fields after it are
     * still found from root, since findViewById searches the whole subtree whatever the depth.
     */
    public final ScrollView carwashSubscriptionDetailScrollView;
    public final ImageView carwashSubscriptionDetailImage;
    public final ShellTextView carwashSubscriptionDetailTitle;
    public final LinearLayout carwashSubscriptionDetailWithoutSubscriptionContainer;
    public final ShellTextView carwashSubscriptionDetailWithoutSubscriptionPricing;
    public final ShellTextView carwashSubscriptionDetailWithoutSubscriptionPricingRenewDate;
    public final ShellTextView carwashSubscriptionDetailWithoutSubscriptionShortDescription;
    public final LinearLayout carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer;
    public final ShellTextView carwashSubscriptionDetailWithoutSubscriptionLegal;
    public final LinearLayout carwashSubscriptionDetailWithSubscriptionContainer;
    public final ShellTextView carwashSubscriptionDetailWithSubscriptionSubtitle;
    /**
     * The technical error here and the price increase below are two ShellCardModular cards, the
     * only card views in the binding.
     */
    public final ShellCardModular carwashSubscriptionDetailWithSubscriptionTechnicalError;
    public final ShellListComponent carwashSubscriptionDetailWithSubscriptionRenewsOn;
    public final ShellCardModular carwashSubscriptionDetailWithSubscriptionPriceIncrease;
    public final ShellListComponent carwashSubscriptionDetailWithSubscriptionPrice;
    public final ShellListComponent carwashSubscriptionDetailWithSubscriptionPaymentMethod;
    public final ShellListComponent carwashSubscriptionDetailWithSubscriptionAddPaymentMethod;
    public final ShellInlineNotification carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification;
    public final ShellListDivider carwashSubscriptionDetailWithSubscriptionWantToLearnMoreDivider;
    public final ShellListComponent carwashSubscriptionDetailWithSubscriptionTermsAndConditionsItem;
    public final ShellListComponent carwashSubscriptionDetailWithSubscriptionHelpCenter;
    public final ShellTextView carwashSubscriptionDetailWithSubscriptionCancelTertiary;
    public final ShellStickyButtons carwashSubscriptionDetailWithoutSubscriptionStickyButton;
    public final ShellFullScreenLoading carwashSubscriptionDetailLoadingFullScreen;
    public final ShellFSDialog carwashSubscriptionDetailDialog;

    /**
     * Private, so inflate is the only way to get a binding. findViewById returns null for an id it
     * cannot find under root, and the field is then left null without any error here, so a removed
     * or renamed id in the layout only fails later, when that field is used.
     */
    private CarWashSubscriptionDetailBinding(FrameLayout root) {
        this.root = root;
        // findViewById is generic and each assignment casts its result to the field's type, so a
        // layout element whose class differs from the field's type throws ClassCastException while
        // the binding is built, not later.
        this.carwashSubscriptionDetailTopBar = root.findViewById(R.id.carwashSubscriptionDetailTopBar);
        this.carwashSubscriptionDetailScrollView = root.findViewById(R.id.carwashSubscriptionDetailScrollView);
        this.carwashSubscriptionDetailImage = root.findViewById(R.id.carwashSubscriptionDetailImage);
        this.carwashSubscriptionDetailTitle = root.findViewById(R.id.carwashSubscriptionDetailTitle);
        this.carwashSubscriptionDetailWithoutSubscriptionContainer = root.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionContainer);
        this.carwashSubscriptionDetailWithoutSubscriptionPricing = root.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionPricing);
        this.carwashSubscriptionDetailWithoutSubscriptionPricingRenewDate = root.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionPricingRenewDate);
        this.carwashSubscriptionDetailWithoutSubscriptionShortDescription = root.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionShortDescription);
        this.carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer = root.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer);
        this.carwashSubscriptionDetailWithoutSubscriptionLegal = root.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionLegal);
        this.carwashSubscriptionDetailWithSubscriptionContainer = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionContainer);
        this.carwashSubscriptionDetailWithSubscriptionSubtitle = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionSubtitle);
        this.carwashSubscriptionDetailWithSubscriptionTechnicalError = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionTechnicalError);
        this.carwashSubscriptionDetailWithSubscriptionRenewsOn = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionRenewsOn);
        this.carwashSubscriptionDetailWithSubscriptionPriceIncrease = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionPriceIncrease);
        this.carwashSubscriptionDetailWithSubscriptionPrice = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionPrice);
        this.carwashSubscriptionDetailWithSubscriptionPaymentMethod = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionPaymentMethod);
        this.carwashSubscriptionDetailWithSubscriptionAddPaymentMethod = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionAddPaymentMethod);
        this.carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification);
        this.carwashSubscriptionDetailWithSubscriptionWantToLearnMoreDivider = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionWantToLearnMoreDivider);
        this.carwashSubscriptionDetailWithSubscriptionTermsAndConditionsItem = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionTermsAndConditionsItem);
        this.carwashSubscriptionDetailWithSubscriptionHelpCenter = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionHelpCenter);
        this.carwashSubscriptionDetailWithSubscriptionCancelTertiary = root.findViewById(R.id.carwashSubscriptionDetailWithSubscriptionCancelTertiary);
        this.carwashSubscriptionDetailWithoutSubscriptionStickyButton = root.findViewById(R.id.carwashSubscriptionDetailWithoutSubscriptionStickyButton);
        this.carwashSubscriptionDetailLoadingFullScreen = root.findViewById(R.id.carwashSubscriptionDetailLoadingFullScreen);
        this.carwashSubscriptionDetailDialog = root.findViewById(R.id.carwashSubscriptionDetailDialog);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so layout_ attributes on the root
     * element have no parent to apply to and the tree is attached to nothing; the caller must
     * place getRoot() on screen itself. Each call builds a new tree and a new binding.
     */
    public static CarWashSubscriptionDetailBinding inflate(LayoutInflater inflater) {
        return new CarWashSubscriptionDetailBinding((FrameLayout) inflater.inflate(R.layout.car_wash_subscription_detail, null, false));
    }

    /**
     * Returns the same FrameLayout that inflate produced, as ViewBinding requires, so every field
     * above belongs to this root's tree.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
