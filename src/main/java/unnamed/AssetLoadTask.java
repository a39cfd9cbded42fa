/*
 * Loads an animation composition from a named asset for an AnimationView, synchronously on the
 * calling thread. It returns the ValueOrError produced by CompositionFactory.fromAssetSync.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AssetLoadTask implements Callable {

    public final AnimationView owner;
    public final String assetName;

    public AssetLoadTask(AnimationView keyFrame, String assetName) {
        this.owner = keyFrame;
        this.assetName = assetName;
    }

    @Override
    public final Object call() {
        AnimationView owner = this.owner;
        boolean z = owner.cacheComposition;
        String name = assetName;
        ValueOrError b;
        // When the owner's cacheComposition flag is set, "asset_" plus the name is passed as the
        // third argument, so "intro.json" gives "asset_intro.json". Otherwise null is passed.
        if (z) {
            Context context = owner.getContext();
            HashMap cache = CompositionFactory.taskCache;
            String str = "asset_" + name;
            b = CompositionFactory.fromAssetSync(context, name, str);
        } else {
            b = CompositionFactory.fromAssetSync(owner.getContext(), name, null);
        }
        return b;
    }
}
