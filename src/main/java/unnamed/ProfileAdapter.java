/*
 * Drives a RecyclerView that shows a profile screen as a flat list of ProfileItemViewModel rows: a
 * two-action banner, a header with name and avatar, plain list entries, a footer and section
 * dividers. getItemViewType maps each row to a type code, onCreateViewHolder builds the matching
 * view and holder, and onBindViewHolder fills the holder according to its class. Taps on header,
 * footer and list rows read the row at the holder's current adapter position and pass its
 * profileItem to onProfileClick. Banner buttons use the onBannerAction listener held by the banner
 * holder. Koin is read from the global context, so it must be started before use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telnono.b2c.designsystem.banner.ShellBannerTwoActions;
import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.BannerAction;
import com.telnono.fireblade.domain.model.ProfileItem;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    /**
     * Rows in display order, starting as the shared empty list. Binds and clicks index straight
     * into this list, so replacing it must be followed by an adapter notify call.
     */
    public List<ProfileItemViewModel> items;
    /**
     * Receives the ProfileItem of a tapped header, footer or list row.
     */
    public final Function1<ProfileItem, Unit> onProfileClick;
    /**
     * Passed to each banner holder as its action listener.
     */
    public final Function1<BannerAction, Unit> onBannerAction;

    public ProfileAdapter(Function1<ProfileItem, Unit> onProfileClickCallback, Function1<BannerAction, Unit> onBannerActionCallback) {
        super();
        List emptyItems = EmptyLists.INSTANCE;
        items = emptyItems;
        onProfileClick = onProfileClickCallback;
        onBannerAction = onBannerActionCallback;
    }

    /**
     * Uses the process-wide Koin instance; GlobalContext.get fails if Koin has not been started.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The checks run in a fixed order and the first match wins. A row with banner content is
        // type 3 even if it is also flagged as a header. Otherwise a header is 0, a footer 1, a
        // divider 4, and any other row is a plain list row, type 2.
        return items.get(position).profileBannerViewModel != null ? 3 : items.get(position).isHeader ? 0 : items.get(position).isFooter ? 1 : items.get(position).isDivider ? 4 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder's class rather than the view type, so each branch must match
        // the holder that onCreateViewHolder builds for that type.
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            ProfileItemViewModel profileItem = items.get(position);
            Preconditions3.checkNotNullParameter(profileItem, "profileItem");
            // New layout params are built on every bind with a 32-pixel bottom margin; setMargins
            // takes raw pixels.
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 32);
            ShellBannerTwoActions shellBannerTwoActions = bannerViewHolder.bannerView;
            shellBannerTwoActions.setLayoutParams(layoutParams);
            ProfileBannerViewModel content = profileItem.profileBannerViewModel;
            if (content != null) {
                shellBannerTwoActions.setBannerTitleText(content.title);
                shellBannerTwoActions.setPrimaryButtonText(content.primaryButtonText);
                shellBannerTwoActions.setSecondaryButtonText(content.secondaryButtonText);
                // Each button gets its own listener built from the holder, with 1 passed for the
                // primary action and 2 for the secondary.
                shellBannerTwoActions.setPrimaryActionClickListener(new ClickListenerAdapter(bannerViewHolder, 1));
                shellBannerTwoActions.setSecondaryActionClickListener(new ClickListenerAdapter(bannerViewHolder, 2));
                // A visible banner shows its inner layout and plays slide_down; a hidden one calls
                // slideOutAndHide instead.
                if (content.isVisible) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(shellBannerTwoActions.getContext(), com.shell.sitibv.motorist.america.R.anim.slide_down);
                    View shellBannerTwoActionsComponent = shellBannerTwoActions.findViewById(com.shell.sitibv.motorist.america.R.id.layoutShellBannerTwoActions);
                    Preconditions3.checkNotNullExpressionValue(shellBannerTwoActionsComponent, "binding.shellBannerTwoActionsComponent");
                    ViewUtils2.show(shellBannerTwoActionsComponent);
                    shellBannerTwoActions.startAnimation(loadAnimation);
                    return;
                }
                shellBannerTwoActions.slideOutAndHide();
                return;
            }
            return;
        }
        boolean isHeader = viewHolder instanceof HeaderViewHolder;
        if (isHeader) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            ProfileItemViewModel profileItem2 = items.get(position);
            Preconditions3.checkNotNullParameter(profileItem2, "profileItem");
            ProfileHeaderBinding profileHeaderBinding = headerViewHolder.binding;
            // The title fills the name and the subtitle fills the edit-profile text. The avatar is
            // set only when a URL is present.
            profileHeaderBinding.profileNameText.setText(profileItem2.title);
            profileHeaderBinding.editProfileText.setText(profileItem2.subtitle);
            String imageUrl = profileItem2.imageUrl;
            if (imageUrl != null) {
                profileHeaderBinding.profileAvatarImage.setImageUrl(imageUrl);
                return;
            }
            return;
        }
        if (viewHolder instanceof ListItemViewHolder) {
            ListItemViewHolder listItemViewHolder = (ListItemViewHolder) viewHolder;
            ProfileItemViewModel profileItem3 = items.get(position);
            Preconditions3.checkNotNullParameter(profileItem3, "profileItem");
            String caption = profileItem3.caption;
            // caption is dereferenced, so it must be non-null; an empty caption drops the trailing
            // label.
            boolean hasCaption = caption.length() > 0;
            LeadingElement leadingElement = LeadingElement.ICON;
            TrailElement trailElement = TrailElement.LABEL;
            if (!hasCaption) {
                trailElement = null;
            }
            ShellListComponent shellListComponent = listItemViewHolder.componentView;
            // Icon in front, no middle element, and a trailing label only when there is a caption.
            shellListComponent.applyElements(leadingElement, null, trailElement);
            shellListComponent.setIconResId(profileItem3.icon);
            shellListComponent.setTitleText(profileItem3.title);
            shellListComponent.setDividerVisible(profileItem3.showItemDivider);
            if (hasCaption) {
                ShellLabel miniLabel = shellListComponent.getMiniLabel();
                miniLabel.setLabelText(caption);
                // A non-empty caption shows as a red mini label.
                miniLabel.setLabelBackgroundColor(ShellLabel.LabelBackgroundColor.RED);
                return;
            }
            return;
        }
        if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            ProfileItemViewModel profileItem4 = items.get(position);
            Preconditions3.checkNotNullParameter(profileItem4, "profileItem");
            // The footer has no leading element, only the title and a trailing meta caption.
            TrailElement trailElement2 = TrailElement.META_CAPTION;
            ShellListComponent shellListComponent2 = footerViewHolder.componentView;
            shellListComponent2.applyElements(null, null, trailElement2);
            shellListComponent2.setTitleText(profileItem4.title);
            ((ShellBuildConfigContract) footerViewHolder.buildConfig.getValue()).getClass();
            ((ShellBuildConfigContract) footerViewHolder.buildConfig.getValue()).getClass();
            // The caption is a fixed literal. The two buildConfig reads above only force the lazy
            // Koin lookup, and their results are not used.
            shellListComponent2.setMetaCaptionText("V7.10.0 (711016)");
            return;
        }
        if (!(viewHolder instanceof DividerViewHolder)) {
            return;
        }
        DividerViewHolder dividerViewHolder = (DividerViewHolder) viewHolder;
        ProfileItemViewModel profileItem5 = items.get(position);
        Preconditions3.checkNotNullParameter(profileItem5, "profileItem");
        ShellListDivider shellListDivider = dividerViewHolder.dividerView;
        shellListDivider.setStyle(1);
        // The divider text comes from the row title.
        shellListDivider.setText(profileItem5.title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder headerViewHolder;
        Preconditions3.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // Inflating against the parent without attaching lets the root's layout_ attributes
            // apply.
            View inflate = inflater.inflate(com.shell.sitibv.motorist.america.R.layout.item_profile_overview, parent, false);
            // i tracks the id being looked up, so the exception below names the first child
            // missing from the inflated layout.
            int i = com.shell.sitibv.motorist.america.R.id.editProfileText;
            ShellTextView shellTextView = (ShellTextView) ViewFinder.findChildViewById(inflate, com.shell.sitibv.motorist.america.R.id.editProfileText);
            if (shellTextView != null) {
                i = com.shell.sitibv.motorist.america.R.id.profileAvatarImage;
                ShellImageView shellImageView = (ShellImageView) ViewFinder.findChildViewById(inflate, com.shell.sitibv.motorist.america.R.id.profileAvatarImage);
                if (shellImageView != null) {
                    i = com.shell.sitibv.motorist.america.R.id.profileNameText;
                    ShellTextView shellTextView2 = (ShellTextView) ViewFinder.findChildViewById(inflate, com.shell.sitibv.motorist.america.R.id.profileNameText);
                    if (shellTextView2 != null) {
                        ProfileHeaderBinding profileHeaderBinding = new ProfileHeaderBinding((ConstraintLayout) inflate, shellImageView, shellTextView, shellTextView2);
                        HeaderViewHolder headerViewHolder2 = new HeaderViewHolder(profileHeaderBinding);
                        View itemView = headerViewHolder2.itemView;
                        Preconditions3.checkNotNullExpressionValue(itemView, "itemView");
                        // getBindingAdapterPosition returns NO_POSITION while the holder's row is
                        // being removed or not yet laid out. Returning early avoids reading the
                        // list at -1.
                        ViewUtils2.setOnClick(itemView, view -> {
                            Preconditions3.checkNotNullParameter(view, "it");
                            int headerPosition = headerViewHolder2.getBindingAdapterPosition();
                            if (headerPosition == RecyclerView.NO_POSITION) {
                                return Unit.INSTANCE;
                            }
                            onProfileClick.invoke(items.get(headerPosition).profileItem);
                            return Unit.INSTANCE;
                        });
                        return headerViewHolder2;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        if (viewType == 1) {
            Context context = parent.getContext();
            Preconditions3.checkNotNullExpressionValue(context, "getContext(...)");
            ShellListComponent shellListComponent = new ShellListComponent(context);
            // Views created in code get full-width, wrap-content params because nothing inflates
            // them against a parent.
            shellListComponent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FooterViewHolder footerViewHolder = new FooterViewHolder(shellListComponent);
            ViewUtils2.setOnClick(shellListComponent, view -> {
                Preconditions3.checkNotNullParameter(view, "it");
                int position = footerViewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return Unit.INSTANCE;
                }
                onProfileClick.invoke(items.get(position).profileItem);
                return Unit.INSTANCE;
            });
            headerViewHolder = footerViewHolder;
        } else if (viewType == 2) {
            Context context = parent.getContext();
            Preconditions3.checkNotNullExpressionValue(context, "getContext(...)");
            ShellListComponent shellListComponent = new ShellListComponent(context);
            shellListComponent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ListItemViewHolder listItemViewHolder = new ListItemViewHolder(shellListComponent);
            ViewUtils2.setOnClick(shellListComponent, view -> {
                Preconditions3.checkNotNullParameter(view, "it");
                int position = listItemViewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return Unit.INSTANCE;
                }
                onProfileClick.invoke(items.get(position).profileItem);
                return Unit.INSTANCE;
            });
            headerViewHolder = listItemViewHolder;
        } else if (viewType == 3) {
            Context context = parent.getContext();
            Preconditions3.checkNotNullExpressionValue(context, "getContext(...)");
            // The banner root gets no click handler here; its buttons are wired at bind time.
            ShellBannerTwoActions shellBannerTwoActions = new ShellBannerTwoActions(context, null);
            headerViewHolder = new BannerViewHolder(shellBannerTwoActions, onBannerAction);
        } else {
            if (viewType != 4) {
                throw new IllegalStateException();
            }
            Context context = parent.getContext();
            Preconditions3.checkNotNullExpressionValue(context, "getContext(...)");
            ShellListDivider shellListDivider = new ShellListDivider(context);
            shellListDivider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerViewHolder = new DividerViewHolder(shellListDivider);
        }
        return headerViewHolder;
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ShellBannerTwoActions bannerView;
        public final Function1<BannerAction, Unit> onActionClick;

        /**
         * Only listener is checked for null; bannerView is not.
         */
        public BannerViewHolder(ShellBannerTwoActions bannerView, Function1<BannerAction, Unit> listener) {
            super(bannerView);
            Preconditions3.checkNotNullParameter(listener, "listener");
            this.bannerView = bannerView;
            this.onActionClick = listener;
        }
    }

    public static final class DividerViewHolder extends RecyclerView.ViewHolder {
        public final ShellListDivider dividerView;

        public DividerViewHolder(ShellListDivider dividerView) {
            super(dividerView);
            this.dividerView = dividerView;
        }
    }

    /**
     * Footer holder; it implements KoinComponent so it can pull the build configuration from the
     * global container.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
        public final ShellListComponent componentView;
        public final LazyValue buildConfig;

        public FooterViewHolder(ShellListComponent componentView) {
            super(componentView);
            this.componentView = componentView;
            // The build config is resolved from the root scope on the first getValue, under a
            // synchronized lazy, and kept for the life of the holder.
            this.buildConfig = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ShellBuildConfigContract.class), null, null));
        }

        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ProfileHeaderBinding binding;

        public HeaderViewHolder(ProfileHeaderBinding binding) {
            // The binding root becomes itemView, so a click set on itemView covers the whole
            // header.
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        public final ShellListComponent componentView;

        public ListItemViewHolder(ShellListComponent componentView) {
            super(componentView);
            this.componentView = componentView;
        }
    }
}
