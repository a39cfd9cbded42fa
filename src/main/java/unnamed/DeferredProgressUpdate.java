package unnamed;

// Applies a progress value once the composition is loaded; until then it queues itself again.
public final class DeferredProgressUpdate implements AnimatedDrawable.LazyTask {

  public final AnimatedDrawable owner;

  public final float fraction;

  public DeferredProgressUpdate(AnimatedDrawable owner, float progress) {
    this.owner = owner;
    this.fraction = progress;
  }

  /**
   * Re-queues a fresh copy rather than itself, keeping the same fraction for when the composition
   * arrives.
   */
  @Override public void run() {
    AnimatedDrawable lottie = this.owner;
    AnimationComposition composition = lottie.composition;
    if (composition == null) {
      lottie.pendingTasks.add(new DeferredProgressUpdate(lottie, this.fraction));
    } else {
      // Maps the 0..1 fraction onto the composition's frame range; the frame is then truncated,
      // e.g. 12.9 becomes frame 12.
      float snapped = PointCache.lerp(composition.startFrame, composition.endFrame, this.fraction);
      lottie.setFrame((int) snapped);
    }
  }
}
