/*
 * Custom list row that inflates a layout holding a caption view and a subtitle view and keeps both
 * in a TitleSubtitleViewHolder. Each setter stores its value in a field and pushes it to the
 * matching view at once. The getters therefore return the last value set, or null before any
 * setter has run. An empty caption hides the caption view and a non-empty one shows it; nothing
 * here hides the subtitle view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class ShellListComponentMultipleView extends ConstraintLayout {
   public TitleSubtitleViewHolder binding;
   private String captionText;
   private ShellTextView.TextViewColor captionTextColor;
   private String subtitleText;
   private ShellTextView.TextViewColor subtitleTextColor;

   public ShellListComponentMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The layout must be inflated into this view before the lookups, so that findViewById finds
      // the caption and subtitle among its children.
      inflate(context, R.layout.shell_list_component_multiple, this);
      this.binding = new TitleSubtitleViewHolder(this, findViewById(R.id.shellListComponentMultipleCaption), findViewById(R.id.shellListComponentMultipleSubtitle));
   }

   public final String getCaptionText() {
      return this.captionText;
   }

   public final ShellTextView.TextViewColor getCaptionTextColor() {
      return this.captionTextColor;
   }

   public final String getSubtitleText() {
      return this.subtitleText;
   }

   public final ShellTextView.TextViewColor getSubtitleTextColor() {
      return this.subtitleTextColor;
   }

   public final void setCaptionText(String value) {
      Preconditions3.checkNotNullParameter(value, "value");
      this.captionText = value;
      TitleSubtitleViewHolder binding = this.binding;
      binding.titleView.setText(value);
      // Visibility is decided again on every call, so setting "" after a non-empty caption hides
      // the view, and a later non-empty caption shows it again.
      if (value.length() == 0) {
         ShellTextView captionView = binding.titleView;
         Preconditions3.checkNotNullExpressionValue(captionView, "binding.shellListComponentMultipleCaption");
         ViewUtils2.hide(captionView);
      } else {
         ShellTextView captionView = binding.titleView;
         Preconditions3.checkNotNullExpressionValue(captionView, "binding.shellListComponentMultipleCaption");
         ViewUtils2.show(captionView);
      }
   }

   public final void setCaptionTextColor(ShellTextView.TextViewColor value) {
      Preconditions3.checkNotNullParameter(value, "value");
      this.captionTextColor = value;
      this.binding.titleView.setTextColor(value);
   }

   public final void setSubtitleText(String value) {
      Preconditions3.checkNotNullParameter(value, "value");
      this.subtitleText = value;
      this.binding.subtitleView.setText(value);
   }

   public final void setSubtitleTextColor(ShellTextView.TextViewColor value) {
      Preconditions3.checkNotNullParameter(value, "value");
      this.subtitleTextColor = value;
      this.binding.subtitleView.setTextColor(value);
   }
}
