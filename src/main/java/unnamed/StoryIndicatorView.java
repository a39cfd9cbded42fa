/*
 * Row of progress bars for a story pager, one bar per page. The constructor sets orientation and
 * styling from the model, installs a listener on the model, and replays the pager's current state
 * through that listener. The first onUpdate builds the bars when the style is linear progress.
 * Each onUpdate then fills the earlier bars, sets the current bar to the given progress and
 * empties the later ones. The currentPage field carries the last progress value between calls and
 * decides whether to animate.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.urbanairship.android.layout.property.Direction;
import com.urbanairship.android.layout.property.StoryIndicatorSource;
import com.urbanairship.android.layout.property.StoryIndicatorStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StoryIndicatorView extends LinearLayout {
    /**
     * Holds the last progress value passed to onUpdate, not a page index; it starts at 0, so the
     * first update with positive progress animates.
     */
    public int currentPage;
    /**
     * Bars in page order, filled once on the first onUpdate; position i holds the bar for page i.
     */
    public final ArrayList indicatorViews;
    public final StoryIndicatorComponent model;

    public StoryIndicatorView(Context context, final StoryIndicatorComponent model) {
        super(context);
        this.model = model;
        this.indicatorViews = new ArrayList<>();
        StoryIndicatorStyle storyIndicatorStyle = model.style;
        if (storyIndicatorStyle instanceof StoryIndicatorStyle.LinearProgress) {
            // Orientation 1 is vertical and 0 horizontal, so any direction but VERTICAL lays the
            // bars out in a row; gravity 17 centres them.
            setOrientation(((StoryIndicatorStyle.LinearProgress) storyIndicatorStyle).a != Direction.VERTICAL ? 0 : 1);
            setGravity(17);
        }
        LayoutStyler.applyStyle(this, model.view, model.background);
        model.listener = new StoryIndicatorComponent.Listener() {
            // Guards the one-time build of the bars. It becomes true on the first update even when
            // the style is not linear progress; then no bars are ever built and later updates
            // change nothing.
            public boolean initialized;

            @Override
            public void setEnabled(boolean enabled) {
                StoryIndicatorView.this.setEnabled(enabled);
            }

            @Override
            public void onVisibilityChanged(boolean shouldHide) {
                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden indicator takes no layout
                // space.
                StoryIndicatorView.this.setVisibility(shouldHide ? 8 : 0);
            }

            @Override
            public void onUpdate(int progressCount, int currentProgress, int currentProgressDuration, List<Integer> pageDurations) {
                StoryIndicatorComponent storyIndicatorComponent;
                if (!this.initialized) {
                    this.initialized = true;
                    storyIndicatorComponent = StoryIndicatorView.this.model;
                    StoryIndicatorStyle storyIndicatorStyle2 = storyIndicatorComponent.style;
                    if (storyIndicatorStyle2 instanceof StoryIndicatorStyle.LinearProgress) {
                        Context context2 = StoryIndicatorView.this.getContext();
                        StoryIndicatorStyle.LinearProgress linearProgress = (StoryIndicatorStyle.LinearProgress) storyIndicatorStyle2;
                        // Half the spacing value goes on each side of every inner gap, with
                        // integer division: a spacing of 5 gives 2 dp on each side, a 4 dp gap.
                        int intValue = linearProgress.c / 2;
                        int dpToPx = (int) DimensionUtils.dpToPx(context2, intValue);
                        StoryIndicatorView storyIndicatorView = StoryIndicatorView.this;
                        int i = 0;
                        while (i < progressCount) {
                            Context context3 = storyIndicatorView.getContext();
                            IndicatorProgressBar indicatorProgressBar = new IndicatorProgressBar(context3);
                            // Attach the indeterminate and determinate drawables built from the bar's spec
                            Context barContext = indicatorProgressBar.getContext();
                            ProgressBarSpec spec = indicatorProgressBar.spec;
                            ProgressPainter painter = new LinearProgressPainter(spec);
                            IndeterminateAnimator animator;
                            if (spec.indeterminateAnimationType == 0) {
                                animator = new ContiguousIndeterminateAnimator(spec);
                            } else {
                                animator = new DisjointIndeterminateAnimator(barContext, spec);
                            }
                            IndeterminateProgressDrawable indeterminateDrawable = new IndeterminateProgressDrawable<>(barContext, spec);
                            indeterminateDrawable.painter = painter;
                            painter.drawable = indeterminateDrawable;
                            indeterminateDrawable.animator = animator;
                            animator.drawable = indeterminateDrawable;
                            indicatorProgressBar.setIndeterminateDrawable(indeterminateDrawable);
                            Context drawableContext = indicatorProgressBar.getContext();
                            Object indicatorLength = DeterminateProgressDrawable.INDICATOR_LENGTH;
                            LinearProgressPainter determinatePainter = new LinearProgressPainter(spec);
                            indicatorProgressBar.setProgressDrawable(new DeterminateProgressDrawable<>(drawableContext, spec, determinatePainter));
                            // The index map lives on the model, so the bar for a given index gets
                            // the same view id each time a view is built from that model.
                            HashMap<Integer, Integer> indexMap = storyIndicatorComponent.indexMap;
                            Integer valueOf = Integer.valueOf(i);
                            Integer num = indexMap.get(valueOf);
                            if (num == null) {
                                num = Integer.valueOf(View.generateViewId());
                                indexMap.put(valueOf, num);
                            }
                            int intValue2 = num.intValue();
                            indicatorProgressBar.setId(intValue2);
                            // Max 100 matches the 100 given to the bars before the current one;
                            // the current bar receives the raw progress value.
                            indicatorProgressBar.setMax(100);
                            int[] iArr = new int[1];
                            Context context4 = indicatorProgressBar.getContext();
                            iArr[0] = linearProgress.e.c(context4);
                            indicatorProgressBar.setIndicatorColor(iArr);
                            Context context5 = indicatorProgressBar.getContext();
                            indicatorProgressBar.setTrackColor(linearProgress.d.c(context5));
                            indicatorProgressBar.setIndicatorDirection(2);
                            indicatorProgressBar.setIndeterminate(false);
                            // Width wraps content (-2) and height matches the parent (-1); the
                            // weight set below shares out the remaining space.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                            // The first bar has no start margin and the last bar no end margin, so
                            // spacing appears only between bars.
                            layoutParams.setMarginStart(i == 0 ? 0 : dpToPx);
                            layoutParams.setMarginEnd(i == progressCount - 1 ? 0 : dpToPx);
                            // A null sizing or EQUAL gives every bar weight 1. PAGE_DURATION
                            // weights each bar by its page's duration, so durations 5 and 10 give
                            // the second bar twice the share. A page with no duration keeps weight
                            // 0 and is hidden with GONE.
                            StoryIndicatorStyle.LinearProgress.SizingType sizing = linearProgress.b;
                            if (sizing == null) {
                                layoutParams.weight = 1.0f;
                            } else {
                                UnitValue unit = null;
                                switch (sizing) {
                                    case EQUAL:
                                        layoutParams.weight = 1.0f;
                                        break;
                                    case PAGE_DURATION:
                                        Integer num2 = pageDurations.get(i);
                                        if (num2 != null) {
                                            layoutParams.weight = num2.intValue();
                                            unit = UnitValue.INSTANCE;
                                        }
                                        if (unit == null) {
                                            indicatorProgressBar.setVisibility(8);
                                            break;
                                        }
                                        break;
                                }
                            }
                            storyIndicatorView.addView(indicatorProgressBar, layoutParams);
                            storyIndicatorView.indicatorViews.add(indicatorProgressBar);
                            i++;
                        }
                    }
                }
                // Animate only when progress grew: going from 40 to 60 animates, while a drop to 0
                // on a new page jumps.
                boolean z2 = currentProgressDuration > StoryIndicatorView.this.currentPage;
                StoryIndicatorView.this.currentPage = currentProgressDuration;
                ArrayList arrayList = StoryIndicatorView.this.indicatorViews;
                StoryIndicatorComponent storyIndicatorComponent2 = model;
                if (!arrayList.isEmpty()) {
                    ArrayList arrayList2 = StoryIndicatorView.this.indicatorViews;
                    // This guard skips updates whose current index has no bar. The loop reads
                    // at most as many entries as there are bars.
                    if (arrayList2.size() > currentProgress) {
                        int i2 = 0;
                        while (i2 < progressCount && i2 < arrayList2.size()) {
                            Object view = arrayList2.get(i2);
                            IndicatorProgressBar indicatorProgressBar2 = null;
                            if (view instanceof IndicatorProgressBar) {
                                indicatorProgressBar2 = (IndicatorProgressBar) view;
                            }
                            if (indicatorProgressBar2 != null) {
                                if (i2 == currentProgress) {
                                    // With CURRENT_PAGE only the current bar is shown, including
                                    // one hidden earlier for a missing duration; other sources
                                    // leave visibility as it was built.
                                    if (storyIndicatorComponent2.source == StoryIndicatorSource.CURRENT_PAGE) {
                                        indicatorProgressBar2.setVisibility(0);
                                    }
                                    indicatorProgressBar2.setProgressCompat(currentProgressDuration, z2);
                                } else {
                                    if (storyIndicatorComponent2.source == StoryIndicatorSource.CURRENT_PAGE) {
                                        indicatorProgressBar2.setVisibility(8);
                                    }
                                    // Bars after the current one read empty and bars before it
                                    // full: with three bars, current index 1 and progress 40, they
                                    // show 100, 40 and 0.
                                    if (i2 > currentProgress) {
                                        indicatorProgressBar2.setProgressCompat(0, false);
                                    } else {
                                        indicatorProgressBar2.setProgressCompat(100, false);
                                    }
                                }
                            }
                            i2++;
                        }
                    }
                }
            }
        };
        // Replays the pager's present state right away, so a view created mid-story shows progress
        // without waiting for the next change; a null anywhere along the way skips the replay.
        SharedLayoutState sharedState = (SharedLayoutState) model.stateHolder.value;
        if (sharedState != null) {
            PagerStateFlow pager = sharedState.pager;
            if (pager != null) {
                LayoutState.StoryProgressState value = (LayoutState.StoryProgressState) pager.state.getValue();
                if (value != null) {
                    StoryIndicatorComponent.Listener listener = model.listener;
                    if (listener != null) {
                        int size = value.pages.size();
                        List<Integer> durations = value.durations;
                        // The page count passed on is the number of pages in the state.
                        listener.onUpdate(size, value.index, value.progress, durations);
                    }
                }
            }
        }
    }
}
