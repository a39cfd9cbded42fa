/*
 * Shows questions as RecyclerView rows, each titled with its question's title, and routes row
 * clicks through a listener built from this adapter and the row's holder. The list starts empty.
 * Callers fill questions and then call refresh, because changing the list alone does not redraw
 * anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class QuestionAdapter extends RecyclerView.Adapter {
    public final Function1<Question, Unit> onQuestionSelected;
    public final ArrayList questions;

    /**
     * The context argument is neither stored nor used.
     */
    public QuestionAdapter(Context context, Function1<Question, Unit> onQuestionSelected) {
        this.onQuestionSelected = onQuestionSelected;
        this.questions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder = new ItemViewHolder(FaqAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        View itemView = viewHolder.itemView;
        // The listener is attached once, when the holder is created, so rebinding a recycled
        // holder to another position adds no further listeners.
        ViewUtils2.setClickListener(itemView, new QuestionClickListener(this, viewHolder));
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The list is raw, so the element is cast, and an entry that is not a Question throws
        // ClassCastException.
        Question question = (Question) this.questions.get(position);
        viewHolder.binding.listComponent.setTitleText(question.title);
    }

    /** Redraws every row after the questions changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
