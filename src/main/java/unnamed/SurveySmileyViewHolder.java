package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

/**
 * View holder for a survey smiley item.
 */
public final class SurveySmileyViewHolder extends RecyclerView.ViewHolder {

	public final SmileyItemBinding binding;
	public final Callback<VocSurveySmiley, UnitValue> onSmileySelected;

	public SurveySmileyViewHolder(final SmileyItemBinding binding, Callback<? super VocSurveySmiley, UnitValue> onSmileySelected) {
		// The binding root becomes the holder's item view.
		super(binding.root);
		this.binding = binding;
		// The unchecked cast is sound for calls, since a callback accepting any supertype also
		// accepts VocSurveySmiley.
		this.onSmileySelected = (Callback<VocSurveySmiley, UnitValue>) onSmileySelected;
	}
}
