/*
 * Static list of integer keyframe values whose first keyframe is an IntegerKeyframeAnimation built
 * over the stored values.
 */
package unnamed;

import java.util.List;

public final class ListDataSourceFactory extends StaticValueList<Integer, Integer> {
    
    public ListDataSourceFactory(final List list) {
        super(list);
    }
    
    @Override
    public final BaseKeyframeAnimation<Integer, Integer> getFirstKeyframe() {
        return new IntegerKeyframeAnimation(this.values);
    }
}
