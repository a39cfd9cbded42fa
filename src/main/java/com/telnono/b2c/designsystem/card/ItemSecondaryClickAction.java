/*
 * Select handler for one card holder that passes the holder's position at event time to the
 * callback it was given, not to an adapter field. The adapter is used only to decide, through
 * getItemId, whether that position is a card.
 */
package com.telnono.b2c.designsystem.card;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemSecondaryClickAction extends Lambda implements Function0 {
    public final CardCarouselAdapter adapter;
    public final Function1<Integer, Unit> callback;
    public final CardCarouselAdapter.ModularViewHolder holder;

    @Override
    public final Object invoke() {
        Number number;
        CardCarouselAdapter cardCarouselAdapter = this.adapter;
        CardCarouselAdapter.ModularViewHolder modularViewHolder = this.holder;
        int adapterPosition = modularViewHolder.getBindingAdapterPosition();
        // A negative id marks the button slot (-99) or a holder that is no longer bound (position
        // -1 gives id -1), and such events are dropped.
        if (cardCarouselAdapter.getItemId(adapterPosition) >= 0) {
            number = Integer.valueOf(adapterPosition);
        } else {
            number = null;
        }
        if (number != null) {
            this.callback.invoke(Integer.valueOf(number.intValue()));
        }
        return Unit.INSTANCE;
    }

    public ItemSecondaryClickAction(CardCarouselAdapter cardCarouselAdapter, CardCarouselAdapter.ModularViewHolder modularViewHolder, Function1<? super Integer, Unit> callback) {
        super(0);
        this.adapter = cardCarouselAdapter;
        this.holder = modularViewHolder;
        this.callback = (Function1<Integer, Unit>) callback;
    }
}
