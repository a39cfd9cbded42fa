/*
 * Keeps a MaterialButton's background as a RippleDrawable whose content is an InsetDrawable around
 * a two-layer LayerDrawable, holding an interior shape at index 0 and a background shape at index
 * 1, and whose mask is a white shape. updateBackground reads the public style fields, builds this
 * stack and stores it in rippleDrawable. The other update methods then reach back into the stack
 * through getShapeDrawable and getInnerShape. Until updateBackground has run, those lookups return
 * null, so updateShapeAppearance only stores the model and updateBorderColors does nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.lokalise.sdk.R;

import java.util.WeakHashMap;

/**
 * Builds and updates the layered ripple background of a {@link MaterialButton}.
 */
public final class ButtonShapeHelper {

  public final MaterialButton button;
  public ShapeAppearanceSpec shapeAppearance;

  /**
   * Pixel insets that updateBackground applies around the layer content; updatePadding also shifts
   * the button's padding by any change in the top and bottom values.
   */
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;

  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTintList;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public boolean checkable;
  public boolean useSurfaceColorOverlay = false;

  /**
   * Assigned only by updateBackground; every lookup method returns null while this is null.
   */
  public RippleDrawable rippleDrawable;
  public ShapeDrawable2 rippleMask;
  public int borderWidth;

  public boolean initialized = false;
  public boolean toggleable = false;
  public boolean drawBorder = true;

  
  public ButtonShapeHelper(
      MaterialButton button, ShapeAppearanceSpec shapeAppearanceModel) {
    this.button = button;
    shapeAppearance = shapeAppearanceModel;
  }

  /**
   * This gets the inner shape inside the ripple's layers.
   *
   * @return The inner shape or null.
   */
  public final ShapeAppearanceTarget getInnerShape() {
    // With more than two layers the drawable at index 2 is used, and with exactly two the one at
    // index 1; with fewer than two the result is null.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      if (rippleDrawable.getNumberOfLayers() > 2) {
        return (ShapeAppearanceTarget) (rippleDrawable.getDrawable(2));
      } else {
        return (ShapeAppearanceTarget) (rippleDrawable.getDrawable(1));
      }
    }
    return null;
  }

  /**
   * Passing false returns the background shape at index 1 and true returns the interior shape at
   * index 0; the result is null before the ripple exists or when it has no layers.
   */
  public final ShapeDrawable2 getShapeDrawable(boolean getInnerShapeDrawable) {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      // The ripple's first layer is an inset wrapping a LayerDrawable of the interior shape (index 0)
      // and the background shape (index 1).
      return (ShapeDrawable2)
          ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
              .getDrawable(!getInnerShapeDrawable ? 1 : 0);
    }
    return null;
  }

  public final void updateShapeAppearance(ShapeAppearanceSpec shapeAppearanceModel) {
    shapeAppearance = shapeAppearanceModel;

    if (getShapeDrawable(/*getInnerShapeDrawable=*/ false) != null) {
      getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getShapeDrawable(/*getInnerShapeDrawable=*/ true) != null) {
      getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getInnerShape() != null) {
      getInnerShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  /**
   * Example: with top padding 10 and insetTop changing from 4 to 6, the top padding becomes 10 + 6
   * - 4 = 12, so the padding grows by exactly the inset change.
   */
  public final void updatePadding(int paddingTop, int paddingBottom) {
    WeakHashMap<View, ViewAnimatorHandle> animators = ViewSupport.animatorMap;
    View view = button;
    int start = view.getPaddingStart();
    int paddingBefore = view.getPaddingTop();
    int end = view.getPaddingEnd();
    int paddingAfter = view.getPaddingBottom();
    int oldPaddingTop = this.insetTop;
    int oldPaddingBottom = this.insetBottom;
    // The fields are written before the rebuild because updateBackground reads them when it builds
    // the InsetDrawable.
    this.insetBottom = paddingBottom;
    this.insetTop = paddingTop;
    if (!initialized) {
      updateBackground();
    }
    // Start and end padding stay as they are; only top and bottom move by the inset delta.
    view.setPaddingRelative(
        start, paddingBefore + paddingTop - oldPaddingTop, end, paddingAfter + paddingBottom - oldPaddingBottom);
  }

  /**
   * Rebuilds the whole layer stack from the current field values and replaces the button's
   * background, so the earlier drawables and any state set on them are dropped.
   */
  public final void updateBackground() {

    // create shape drawable that will function as the background color of the button
    ShapeDrawable2 framework = new ShapeDrawable2(shapeAppearance);
    framework.setContext(button.getContext());
    DrawableTinting.Impl.setTintList(framework, backgroundTintList);
    if (backgroundTintMode != null) {
      DrawableTinting.Impl.setTintMode(framework, backgroundTintMode);
    }

    framework.setCornerRadius(cornerRadius);
    framework.setFillColor(strokeColor);

    // create a shape drawable to serve as the 'interior' of the button
    ShapeDrawable2 interiorDrawable = new ShapeDrawable2(shapeAppearance);
    interiorDrawable.setTint(Color.TRANSPARENT);
    // The interior is filled with the theme's colorSurface only when useSurfaceColorOverlay is
    // set; otherwise it is transparent.
    int backgroundOverlayColor =
        useSurfaceColorOverlay
            ? ThemeColors.getColorAttr(button, R.attr.colorSurface)
            : Color.TRANSPARENT;
    interiorDrawable.setCornerRadius(cornerRadius);
    interiorDrawable.setFillColor(ColorStateList.valueOf(backgroundOverlayColor));

    // mask drawable, used to clip the ripple according to the button's shape
    DrawableTinting.Impl.setTint(rippleMask = new ShapeDrawable2(shapeAppearance), Color.WHITE);

    ColorStateList customRippleColor =
        ColorStateUtils.convertToRippleDrawableColor(rippleColor);


    // Layer order matters, because getShapeDrawable looks up the interior at index 0 and the
    // background at index 1.
    Drawable[] drawables = new Drawable[] {interiorDrawable, framework};
    LayerDrawable rippleContent = new LayerDrawable(drawables);
    InsetDrawable insetContent = new InsetDrawable(rippleContent, insetLeft, insetTop, insetRight, insetBottom);
    button.setInternalBackground(
        rippleDrawable = new RippleDrawable(customRippleColor, insetContent, rippleMask));

    // The stroke width goes on the background shape, and the button's current drawable state is
    // copied onto it so that it draws for that state straight away.
    ShapeDrawable2 borderDrawable = getShapeDrawable(/*getInnerShapeDrawable=*/ false);
    if (borderDrawable != null) {
      borderDrawable.setStroke(strokeWidth);
      borderDrawable.setState(button.getDrawableState());
    }
  }

  /**
   * Re-applies corner radius and colors to the existing shapes without rebuilding them; the
   * interior is updated only when the background shape also exists.
   */
  public final void updateBorderColors() {
    ShapeDrawable2 outerBorder = getShapeDrawable(/*getInnerShapeDrawable=*/ false);
    ShapeDrawable2 innerBorder = getShapeDrawable(/*getInnerShapeDrawable=*/ true);

    if (outerBorder != null) {

      outerBorder.setCornerRadius(cornerRadius);
      outerBorder.setFillColor(strokeColor);


      if (innerBorder != null) {
        innerBorder.setCornerRadius(cornerRadius);

        int backgroundColor = Color.TRANSPARENT;

        if (useSurfaceColorOverlay) {
          backgroundColor = ThemeColors.getColorAttr(button, R.attr.colorSurface);
        }

        innerBorder.setFillColor(ColorStateList.valueOf(backgroundColor));
      }
    }
  }
}
