package unnamed;

/**
 * Pending drawable task that sets the animator's upper frame limit to a point between the
 * composition's start and end frames, chosen by progress. The lower limit is kept as it is.
 */
public final class PositionUpdateTask implements FrameAnimationDrawable.PendingTask {

    public final float progress;
    public final FrameAnimationDrawable drawable;

    public PositionUpdateTask(FrameAnimationDrawable drawable, float progress) {
        this.drawable = drawable;
        this.progress = progress;
    }

    @Override
    public final void run() {
        FrameAnimationDrawable drawable = this.drawable;
        AnimationComposition composition = drawable.composition;
        float progress = this.progress;
        // With no composition loaded yet, a fresh task carrying the same progress is queued on the
        // drawable, so the update is applied later instead of being lost.
        if (composition == null) {
            // No composition yet: retry once it is set.
            drawable.pendingTasks.add(new PositionUpdateTask(drawable, progress));
            return;
        }
        float startFrame = composition.startFrame;
        float endFrame = composition.endFrame;
        FrameAnimator animator = drawable.animator;
        // Only the maximum frame changes, and minFrame is passed back unchanged.
        animator.setFrameRange(animator.minFrame, PointCache.lerp(startFrame, endFrame, progress));
    }
}
