/*
 * Layout component for a story progress indicator. It is built from the info's style and source
 * plus the base properties in info.base. createView makes a StoryIndicatorView that carries this
 * component and its view id, and each attach of that view launches an IndicatorUpdateJob in the
 * component's scope. Listener adds onUpdate, which takes a page count, page index, progress and
 * per-page durations; StoryIndicatorUpdate holds the same four values as an immutable value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.urbanairship.android.layout.property.StoryIndicatorSource;
import com.urbanairship.android.layout.property.StoryIndicatorStyle;
import com.urbanairship.android.layout.property.ViewType;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoryIndicatorComponent extends ViewComponent {
    public final StoryIndicatorStyle style;
    /**
     * Mutable and null until assigned; getListener returns it as is.
     */
    public Listener listener;

    public final StoryIndicatorSource source;

    /**
     * Created empty in the constructor; it is not read anywhere in this class.
     */
    public final HashMap<Integer, Integer> indexMap;

    @Override
    public final ViewComponent.ViewStateCallback getListener() {
        return this.listener;
    }

    @Override
    public final View createView(Context context, ViewEnvironment viewEnvironment) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewEnvironment, "viewEnvironment");
        View view = new StoryIndicatorView(context, this);
        view.setId(this.viewId);
        return view;
    }

    @Override
    public final void onViewAttached(View view) {
        // The cast runs before the null check, so attaching any view that is not a
        // StoryIndicatorView throws ClassCastException.
        Intrinsics.checkNotNullParameter((StoryIndicatorView) view, "view");
        IndicatorUpdateJob job = new IndicatorUpdateJob(this, null);
        // A fresh job is launched on every attach, so attaching the view twice starts two jobs in
        // the same scope.
        BuildersKt.launch(this.scope, null, null, job, 3);
    }

    public StoryIndicatorComponent(StoryIndicatorInfo info, CalendarStyle viewStyle, PagerModel pager) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Style and source are checked for null before the super call, so an info missing either
        // fails before any base state is set up.
        StoryIndicatorStyle.LinearProgress style = info.style;
        Intrinsics.checkNotNullParameter(style, "style");
        StoryIndicatorSource source = info.source;
        Intrinsics.checkNotNullParameter(source, "source");
        // Identifier, border, size, behaviors and event handlers all come from info.base;
        // viewStyle and pager go straight to ViewComponent.
        super(ViewType.STORY_INDICATOR, info.base.identifier, info.base.border, info.base.size, info.base.enableBehaviors, info.base.eventHandlers, viewStyle, pager);
        this.style = style;
        this.source = source;
        this.indexMap = new HashMap<>();
    }

    public interface Listener extends ViewComponent.ViewStateCallback {
        /**
         * Receives the same four values that StoryIndicatorUpdate holds.
         */
        void onUpdate(int size, int pageIndex, int progress, List<Integer> durations);
    }

    public static final class StoryIndicatorUpdate {
        public final int size;
        public final int pageIndex;
        public final int progress;
        public final List<Integer> durations;

        @Override
        public final String toString() {
            return "StoryIndicatorUpdate(size=" + this.size + ", pageIndex=" + this.pageIndex + ", progress=" + this.progress + ", durations=" + this.durations + ")";
        }

        @Override
        public final int hashCode() {
            // Follows the 31-multiplier scheme across size, pageIndex, progress and durations,
            // with each int folded into the running result through HashCodes.mix.
            int result = Integer.hashCode(this.size) * 31;
            result = HashCodes.mix(this.pageIndex, result, 31);
            result = HashCodes.mix(this.progress, result, 31);
            return this.durations.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StoryIndicatorComponent.StoryIndicatorUpdate)) {
                return false;
            } else {
                StoryIndicatorComponent.StoryIndicatorUpdate update = (StoryIndicatorComponent.StoryIndicatorUpdate) other;
                if (this.size != update.size) {
                    return false;
                } else if (this.pageIndex != update.pageIndex) {
                    return false;
                } else if (this.progress != update.progress) {
                    return false;
                } else {
                    // Compares durations by content only after the three ints match.
                    return Intrinsics.areEqual(this.durations, update.durations);
                }
            }
        }

        public StoryIndicatorUpdate(int size, int pageIndex, int progress, List<Integer> durations) {
            // Only durations is checked; the ints are stored as given, including negative values.
            Intrinsics.checkNotNullParameter(durations, "durations");
            this.size = size;
            this.pageIndex = pageIndex;
            this.progress = progress;
            this.durations = durations;
        }
    }
}
