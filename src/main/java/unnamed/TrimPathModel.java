/*
 * Keeps float keyframes as value and, for each layer, creates a TrimPathContent that receives this
 * model; the name argument is not stored.
 */
package unnamed;

public final class TrimPathModel implements LayerContentModel {

    public final KeyframeSource<Float, Float> value;

    public TrimPathModel(final String name, final FloatKeyframes floatKeyframes) {
        super();
        value = floatKeyframes;
    }

    @Override
    public final TreeNode createContent(final LottieHost context, final com.airbnb.lottie.model.layer.a layer) {
        return (new TrimPathContent(context, layer, TrimPathModel.this));
    }
}
