/*
 * Combines a list of Lottie child contents into one node that draws them, reports their bounds and
 * combined path, and resolves key paths into them. The constructor turns models into children,
 * takes the first RectangleShapeData as the group transform and lets editor children rewrite the
 * child list. Children are kept in model order but drawn, measured and path-combined from last to
 * first, so the first child ends up on top. The matrix, path and bound rectangles are scratch
 * objects shared by getBounds, getPath and draw, and each of these resets what it uses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing content that consists of other contents.
 */
public final class ShapeGroup implements DrawingContent, PathProvider, Keyframe.AnimationListener, ValueWriter {
    public final String name;
    public final LottieDrawable lottieDrawable;
    public final boolean hidden;
    /**
     * Children in model order, after any edits made in the constructor.
     */
    public final List<TreeNode> contents;
    /**
     * Paint that carries the group alpha when draw isolates the children in a layer.
     */
    public final AlphaXferPaint layerPaint;
    public final RectF layerBounds;
    public final Matrix matrix;
    /**
     * Reused and returned by getPath, so each call overwrites the path handed out earlier.
     */
    public final Path path;
    public final RectF contentBounds;

    public ArrayList<PathProvider> pathContents;

    /**
     * Null when the models hold no RectangleShapeData, and every user checks for that.
     */
    public AnimatableTransform transform;

    public ShapeGroup(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroupContent shapeGroupContent) {
        this(lottieDrawable, layer, shapeGroupContent.name, shapeGroupContent.hidden,
                contentsFromModels(lottieDrawable, layer, shapeGroupContent.shapes),
                findTransform(shapeGroupContent.shapes));
    }

    /**
     * Models that return null content are dropped, so the result may be shorter than models; the
     * order is kept.
     */
    private static ArrayList<TreeNode> contentsFromModels(LottieDrawable lottieDrawable, BaseLayer layer, List<ContentModel> models) {
        ArrayList<TreeNode> contents = new ArrayList<>(models.size());
        for (int index = 0; index < models.size(); index++) {
            TreeNode content = models.get(index).toContent(lottieDrawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    /**
     * Returns the first RectangleShapeData among the models, or null; any later ones are ignored.
     */
    private static RectangleShapeData findTransform(List<ContentModel> models) {
        int index = 0;
        RectangleShapeData transformData = null;
        while (true) {
            if (index >= models.size()) {
                break;
            }
            ContentModel contentModel = models.get(index);
            if (contentModel instanceof RectangleShapeData) {
                transformData = (RectangleShapeData) contentModel;
                break;
            }
            index++;
        }
        return transformData;
    }

    public ShapeGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, ArrayList<TreeNode> contents, RectangleShapeData transformData) {
        this.layerPaint = new AlphaXferPaint();
        this.layerBounds = new RectF();
        this.matrix = new Matrix();
        this.path = new Path();
        this.contentBounds = new RectF();
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        // The transform's animations are attached to the layer and this group listens to them, so
        // transform changes reach onValueChanged.
        if (transformData != null) {
            AnimatableTransform animatableTransform = new AnimatableTransform(transformData);
            this.transform = animatableTransform;
            animatableTransform.addAnimations(layer);
            this.transform.addListener(this);
        }
        ArrayList<ListIteratorEditor> editors = new ArrayList<>();
        // Walking children from last to first puts the editors into the list in reverse model
        // order.
        for (int index = contents.size() - 1; -1 < index; index--) {
            TreeNode content = contents.get(index);
            if (content instanceof ListIteratorEditor) {
                editors.add((ListIteratorEditor) content);
            }
        }
        // Editors are then taken from the list's end, which restores model order, and each one
        // gets an iterator positioned after the last child. Example: children [A, E1, B, E2] give
        // the list [E2, E1], so E1 edits first and then E2.
        int editorIndex = editors.size() - 1;
        if (editorIndex < 0) {
            return;
        }
        while (true) {
            int nextIndex = editorIndex - 1;
            editors.get(editorIndex).applyEdits(contents.listIterator(contents.size()));
            if (nextIndex < 0) {
                return;
            }
            editorIndex = nextIndex;
        }
    }

    @Override
    public void onValueChanged() {
        // A transform change only needs a redraw, so the drawable is invalidated.
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Walks the children from last to first. Each child gets contentsBefore plus the later
     * siblings already visited, and as its second list the siblings that precede it. Example:
     * contentsBefore [P] and children [A, B, C] give C ([P], [A, B]), then B ([P, C], [A]), then A
     * ([P, C, B], []). With no children it returns at once.
     */
    @Override
    public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        int nextIndex;
        List<TreeNode> list = this.contents;
        ArrayList<TreeNode> combined = new ArrayList<>((contentsBefore.size() + list.size()) - 0);
        combined.addAll(contentsBefore);
        int index = list.size() - 1;
        if (index < 0) {
            return;
        }
        while (true) {
            nextIndex = index - 1;
            TreeNode content = list.get(index);
            List<TreeNode> subList = list.subList(0, index);
            content.setContents(combined, subList);
            combined.add(content);
            if (nextIndex < 0) {
                return;
            }
            index = nextIndex;
        }
    }

    /**
     * A group named __container adds no key to the path and always hands traversal to its
     * children. Other groups take part only when the key path partly matches their name.
     */
    @Override
    public void writeTo(KeyPath keyPath, int depth, ArrayList consumers, KeyPath currentPartialKeyPath) {
        String name = this.name;
        if (keyPath.isPartialMatch(depth, name) || "__container".equals(name)) {
            if (!"__container".equals(name)) {
                currentPartialKeyPath = new KeyPath(currentPartialKeyPath);
                currentPartialKeyPath.keys.add(name);
                // On a full match, a path resolved to this group is reported to consumers, and
                // traversal may still go on into the children.
                if (keyPath.isFullMatch(depth, name)) {
                    KeyPath resolvedKeyPath = new KeyPath(currentPartialKeyPath);
                    resolvedKeyPath.resolvedElement = this;
                    consumers.add(resolvedKeyPath);
                }
            }
            KeyPath childKeyPath = currentPartialKeyPath;
            // Children are searched at the depth advanced by incrementDepth, and only children
            // that are ValueWriters take part.
            if (keyPath.hasContinuation(depth, name)) {
                int childDepth = keyPath.incrementDepth(depth, name) + depth;
                int index = 0;
                while (true) {
                    List<TreeNode> list = this.contents;
                    if (index >= list.size()) {
                        return;
                    }
                    TreeNode content = list.get(index);
                    ValueWriter valueWriter = content instanceof ValueWriter ? (ValueWriter) content : null;
                    if (valueWriter != null) {
                        valueWriter.writeTo(keyPath, childDepth, consumers, childKeyPath);
                    }
                    index++;
                }
            }
        }
    }

    /**
     * Builds the group matrix as the parent matrix with the transform pre-concatenated, then
     * unions each drawing child's bounds into outBounds. outBounds is only grown and never
     * cleared, so callers must reset it first, as draw does.
     */
    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix.preConcat(animatableTransform.getMatrix());
        }
        RectF bounds = this.contentBounds;
        // contentBounds is cleared once, then passed to each child as its output rectangle before
        // the union.
        bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        List<TreeNode> list = this.contents;
        for (int index = list.size() - 1; -1 < index; index--) {
            TreeNode content = list.get(index);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(bounds, matrix, applyParents);
                outBounds.union(bounds);
            }
        }
    }

    /**
     * Lists the path-providing children in model order. The list is cached on the first call and
     * is not rebuilt if contents change later.
     */
    public List<PathProvider> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList<>();
            int index = 0;
            while (true) {
                List<TreeNode> list = this.contents;
                if (index >= list.size()) {
                    break;
                }
                TreeNode content = list.get(index);
                PathProvider pathProvider = content instanceof PathProvider ? (PathProvider) content : null;
                if (pathProvider != null) {
                    this.pathContents.add(pathProvider);
                }
                index++;
            }
        }
        return this.pathContents;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Value callbacks apply only to the transform, so without one the call does nothing.
     */
    @Override
    public void bind(ValueEvaluator evaluator, Object value) {
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            animatableTransform.applyValueCallback(evaluator, value);
        }
    }

    /**
     * Uses only the group transform, not any parent matrix, and adds the child paths from last to
     * first. A hidden group returns the empty, reset path.
     */
    @Override
    public Path getPath() {
        Matrix matrix = this.matrix;
        matrix.reset();
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix.set(animatableTransform.getMatrix());
        }
        Path path = this.path;
        path.reset();
        if (!this.hidden) {
            List<TreeNode> list = this.contents;
            for (int index = list.size() - 1; -1 < index; index--) {
                TreeNode content = list.get(index);
                if (content instanceof PathProvider) {
                    path.addPath(((PathProvider) content).getPath(), matrix);
                }
            }
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
        if (this.hidden) {
            return;
        }
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix.preConcat(animatableTransform.getMatrix());
            Keyframe<Integer, Integer> keyframe = animatableTransform.opacity;
            // Without an opacity keyframe the group counts as 100% opaque.
            int opacity = keyframe == null ? 100 : keyframe.getValue().intValue();
            float maxOpacity = 100;
            // Opacity is a percentage applied to the incoming alpha: opacity 50 and alpha 200 give
            // 0.5 * 200 / 255 * 255 = 100.
            alpha = (int) (opacity / maxOpacity * alpha / 255.0f * 255.0f);
        }
        // Draw into a separate layer when several children would otherwise blend their alpha.
        boolean isolateLayer = false;
        // The check runs only when applyOpacityToLayers is set, and the scan stops at the second
        // drawing child. A layer is used only with two or more drawing children and an alpha other
        // than 255; otherwise the children draw directly.
        if (this.lottieDrawable.applyOpacityToLayers) {
            List<TreeNode> list = this.contents;
            int size = list.size();
            int index = 0;
            int drawingCount = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                if (list.get(index) instanceof DrawingContent) {
                    drawingCount++;
                    if (drawingCount >= 2) {
                        if (alpha != 255) {
                            isolateLayer = true;
                        }
                        break;
                    }
                }
                index++;
            }
        }
        if (isolateLayer) {
            RectF bounds = this.layerBounds;
            // getBounds only unions, so layerBounds is cleared first. The parent matrix is passed
            // because getBounds adds the transform itself.
            bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            getBounds(bounds, parentMatrix, true);
            AlphaXferPaint alphaXferPaint = this.layerPaint;
            alphaXferPaint.setAlpha(alpha);
            // The saved layer is sized to the group's bounds and given the group alpha through
            // layerPaint.
            RenderUtils.saveLayer(canvas, bounds, alphaXferPaint);
        }
        if (isolateLayer) {
            // Children then draw at full alpha inside the layer, so the group alpha is applied
            // once rather than once per child.
            alpha = 255;
        }
        List<TreeNode> children = this.contents;
        // Drawn from last to first, so earlier children land on top.
        for (int index = children.size() - 1; -1 < index; index--) {
            TreeNode content = children.get(index);
            DrawingContent drawingContent = content instanceof DrawingContent ? (DrawingContent) content : null;
            if (drawingContent != null) {
                drawingContent.draw(canvas, matrix, alpha);
            }
        }
        if (isolateLayer) {
            // Pairs with the RenderUtils.saveLayer call above, which opened the layer only in this
            // same case.
            canvas.restore();
        }
    }
}
