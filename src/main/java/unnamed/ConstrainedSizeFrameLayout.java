/*
 * Measures a FrameLayout whose content view, held by a ConstrainedSizer, may wrap its width or
 * height. Each wrapped side grows to the widest or tallest grandchild, then goes through the
 * sizer's resolveSize with the constraint values and becomes an exact spec. Rounded-corner
 * clipping is delegated to ViewClipper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.urbanairship.android.layout.property.ConstrainedSize;

/**
 * A {@code FrameLayout} that can apply a constrained width/height.
 */
public final class ConstrainedSizeFrameLayout extends FrameLayout implements ClipPathRadiusListener {
   public final ViewClipper clipper;
   public final ConstrainedSizer sizer;

   public ConstrainedSizeFrameLayout(Context context, ConstrainedSize constrainedSize) {
      super(context);
      this.clipper = new ViewClipper();
      this.sizer = new ConstrainedSizer(this, constrainedSize);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // When the sizer no longer holds a view, no measuring happens at all.
      View contentView = this.sizer.viewRef.get();
      if (contentView != null) {
         int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
         int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
         // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; a wrapped side starts at 0, while a fixed
         // side takes the incoming spec size.
         boolean wrapWidth = contentView.getLayoutParams().width == -2;
         boolean wrapHeight = contentView.getLayoutParams().height == -2;
         int w = wrapWidth ? 0 : maxWidth;
         int h = wrapHeight ? 0 : maxHeight;
         if (wrapWidth || wrapHeight) {
            // Wrapped dimensions take the size of the largest child, margins included.
            if (contentView instanceof ViewGroup) {
               ViewGroup group = (ViewGroup)contentView;

               // Each grandchild is measured with this layout's own specs, and its params must be
               // MarginLayoutParams or the cast fails. Example: a child of 200 with 10 + 10
               // margins and one of 300 with none give a wrapped width of max(220, 300) = 300.
               for(int idx = 0; idx < group.getChildCount(); ++idx) {
                  View v = group.getChildAt(idx);
                  this.measureChild(v, widthMeasureSpec, heightMeasureSpec);
                  ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
                  if (wrapWidth) {
                     int cw = v.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                     w = Math.max(w, cw);
                  }

                  if (wrapHeight) {
                     int ch = v.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                     h = Math.max(h, ch);
                  }
               }
            }

            ConstrainedSize constrainedSize = this.sizer.constrainedSize;

            // Width and height each pass their own pair of constraint fields, the incoming spec
            // size and the size measured above.
            w = this.sizer.resolveSize(constrainedSize.c, constrainedSize.e, maxWidth, w);
            h = this.sizer.resolveSize(constrainedSize.d, constrainedSize.f, maxHeight, h);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
         }

         // If neither side wraps, the original specs reach FrameLayout unchanged.
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   @Override
   public void setClipPathBorderRadius(float radius) {
      ViewClipper.setRoundedCorners(this, radius);
   }
}
