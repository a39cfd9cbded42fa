/*
 * RecyclerView holder that keeps the binding of a survey smiley item and the function to call when
 * a smiley is chosen.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

/**
 * View holder for a survey smiley item.
 */
public final class SurveySmileyViewHolder extends RecyclerView.ViewHolder {

	public final VocFeedbackHeaderBinding binding;
	public final kotlin.jvm.functions.Function1<VocSurveySmiley, kotlin.Unit> onSmileySelected;

	public SurveySmileyViewHolder(final VocFeedbackHeaderBinding binding, kotlin.jvm.functions.Function1<? super VocSurveySmiley, kotlin.Unit> onSmileySelected) {
		// The binding's root is the view that RecyclerView recycles.
		super(binding.root);
		this.binding = binding;
		// The unchecked cast drops the "? super" wildcard so the field can be called with a
		// VocSurveySmiley. It does nothing at run time.
		this.onSmileySelected = (kotlin.jvm.functions.Function1<VocSurveySmiley, kotlin.Unit>) onSmileySelected;
	}
}
