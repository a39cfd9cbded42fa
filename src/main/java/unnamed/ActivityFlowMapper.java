package unnamed;

/**
 * Subscribes a {@link SinkTask} for the given {@link UiEventSink} and returns the queue holding the subscription.
 */
public final class ActivityFlowMapper implements Mapper {

	public final Object transform;
	public final Object activityFlow;

	public ActivityFlowMapper(Object transform, Object activityFlow) {
		this.transform = transform;
		this.activityFlow = activityFlow;
	}

	@Override
	public Object apply(Object activityStream) {
		UiEventSink uiEventSink = (UiEventSink)activityStream;
		// The returned queue owns the collection started below, so cancelling it ends the
		// subscription.
		DeferredTaskQueue cancellable = new DeferredTaskQueue();
		SinkTask emitter = new SinkTask(this, cancellable, uiEventSink);
		cancellable.enqueue(((FlowOperator.Subscription)(FlowSource)activityFlow).collect(emitter));
		return cancellable;
	}
}
