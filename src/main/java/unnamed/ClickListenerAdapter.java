package unnamed;

import android.view.View;

import com.telnono.fireblade.domain.model.BannerAction;

/**
 * Click listener of the More tab's banner buttons (ProfileAdapter's banner row): kind 1 fires the
 * primary action, kind 2 the secondary (moved from ClickHandler11's kind 1). Declared nowhere;
 * written from ProfileAdapter's call (kind 1, the banner's holder).
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ((ProfileAdapter.BannerViewHolder) target).onActionClick.invoke(BannerAction.BANNER_PRIMARY);
            return;
        }
        ProfileAdapter.BannerViewHolder holder = (ProfileAdapter.BannerViewHolder) target;
        Preconditions3.checkNotNullParameter(holder, "this$0");
        holder.onActionClick.invoke(BannerAction.BANNER_SECONDARY);
    }
}
