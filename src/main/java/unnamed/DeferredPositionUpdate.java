/*
 * A pending action that passes an x,y pair to its target's lottieView. When the target has no
 * composition yet, it instead adds a copy of itself to the target's pending list.
 */
package unnamed;

public final class DeferredPositionUpdate implements AnimationHolder.PendingAction {
    public final AnimationHolder target;
    public final int positionX;
    public final int positionY;

    public DeferredPositionUpdate(AnimationHolder target, int x, int y) {
        this.target = target;
        this.positionX = x;
        this.positionY = y;
    }

    @Override // unnamed.AnimationHolder.PendingAction
    public final void run() {
        AnimationHolder target = this.target;
        // Without a composition yet, the update is queued and replayed later
        if (target.composition == null) {
            target.pending.add(new DeferredPositionUpdate(target, this.positionX, this.positionY));
        } else {
            // y is widened to float and 0.99 is added, so x=10, y=20 passes 10 and 20.99.
            target.lottieView.updateFrame(this.positionX, this.positionY + 0.99f);
        }
    }
}
