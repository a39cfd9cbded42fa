/*
 * Holds the start, end and offset animations of a trim path and passes their changes on. Each of
 * the three animations is handed to the layer and reports to this object. Every change is then
 * forwarded to this object's own listeners in the order they were added.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class ShapeTrimPathContent implements TreeNode, KeyframeAnimation.Listener {
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    public final ArrayList listeners = new ArrayList();

    /**
     * Each of the three animations is passed to layer.f and gets this object as update listener,
     * so a change in start, end or offset calls onValueChanged.
     */
    public ShapeTrimPathContent(com.airbnb.lottie.model.layer.a layer, ShapeTrimPath trimPath) {
        this.hidden = trimPath.e;
        this.type = trimPath.a;
        KeyframeAnimation<Float, Float> startAnimation = trimPath.b.a();
        this.start = (FloatKeyframeAnimation) startAnimation;
        KeyframeAnimation<Float, Float> endAnimation = trimPath.c.a();
        this.end = (FloatKeyframeAnimation) endAnimation;
        KeyframeAnimation<Float, Float> offsetAnimation = trimPath.d.a();
        this.offset = (FloatKeyframeAnimation) offsetAnimation;
        layer.f(startAnimation);
        layer.f(endAnimation);
        layer.f(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    public final void addUpdateListener(KeyframeAnimation.Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void linkNodes(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
    }

    @Override
    public final void onValueChanged() {
        int i = 0;

        // The size is read again on every pass, so a listener added while notifying is also called
        // in the same round.
        while(true) {
            ArrayList listeners = this.listeners;
            if (i >= listeners.size()) {
                return;
            }

            ((KeyframeAnimation.Listener) listeners.get(i)).onValueChanged();
            ++i;
        }
    }
}
