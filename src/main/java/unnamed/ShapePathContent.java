/*
 * Supplies an animated shape path for drawing. The path comes from a keyframe animation registered
 * on the layer and is copied into a reused Path. Simultaneous trim paths collected from earlier
 * contents are then applied to it. pathDirty is true while the cached path is current. Changes
 * from the animation or a trim path clear it and ask the drawable to redraw.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathProvider, KeyframeAnimation.Listener {
  public final Path path = new Path();
  public final PathDrawer trimPathsCollector = new PathDrawer();
  public final LottieHostDrawable lottieDrawable;
  public final boolean trimSimultaneously;
  public final ShapeAnimation trimPathAnimation;
  public boolean pathDirty;

  public ShapePathContent(LottieHostDrawable drawable, BaseLayer layer, ShapePathData content) {
    // The flag comes from the content's hidden value. When it is true, getPath yields an empty
    // path.
    this.trimSimultaneously = content.hidden;
    this.lottieDrawable = drawable;
    ShapeAnimation anim = new ShapeAnimation(content.owner.keyframes);
    this.trimPathAnimation = anim;
    layer.addAnimation(anim);
    anim.addUpdateListener(this);
  }

  @Override
  public final void onValueChanged() {
    // Clearing the flag makes the next getPath rebuild.
    this.pathDirty = false;
    this.lottieDrawable.invalidateSelf();
  }

  @Override
  public final void setContents(List contentsBefore, List contentsAfter) {
    List<PathModifier> modifiers = null;
    for (int i = 0; i < contentsBefore.size(); i++) {
      Object item = contentsBefore.get(i);
      // SIMULTANEOUSLY trim paths are collected and listened to, and other path modifiers go to
      // the animation. Anything else is ignored, and modifiers stays null if none are found.
      if (item instanceof TrimPathItem
          && ((TrimPathItem) item).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        TrimPathItem trimPath = (TrimPathItem) item;
        this.trimPathsCollector.targets.add(trimPath);
        trimPath.addListener(this);
      } else if (item instanceof PathModifier) {
        if (modifiers == null) {
          modifiers = new ArrayList();
        }
        modifiers.add((PathModifier) item);
      }
    }
    ShapeAnimation anim = this.trimPathAnimation;
    anim.modifiers = modifiers;
  }

  @Override
  public final Path getPath() {
    if (this.pathDirty) {
      return this.path;
    }
    // The reset comes before the early returns, so a hidden shape or a missing value yields an
    // empty path.
    this.path.reset();
    if (this.trimSimultaneously) {
      this.pathDirty = true;
      return this.path;
    }
    Path path = (Path) this.trimPathAnimation.getValue();
    // A null value returns the empty path without setting the flag, so the next call tries again.
    if (path == null) {
      return this.path;
    }
    this.path.set(path);
    this.path.setFillType(Path.FillType.EVEN_ODD);
    PathDrawer collector = this.trimPathsCollector;
    collector.drawPaths(this.path);
    this.pathDirty = true;
    return this.path;
  }
}
