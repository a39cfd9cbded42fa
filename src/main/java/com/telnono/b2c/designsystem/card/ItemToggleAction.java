/*
 * Toggle handler for one card holder. It receives the new checked state and passes it, with the
 * holder's current position, to the callback it was given. Events at positions for which getItemId
 * returns a negative id are dropped.
 */
package com.telnono.b2c.designsystem.card;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemToggleAction extends Lambda implements Function1 {
    public final CardCarouselAdapter adapter;
    public final Function2<Integer, Boolean, Unit> callback;
    public final CardCarouselAdapter.ModularViewHolder holder;

    @Override
    public final Object invoke(Object obj) {
        Number number;
        Boolean checked = (Boolean) obj;
        // getClass throws NullPointerException when checked is null, so a null state fails here
        // before any callback runs.
        checked.getClass();
        CardCarouselAdapter cardCarouselAdapter = this.adapter;
        CardCarouselAdapter.ModularViewHolder modularViewHolder = this.holder;
        int adapterPosition = modularViewHolder.getBindingAdapterPosition();
        if (cardCarouselAdapter.getItemId(adapterPosition) >= 0) {
            number = Integer.valueOf(adapterPosition);
        } else {
            number = null;
        }
        if (number != null) {
            // The position is read when the toggle happens, not when the listener was created, so
            // a recycled holder reports its current slot.
            this.callback.invoke(Integer.valueOf(number.intValue()), checked);
        }
        return Unit.INSTANCE;
    }

    public ItemToggleAction(CardCarouselAdapter cardCarouselAdapter, CardCarouselAdapter.ModularViewHolder modularViewHolder, Function2<? super Integer, ? super Boolean, Unit> callback) {
        super(1);
        this.adapter = cardCarouselAdapter;
        this.holder = modularViewHolder;
        this.callback = (Function2<Integer, Boolean, Unit>) callback;
    }
}
