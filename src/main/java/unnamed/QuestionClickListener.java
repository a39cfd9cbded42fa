package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click on a question row: hands the question at the holder's position to the adapter's
 * callback.
 */
public final class QuestionClickListener implements Function1<View, Unit> {
    public final QuestionAdapter adapter;
    public final ItemViewHolder holder;

    public QuestionClickListener(QuestionAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.onQuestionSelected.invoke((Question) adapter.questions.get(position));
        }
        return Unit.INSTANCE;
    }
}
