/*
 * Shows FAQ questions in a RecyclerView, one inflated ShellListComponent per row with an icon
 * trailing element and the question title. Taps on a row are reported to a QuestionClickCallback.
 * submitList replaces the whole backing list and redraws every row. Click handlers look up the
 * question by the holder's position at tap time, so they stay correct when rows are rebound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.fireblade.presentation.beaconcarwash.faq.question.QuestionClickCallback;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FaqQuestionAdapter extends RecyclerView.Adapter {
   /**
    * Backing list: RecyclerView position i maps to index i here. submitList changes it.
    */
   public final ArrayList questions = new ArrayList();
   public final QuestionClickCallback onQuestionClick;

   @Override
   public final int getItemCount() {
      return this.questions.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      QuestionViewHolder questionViewHolder = (QuestionViewHolder) viewHolder;
      Question question = (Question) this.questions.get(i);

      ComponentViewHolder binding = questionViewHolder.binding;
      ShellListComponent listComponent = binding.listComponent;
      // Reapplied on every bind, because holders are reused across rows.
      listComponent.applyElements(null, null, TrailElement.ICON);
      binding.listComponent.setTitleText(question.title);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      // attachToRoot is false because the RecyclerView attaches the row view itself.
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_carwash_faq_question_adapter, viewGroup, false);
      if (inflate == null) {
         throw new NullPointerException("rootView");
      }
      // The layout's root view must be a ShellListComponent; otherwise this cast throws.
      ShellListComponent shellListComponent = (ShellListComponent) inflate;
      // The same component serves as both the root and the list component.
      ComponentViewHolder componentViewHolder = new ComponentViewHolder(shellListComponent, shellListComponent);
      QuestionViewHolder questionViewHolder = new QuestionViewHolder(componentViewHolder);

      View view = questionViewHolder.itemView;
      Intrinsics.checkNotNullExpressionValue(view, "itemView");
      // The listener is set once per holder at creation, and it reads the position when the tap
      // happens.
      ViewUtils2.setClickListener(view, it -> {
         int position = questionViewHolder.getBindingAdapterPosition();
         // NO_POSITION means the holder has no current binding position, so the tap is ignored.
         if (position != RecyclerView.NO_POSITION) {
            onQuestionClick.onQuestionClick((Question) this.questions.get(position));
         }
         return Unit.INSTANCE;
      });
      return questionViewHolder;
   }

   /**
    * The context is null-checked but not stored.
    */
   public FaqQuestionAdapter(Context context, QuestionClickCallback callback) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.onQuestionClick = callback;
   }

   /**
    * The questions replace the list's current contents.
    */
   public final void submitList(List<Question> questions) {
      // Elements are copied into the adapter's own list, so later changes to the caller's list
      // don't show until the next submit. notifyDataSetChanged then rebinds every row without
      // diffing.
      this.questions.clear();
      this.questions.addAll(questions);
      notifyDataSetChanged();
   }

   public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
      public final ComponentViewHolder binding;

      public QuestionViewHolder(ComponentViewHolder binding) {
         super(binding.getView());
         this.binding = binding;
      }
   }
}
