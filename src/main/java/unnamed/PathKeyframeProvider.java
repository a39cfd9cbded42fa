/*
 * Keyframe list for shape data that creates a ShapeKeyframeAnimation over the values it inherits.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class PathKeyframeProvider
	extends StaticValueList<ShapeData, Path> {
	public PathKeyframeProvider(List keyframes) {
		super(keyframes);
	}

	@Override
	public final oi createKeyframe() {
		return new ShapeKeyframeAnimation(values);
	}
}
