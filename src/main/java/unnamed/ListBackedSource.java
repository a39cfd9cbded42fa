/*
 * Value list whose first keyframe is a gradient evaluator built over the stored values.
 */
package unnamed;

import java.util.List;

public final class ListBackedSource extends StaticValueList<InputItem, InputItem> {
    @Override
    public final Keyframe<InputItem, InputItem> getFirstKeyframe() {
        return new GradientKeyframeEvaluator(values);
    }

    public ListBackedSource(List list) {
        super(list);
    }
}
