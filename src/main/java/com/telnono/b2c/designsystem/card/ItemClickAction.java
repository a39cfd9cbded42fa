/*
 * Click handler bound to one card holder. When invoked, it reads the holder's current binding
 * position and, if that slot is a card, passes the position to the adapter's onItemClick.
 */
package com.telnono.b2c.designsystem.card;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemClickAction extends Lambda implements Function0 {
    public final CardCarouselAdapter adapter;
    public final CardCarouselAdapter.ModularViewHolder holder;

    @Override
    public final Object invoke() {
        Number number;
        CardCarouselAdapter cardCarouselAdapter = this.adapter;
        CardCarouselAdapter.ModularViewHolder modularViewHolder = this.holder;
        int adapterPosition = modularViewHolder.getBindingAdapterPosition();
        // An unbound holder reports position -1, for which getItemId returns -1, and the button
        // slot returns -99. Both fail this check, so only card positions reach the callback.
        if (cardCarouselAdapter.getItemId(adapterPosition) >= 0) {
            number = Integer.valueOf(adapterPosition);
        } else {
            number = null;
        }
        if (number != null) {
            cardCarouselAdapter.onItemClick.invoke(Integer.valueOf(number.intValue()));
        }
        return Unit.INSTANCE;
    }

    public ItemClickAction(CardCarouselAdapter cardCarouselAdapter, CardCarouselAdapter.ModularViewHolder modularViewHolder) {
        super(0);
        this.adapter = cardCarouselAdapter;
        this.holder = modularViewHolder;
    }
}
